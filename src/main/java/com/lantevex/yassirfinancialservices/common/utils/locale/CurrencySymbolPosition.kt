/*
 * Says whether a currency symbol precedes the amount and is space-separated.
 */
package com.lantevex.yassirfinancialservices.common.utils.locale

data class CurrencySymbolPosition(val isOnLeftSide: Boolean, val hasSpace: Boolean)
