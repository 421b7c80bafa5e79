package com.lantevex.yassirfinancialservices.data.transactions.dto

// Entries without a type count as incoming.
fun TransactionEntryTypeApiModel?.isIncoming(): Boolean = this == TransactionEntryTypeApiModel.CREDIT
        || this == null
