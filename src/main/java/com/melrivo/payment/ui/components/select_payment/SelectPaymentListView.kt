/*
 * Shows payment choices as a vertical list whose rows can show a loading state, and passes taps on
 * to a selection listener. The view owns one mutable item list given to the adapter at
 * construction. Later changes edit that same list in place and then call notifyDataSetChanged to
 * redraw.
 */
package com.melrivo.payment.ui.components.select_payment

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.payment.R
import com.melrivo.payment.ui.activities.CardManagementActivity

class SelectPaymentListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs),
    SelectPaymentAdapter.OnItemListener {

    private val items: MutableList<Item> = mutableListOf()
    private val selectionListAdapter: SelectPaymentAdapter
    var enableLoadingClickItem: Boolean = false
    lateinit var selectItemListener: SelectPaymentItemListener

    init {
        layoutManager = LinearLayoutManager(context)
        // Rows inside CardManagementActivity use the elevated layout, and every other host uses
        // the plain one.
        val itemLayout = when  (context){
            is CardManagementActivity ->  R.layout.item_select_list_with_elevation
            else -> R.layout.item_select_list
        }
        selectionListAdapter = SelectPaymentAdapter(itemLayout)
        adapter = selectionListAdapter
        selectionListAdapter.onItemListener = this
        selectionListAdapter.submitList(items)
    }

    fun addItems(items: List<Item>) {
        // Replaces rather than appends, so a second call drops the earlier rows.
        this.items.clear()
        this.items.addAll(items)
        selectionListAdapter.notifyDataSetChanged()
    }

    fun hideLoading(){
        items.forEach { item ->
            item.isLoading = false
        }
        selectionListAdapter.notifyDataSetChanged()
    }
    fun showLoadingAtCode(code: String) {
        // Only the first item with a matching code is marked; with no match the list still redraws
        // unchanged.
        items.find { it.paymentCode == code }?.isLoading = true

        selectionListAdapter.notifyDataSetChanged()
    }

    override fun onClickItem(index: Int) {
        // When enabled, the tapped row shows loading before the listener runs, and index must be
        // within items.
        if (enableLoadingClickItem){
            items[index].isLoading = true
            selectionListAdapter.notifyDataSetChanged()
        }

        val item = items[index]
        // Throws if selectItemListener was never assigned, because it is lateinit.
        selectItemListener.onSelectItem(item, index)
    }

    fun clear() {
        items.clear()
        selectionListAdapter.notifyDataSetChanged()
    }


}
