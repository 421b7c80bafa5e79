/*
 * Feeds a RecyclerView with CheckInfo rows. setData replaces the adapter's own list and redraws
 * everything, and each row is inflated from item_check and filled by ResultItemHolder.onBind with
 * the item at its position.
 */
package com.melrivo.driver.root_checker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.driver.root_checker.R
import com.melrivo.driver.root_checker.data.CheckInfo

/**
 *  Adapter to show the check results
 */
class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mFullData = ArrayList<CheckInfo>()

    /**
     * Clears before adding, so each call replaces the rows rather than appending; adding to or
     * removing from pDataList afterwards does not change the adapter.
     */
    fun setData(pDataList: ArrayList<CheckInfo>) {
        mFullData.clear()
        mFullData.addAll(pDataList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): CheckInfo {
        return mFullData[position]
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_check, parent, false)
        return ResultItemHolder(view)
    }

    override fun onBindViewHolder(pHolder: RecyclerView.ViewHolder, position: Int) {
        (pHolder as ResultItemHolder).onBind(getItem(position))
    }

    override fun getItemId(position: Int): Long {
        // The data-class hashCode is built from state and typeCheck, so two entries with equal
        // values get the same id.
        return mFullData[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return mFullData.size
    }

    override fun getItemViewType(position: Int): Int {
        return 10
    }


}
