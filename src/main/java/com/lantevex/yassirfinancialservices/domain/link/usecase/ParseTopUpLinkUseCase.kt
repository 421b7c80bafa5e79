/*
 * Reads a top-up link made by CreateTopUpLinkUseCase back into a TopUpLinkId. It returns null for
 * another scheme or authority, or when neither id parameter is present.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase

import android.net.Uri

import com.lantevex.yassirfinancialservices.domain.link.model.TopUpLinkId

import javax.inject.Inject

class ParseTopUpLinkUseCase @Inject constructor() {
    operator fun invoke(link: String): TopUpLinkId? {
        val uri = Uri.parse(link)

        if (uri.scheme != "yassirwallet" || uri.authority != TOP_UP_AUTHORITY) {
            return null
        }

        // If a link carries both ids, transactionId wins and customerId is ignored.
        return when (val transactionId = uri.getQueryParameter(TRANSACTION_ID)) {
            null -> {
                val customerId = uri.getQueryParameter(CUSTOMER_ID)

                customerId ?: return null
                TopUpLinkId.CustomerId(id = customerId)
            }
            else -> TopUpLinkId.TransactionId(id = transactionId)
        }
    }
}
