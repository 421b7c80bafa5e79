/*
 * Carries the values a top-up preview screen displays: the amount with and without fee, the
 * customer's first name, masked last name and phone, the agent balance and a funds flag.
 */
package com.lantevex.yassirfinancialservices.screen.customertopuptransactionpreview.models

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class TransactionDetailsUiModel(
    val amount: Currency,
    val firstName: String,
    val lastNameMasked: String,
    val phoneNumberMasked: String,
    val amountWithFee: Currency,
    val agentBalance: Currency,
    val hasSufficientFunds: Boolean
)
