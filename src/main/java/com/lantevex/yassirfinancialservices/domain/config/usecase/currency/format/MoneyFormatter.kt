/*
 * Holds two shared joda-money formatters: localized amount followed by localized symbol, and
 * amount alone; callers apply a locale per call.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format

import org.joda.money.format.MoneyFormatterBuilder

object MoneyFormatter {
    val currencyFormatter = MoneyFormatterBuilder()
            .appendAmountLocalized()
            .appendCurrencySymbolLocalized()
            .toFormatter()
    val amountFormatter = MoneyFormatterBuilder()
            .appendAmountLocalized()
            .toFormatter()
}
