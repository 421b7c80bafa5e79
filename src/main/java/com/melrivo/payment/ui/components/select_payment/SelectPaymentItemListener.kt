package com.melrivo.payment.ui.components.select_payment

/**
 * Told which row of a SelectPaymentListView was tapped.
 */
interface SelectPaymentItemListener {
    fun onSelectItem(selectedItem: Item, index: Int)
}
