/*
 * Authority and query parameter names shared by the deep link builder and parsers.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase

const val TOP_UP_AUTHORITY = "topUp"
const val TRANSACTION_DETAILS_AUTHORITY = "transactionDetails"
const val ID = "id"
const val CUSTOMER_ID = "customerId"
const val TRANSACTION_ID = "transactionId"
