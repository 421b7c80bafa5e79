/*
 * Builds the top-up deep link with at most one id as a query parameter. The constants it uses are
 * the ones ParseTopUpLinkUseCase reads back.
 */
package com.lantevex.yassirfinancialservices.domain.link.usecase

import android.net.Uri

import javax.inject.Inject

class CreateTopUpLinkUseCase @Inject constructor() {
    operator fun invoke(transactionId: String? = null, customerId: String? = null): String {
        check(transactionId == null || customerId == null) { "Only one of the id's can be provided at once" }

        val uri = Uri.Builder()
            .scheme("yassirwallet")
            .authority(TOP_UP_AUTHORITY).apply {
                transactionId?.also { appendQueryParameter(TRANSACTION_ID, it) }
                customerId?.also { appendQueryParameter(CUSTOMER_ID, it) }
            }
            .build()
            .toString()

        return uri
    }
}
