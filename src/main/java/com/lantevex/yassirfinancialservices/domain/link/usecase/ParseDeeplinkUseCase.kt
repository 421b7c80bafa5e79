/*
 * Turns a link string into a DeeplinkId and returns null for any other scheme or authority. Only
 * the transactionDetails authority is recognised, and its optional id parameter chooses between
 * the transactions list and one transaction.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase

import android.net.Uri

import com.lantevex.yassirfinancialservices.domain.link.model.DeeplinkId

import javax.inject.Inject

class ParseDeeplinkUseCase @Inject constructor() {
    operator fun invoke(link: String): DeeplinkId? {
        val uri = Uri.parse(link)

        if (uri.scheme != "yassirwallet") {
            return null
        }

        return if (uri.authority == TRANSACTION_DETAILS_AUTHORITY) {
            handleTransactionDetails(uri)
        } else null
    }

    // Without an id the link points to the transactions list
    private fun handleTransactionDetails(uri: Uri): DeeplinkId {
        // A present id is passed on as given, without any validation.
        return when (val transactionId = uri.getQueryParameter(ID)) {
            null -> DeeplinkId.Transactions
            else -> DeeplinkId.TransactionDetails(transactionId)
        }
    }
}
