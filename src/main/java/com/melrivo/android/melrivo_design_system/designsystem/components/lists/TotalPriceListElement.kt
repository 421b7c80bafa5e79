package com.melrivo.android.melrivo_design_system.designsystem.components.lists

/**
 * Price item.
 */
data class TotalPriceListElement(
    override val label: String,
    override val price: String,
    override val currency: String? = null
) : PriceElement
