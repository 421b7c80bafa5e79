/*
 * Composable overloads that format a currency with the locale provided through LocalLocale,
 * delegating to the domain format and formatAmount functions.
 */
package com.lantevex.yassirfinancialservices.ui.config.locale

import androidx.compose.runtime.Composable

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.format
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.formatAmount

@Composable
fun Currency.format(): String = format(currentLocale())

@Composable
fun Currency.formatAmount(): String = formatAmount(currentLocale())
