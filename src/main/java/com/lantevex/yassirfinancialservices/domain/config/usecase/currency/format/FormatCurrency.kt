/*
 * Formats a Currency value with joda-money by converting it to Money and printing it through one
 * of the shared MoneyFormatter instances for the given locale, with or without the currency
 * symbol.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format

import com.lantevex.yassirfinancialservices.common.config.toDoubleAmount
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.math.RoundingMode
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

fun Currency.format(locale: Locale) = MoneyFormatter.currencyFormatter
        .withLocale(locale)
        .print(toMoney())

fun Currency.formatAmount(locale: Locale) = MoneyFormatter.amountFormatter
        .withLocale(locale)
        .print(toMoney())

/**
 * UNNECESSARY makes Money.of throw ArithmeticException when the amount has more decimals than the
 * currency allows, and CurrencyUnit.of throws when code is not a known currency.
 */
private fun Currency.toMoney() = Money.of(CurrencyUnit.of(code), toDoubleAmount(), RoundingMode.UNNECESSARY)
