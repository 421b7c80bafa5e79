package com.melrivo.android.melrivo_design_system.designsystem.components.lists

/**
 * Price item.
 * @property iconRes: [Int] used when [PriceListType.Icon] is selected
 */
data class PriceListElement(
    override val label: String,
    override val price: String? = null,
    override val currency: String? = null,
    val iconRes: Int? = null
) : PriceElement
