/*
 * Callback contract for payment and top-up flows. Every method has an empty default body, so an
 * implementer overrides only the events it needs.
 */
package com.melrivo.payment

import com.melrivo.payment.models.PaymentSession

interface PaymentListener {
    /**
     * Payment and top-up outcome callbacks take a nullable session, while the selection and
     * validation callbacks further down take a non-null one.
     */
    fun onPaymentCompleted(paymentSession: PaymentSession?) { }
    fun onPaymentCanceled(paymentSession: PaymentSession?) { }
    fun onPaymentFailure(paymentSession: PaymentSession?) { }
    fun onTopUpCompleted(topUpSession: PaymentSession?) { }
    fun onTopUpCanceled(topUpSession: PaymentSession?) { }
    fun onTopUpFailure(topUpSession: PaymentSession?) { }
    fun onPaymentCardAdded() { }
    fun onPaymentCardInfoAdded() { }
    fun onWalletPaymentMethodSelectionCanceled() { }
    fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) { }
    fun onPaymentMethodSelected(paymentSession: PaymentSession) { }
    /**
     * Validation, reservation and capture failures report a message String rather than a session.
     */
    fun onPaymentMethodValidationFailed(errorMessage: String) { }
    fun onPaymentMethodValidated(paymentSession: PaymentSession) { }
    fun onPaymentMethodSelectionCanceled() { }
    fun onAmountReservationSuccess() { }
    fun onAmountReservationFailed(errorMessage: String) { }
    fun onAmountCaptureFailed(errorMessage: String) { }
    fun onManagementModeCompleted() { }
    fun onNoPaymentMethodAvailable() { }
    fun onPaymentAddCardScreenDisplayed() { }
    fun onGooglePayPaymentSelected(merchantCountryCode: String) { }
    fun onGooglePayPaymentDetailsNeeded() { }
}
