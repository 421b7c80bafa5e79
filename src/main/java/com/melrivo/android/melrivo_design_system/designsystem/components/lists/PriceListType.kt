package com.melrivo.android.melrivo_design_system.designsystem.components.lists

/**
 * Price list type
 */
enum class PriceListType {

    //Display layout of number of items when clicking on items
    Primary,

    //Display layout of icon mapped with the item
    Icon
}
