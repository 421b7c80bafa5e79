package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.currency

/**
 * Style properties for currency display, set by size.
 *
 * @property small The style for small size items.
 * @property medium The style for medium and large size items.
 */
internal data class CurrencyStyleSetBySize(
    val small: CurrencyStyle,
    val medium: CurrencyStyle
)
