/*
 * Holds shared constants: the mask shown for hidden amounts, and a tag.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

internal object CurrencyViewDefaults {
    const val HiddenAmount = "****"
    const val Tag = "CurrencyView"
}
