package com.melrivo.android.melrivo_design_system.designsystem.components.lists

/**
 *Interface for price item to be used in [PriceList]
 */
interface PriceElement {

    // label of item (ex : "2x Chicken Pizza")
    val label: String

    // value of item (ex : "2.43")
    val price: String?

    // currency of price (ex : "MAD")
    val currency: String?
}
