/*
 * Holds shared constants: the masked amount text and a tag string.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal

internal object CurrencyViewDefaults {
    const val HiddenAmount = "****"
    const val Tag = "CurrencyView"
}
