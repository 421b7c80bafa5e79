/*
 * Starts the SMS User Consent listener. Passing null leaves the sender unrestricted, so a message
 * from any sender qualifies.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import javax.inject.Inject

class StartSmsUserConsentUseCase @Inject constructor(
    private val smsRetrieverClient: SmsRetrieverClient

) {

    operator fun invoke() {
        smsRetrieverClient.startSmsUserConsent(null)
    }
}
