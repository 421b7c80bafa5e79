package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency

/*
 * CurrencyStyle collection per size. Used only by internal [CurrencyStyleTokens].
 */
internal data class CurrencyStyleSetBySize(val small: CurrencyStyle, val medium: CurrencyStyle)
