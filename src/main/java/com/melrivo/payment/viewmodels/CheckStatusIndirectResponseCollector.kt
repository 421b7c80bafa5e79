/*
 * Decides what a status check of an indirect transaction leads to: another check, a reported
 * failure or a published status. Pending-type codes schedule a new checkStatusIndirectTransaction
 * after delayCheckPaymentStatus milliseconds. checkStatusRetryCount is shared with the indirect
 * error handler. Every other outcome resets the counter and stops loading.
 */
package com.melrivo.payment.viewmodels

import android.os.Handler
import android.os.Looper
import com.melrivo.payment.enums.CodeStatus
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.YError
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.flow.FlowCollector

internal class CheckStatusIndirectResponseCollector(
    private val viewModel: EPayModeViewModel,
    private val delayCheckPaymentStatus: Long
) :
    FlowCollector<PaymentResponse> {
    override suspend fun emit(value: PaymentResponse) {
        EspressoIdlingResource.decrement()

        // Status codes 1 and 9 are polled again, up to 5 times
        if ((value.statusResponse?.REMOTE_STATUS_CODE?.toInt() == Constants.SATIM_ORDER_REGISTERED_NOT_PAID_OFF) ||
            (value.statusResponse?.REMOTE_STATUS_CODE?.toInt() == Constants.SATIM_REQUEST_PENDING)
        ) {
            // Example: with the counter at 4, a fifth check is scheduled and the counter becomes
            // 5. The next pending result falls through and is treated as final.
            if (viewModel.checkStatusRetryCount < 5) {
                viewModel.checkStatusRetryCount+=1
                // The increment keeps EspressoIdlingResource busy over the delay; the matching
                // decrement runs in the posted callback before the next check.
                EspressoIdlingResource.increment()
                Handler(Looper.getMainLooper()).postDelayed({
                    EspressoIdlingResource.decrement()
                    viewModel.checkStatusIndirectTransaction()
                }, delayCheckPaymentStatus
                )
                return
            }
        }
        viewModel.checkStatusRetryCount = 0
        viewModel._loadingPaymentMethods.postValue(Event(false))
        // Only SUCCESSFULLY and RESERVATION_SUCCESSFUL count as success, so a missing status code
        // is reported as an error.
        if (!(
                    (value.statusResponse?.REMOTE_STATUS_CODE?.toInt() == CodeStatus.SUCCESSFULLY.code) ||
                            (value.statusResponse?.REMOTE_STATUS_CODE?.toInt() == CodeStatus.RESERVATION_SUCCESSFUL.code)
                    )
        ) {
            // The error carries the response message, localized, and is posted as a manual error.
            val error = YError(message = value.message?.localizedString())
            viewModel._errorHandlerEvent.postValue(
                Event(
                    ErrorHandler(
                        error,
                        manual = true
                    )
                )
            )
            return
        }
        // Reached only on success, after loading has been cleared.
        viewModel._paymentStatusEvent.postValue(Event(value.statusResponse))
    }
}
