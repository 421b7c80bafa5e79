/*
 * Displays a list of Country entries in a RecyclerView using ListAdapter diffing. Callers pass
 * countries to submitOtpList, which wraps each one in DataItem.CountryItem before submitting.
 * onCreateViewHolder and onBindViewHolder then build and fill CountryViewHolder rows, handing each
 * the shared click listener and selectedCountryFlag.
 */
package com.melrivo.auth.prensentation.country

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.DataItem

class CountryAdapter(
    private val clickListener: CountryClickListener,
    private val selectedCountryFlag: Int
) : ListAdapter<DataItem, RecyclerView.ViewHolder>(CountryDiffCallback) {


    companion object {

        // View type for country items
        private const val ITEM_VIEW_TYPE_COUNTRY = 1

        private const val SUPPORTED_COUNTRIES_COUNT = 5
    }

    /**
     * Keeps the input order, and an empty list submits an empty list, which clears the rows.
     */
    fun submitOtpList(list: List<Country>) {
        val data = mutableListOf<DataItem>()
        list.forEach {
            data.add(DataItem.CountryItem(it))
        }


        this.submitList(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than ITEM_VIEW_TYPE_COUNTRY throws ClassCastException.
        return when (viewType) {
            ITEM_VIEW_TYPE_COUNTRY -> CountryViewHolder.from(parent)
            else -> throw ClassCastException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is CountryViewHolder -> {
                // Rows added through submitOtpList are all CountryItem, so the cast matches them.
                val item = getItem(position) as DataItem.CountryItem
                holder.bind(item.country, clickListener, selectedCountryFlag)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // The item at SUPPORTED_COUNTRIES_COUNT is not inspected
        return when (position) {
            // Every branch here resolves to ITEM_VIEW_TYPE_COUNTRY.
            SUPPORTED_COUNTRIES_COUNT -> ITEM_VIEW_TYPE_COUNTRY
            else -> when (getItem(position)) {
                is DataItem.CountryItem -> ITEM_VIEW_TYPE_COUNTRY
                is DataItem.HeaderItem -> ITEM_VIEW_TYPE_COUNTRY
            }
        }


    }
}
