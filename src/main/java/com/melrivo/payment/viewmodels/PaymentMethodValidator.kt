package com.melrivo.payment.viewmodels

import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.EspressoIdlingResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodValidator(private val scope: CoroutineScope, private val paymentSession: PaymentSession) : FlowCollector<AvailablePaymentMethods> {
    override suspend fun emit(value: AvailablePaymentMethods) {
        /** Handle IdlingResource **/
        EspressoIdlingResource.decrement()
        /** find the session's payment method among the available methods, null if it is not there **/
        val paymentMethod = value.paymentMethod?.firstOrNull { it.code == paymentSession.paymentMethodCode }
        if (paymentMethod == null) {
            // If the session's code is not in the list, the default method replaces it, and a null
            // or empty list leaves the session unchanged.
            if (!value.paymentMethod.isNullOrEmpty()) {
                val defaultPaymentMethodIndex = value.defaultPaymentMethod
                // defaultPaymentMethod is an index, not a code, and an index outside the list
                // throws.
                val defaultMethod = value.paymentMethod[defaultPaymentMethodIndex]
                paymentSession.paymentMethodCode = defaultMethod.code
                paymentSession.photoUrl = defaultMethod.photoUrl
                paymentSession.isRefundable = defaultMethod.isRefundable
                /** set payment method Name to default method Name **/
                if ("${defaultMethod.name}" == "CASH") {
                    paymentSession.paymentMethodName = Constants.CASH_LOCALISED
                } else paymentSession.paymentMethodName = "${defaultMethod.name}"
            }
        }
        /** notify the payment listener that the payment method was validated **/
        MelrivoPay.instance.paymentListener?.onPaymentMethodValidated(paymentSession)
    }
}
