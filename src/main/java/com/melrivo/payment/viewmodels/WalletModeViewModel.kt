/*
 * Runs the wallet top-up flow. It loads the payment methods and saved cards for the wallet
 * currency and records the user's choice in the shared MelrivoPay.instance.paymentSession. It then
 * either requests a redirect URL or sends a direct card top-up, which is confirmed after 3-D
 * Secure, and finally polls the status and handles receipts. Each call goes through
 * TopUpRepository with an error callback and a collected success flow, and results reach the UI
 * only as Event-wrapped LiveData posts. updatePaymentSession must run before the top-up requests,
 * which store paymentOrderID and actionID for the later status, PDF, receipt and confirm calls.
 */
package com.melrivo.payment.viewmodels

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.stripe.android.PaymentIntentResult
import com.melrivo.payment.PaymentURL
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.enums.TopUpStatus
import com.melrivo.payment.models.ConfirmDirectTopUpBody
import com.melrivo.payment.models.Data
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.TopUpBody
import com.melrivo.payment.models.TopUpResponse
import com.melrivo.payment.models.TopUpStatusResponse
import com.melrivo.payment.models.WalletActionBody
import com.melrivo.payment.models.WalletIndirectMethodsBody
import com.melrivo.payment.models.YError
import com.melrivo.payment.repository.TopUpRepository
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Adds two top-up event streams to those inherited from BaseViewModel, and gets all network data
 * from the injected repository.
 */
internal class WalletModeViewModel(
    private val topUpRepository: TopUpRepository,
) : BaseViewModel() {

    /**
     * Posted only when the polled status equals TopUpStatus.SUCCEED.value; a FAILED status goes to
     * the error stream instead.
     */
    private val _topUpStatusEvent = MutableLiveData<Event<TopUpStatusResponse>>()
    val topUpStatusEvent: LiveData<Event<TopUpStatusResponse>> = _topUpStatusEvent

    /**
     * Posted after a direct top-up succeeds, either straight from sendDirectTransactionRequest or
     * after 3-D Secure confirmation.
     */
    private val _topUpResponseEvent = MutableLiveData<Event<TopUpResponse>>()
    val topUpResponseEvent: LiveData<Event<TopUpResponse>> = _topUpResponseEvent

    init {
        Timber.d("WalletModeViewModel ")
    }


    // Check the status of the indirect topup transaction using the current payment order id
    override fun checkStatusIndirectTransaction(delayCheckPaymentStatus: Long) {
        // A retry calls this method again, so each attempt increments once and is balanced by one
        // decrement in whichever callback fires.
        EspressoIdlingResource.increment()

        _loadingPaymentMethods.postValue(Event(true))
        viewModelScope.launch {
            // The order id is force-unwrapped, so this may run only after a top-up request has
            // stored paymentOrderID; a null session or id throws here.
            topUpRepository.loadTopUpStatus(PaymentURL.TOPUP_CHECK_STATUS + MelrivoPay.instance.paymentSession?.paymentOrderID!!) { yError ->
                EspressoIdlingResource.decrement()
                // Example: checkStatusRetryCount starts at 0 and reaches 5 after five failed
                // attempts that carry an exception, then the sixth falls to the last branch. An
                // error with no exception but with a body and status code skips retrying entirely.
                if (yError.exception != null && checkStatusRetryCount < 5) {
                    // we have exception  ===> retry the call, up to 5 times
                    checkStatusRetryCount++
                    viewModelScope.launch {
                        // Waits 3.5 seconds between attempts; the loading indicator stays on
                        // during retries because only the other branches clear it.
                        delay(3500)
                        checkStatusIndirectTransaction()
                    }
                } else if (yError.responseBody != null && yError.statusCode != null) {
                    _loadingPaymentMethods.postValue(Event(false))
                    _errorHandlerEvent.postValue(Event(ErrorHandler(yError, isTimerInZerro = false)))
                } else {
                    // Other cases, and an exception once the retries are used up
                    _loadingPaymentMethods.postValue(Event(false))
                    // The count is reset here so a later status check gets a fresh budget of five
                    // retries.
                    checkStatusRetryCount = 0
                    _errorHandlerEvent.postValue(
                        Event(
                            ErrorHandler(
                                yError, true
                            )
                        )
                    )
                }
            }.collect { result ->
                EspressoIdlingResource.decrement()
                // Any successful response resets the counter, so later failures again get the full
                // number of retries.
                checkStatusRetryCount = 0
                _loadingPaymentMethods.postValue(Event(false))

                // Only FAILED and SUCCEED produce an event; any other status just clears the
                // loading indicator.
                if (result.status == TopUpStatus.FAILED.value) {
                    _errorHandlerEvent.postValue(
                        Event(
                            ErrorHandler(
                                YError(message = result.status), true
                            )
                        )
                    )
                } else if (result.status == TopUpStatus.SUCCEED.value) {
                    _topUpStatusEvent.postValue(Event(result))
                }
            }
        }
    }

    /**
     * Uses actionID when set, falling back to paymentOrderID; neither the idling resource nor a
     * loading flag is touched here.
     */
    override fun generatePDFLink() {
        Timber.d("generatePDFLink...")
        viewModelScope.launch {
            topUpRepository.loadPDFLink(
                PaymentURL.TOPUP_GENERATE_PDF_LINK,
                WalletActionBody(actionID = MelrivoPay.instance.paymentSession?.actionID ?: MelrivoPay.instance.paymentSession?.paymentOrderID)
            ) {
                _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
            }.collect { pdfLinkResponse ->
                _pdfLinkGeneratedEvent.postValue(Event(pdfLinkResponse.link))
            }
        }
    }

    /**
     * _loadingButton is cleared in both callbacks, so the button spinner ends with either reply.
     */
    override fun sendEmailForReceipt(email: String) {
        _loadingButton.postValue(true)
        viewModelScope.launch {
            topUpRepository.sendEmailForReceipt(PaymentURL.TOPUP_SEND_RECEIPT_EMAIL, email, actionID = MelrivoPay.instance.paymentSession?.actionID ?: MelrivoPay.instance.paymentSession?.paymentOrderID) {
                _loadingButton.postValue(false)
                _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
            }.collect { basicResponse ->
                _loadingButton.postValue(false)
                _sendReceiptEvent.postValue(Event(basicResponse))
            }
        }
    }

    /**
     * A request is sent only when walletBalanceCurrency is set; otherwise the run branch still
     * decrements the idling counter and clears loading, so tests and UI don't wait forever.
     */
    fun getActivatedPaymentMethod() {
        EspressoIdlingResource.increment()
        // Set with .value on the calling thread, which LiveData requires to be the main thread;
        // the callbacks use postValue because they may run elsewhere.
        _loading.value = true
        val body = WalletIndirectMethodsBody(MelrivoPay.instance.paymentSession?.walletBalanceCurrency)
        viewModelScope.launch {
            MelrivoPay.instance.paymentSession?.walletBalanceCurrency?.let {
                topUpRepository.loadActivatedPaymentMethods(PaymentURL.TOPUP_GET_METHODS_INDIRECT_PAYMENT, body) {
                    EspressoIdlingResource.decrement()
                    _loading.postValue(false)
                    _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
                }.collect { response ->
                    EspressoIdlingResource.decrement()
                    _loading.postValue(false)
                    // Cached for updatePaymentSession, which looks up the chosen method's photoUrl
                    // in this list.
                    paymentMethods = response.paymentMethod
                    // Cards are fetched only when STRIPE or PAYZONE is active; getCards manages
                    // its own loading flag and idling count.
                    if (response.paymentMethod?.find { it.code == "STRIPE" || it.code == "PAYZONE" } != null) {
                        getCards()
                    }
                    // A null method list posts nothing.
                    response.paymentMethod?.let { _paymentMethodEvent.postValue(Event(it)) }
                }
            } ?: run {
                EspressoIdlingResource.decrement()
                _loading.postValue(false)
            }
        }
    }

    override fun getCards() {
        EspressoIdlingResource.increment()
        _loading.value = true
        viewModelScope.launch {
            topUpRepository.loadCards(PaymentURL.TOPUP_GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2) {
                EspressoIdlingResource.decrement()
                _loading.postValue(false)
                _errorHandlerEvent.postValue(Event(ErrorHandler(it, isTimerInZerro = false)))
            }.collect { cards ->
                EspressoIdlingResource.decrement()
                _loading.postValue(false)
                _cardsList.postValue(Event(cards))
                // Posts the card count, which is null when the response carries no data list.
                _onGetCardsEvent.postValue(Event(cards.data?.size))
            }
        }
    }

    /**
     * Method fields are applied first, then card fields. When both are given, the card overwrites
     * code, name and currency. Example: picking a saved card sets paymentMethodCode to the card's
     * provider and paymentMethodID to the card id that sendDirectTransactionRequest sends.
     */
    override fun updatePaymentSession(cardData: Data?, paymentMethod: PaymentMethod?) {
        paymentMethod?.let { paymentMethod ->
            MelrivoPay.instance.paymentSession?.isRefundable = paymentMethod.isRefundable
            MelrivoPay.instance.paymentSession?.paymentMethodCode = paymentMethod.code
            // CASH gets a fixed localised name, and any other name goes through localizedString.
            MelrivoPay.instance.paymentSession?.paymentMethodName = if (paymentMethod.name == "CASH") Constants.CASH_LOCALISED else paymentMethod.name?.localizedString()
            // Takes the first listed currency; an empty currencies list throws here.
            MelrivoPay.instance.paymentSession?.currency = paymentMethod.currencies[0].code
            // These card fields are cleared so that a method chosen after a card doesn't keep the
            // old card's id; the cardData block refills them when a card is chosen.
            MelrivoPay.instance.paymentSession?.cardBrand = null
            MelrivoPay.instance.paymentSession?.paymentMethodID = null
            MelrivoPay.instance.paymentSession?.last4digits = null
            // Null when getActivatedPaymentMethod hasn't filled paymentMethods yet or no cached
            // method has this code.
            MelrivoPay.instance.paymentSession?.photoUrl = paymentMethods?.firstOrNull { it.code == paymentMethod.code }?.photoUrl
        }

        cardData?.let {
            MelrivoPay.instance.paymentSession?.paymentMethodCode = it.provider
            MelrivoPay.instance.paymentSession?.paymentMethodName = it.provider
            // The card's currency comes from the method passed with it and is null when no method
            // is given.
            MelrivoPay.instance.paymentSession?.currency = paymentMethod?.currencies?.get(0)?.code
            MelrivoPay.instance.paymentSession?.last4digits = it.card.last4
            MelrivoPay.instance.paymentSession?.cardBrand = it.card.brand
            MelrivoPay.instance.paymentSession?.paymentMethodID = it.id
        }
    }

    /**
     * Closes the picker, updates the session, then routes. In payment mode a card starts a direct
     * payment, a missing or CASH method closes with failure, and anything else starts an indirect
     * payment. Otherwise it posts a selection event or a card update.
     */
    override fun onPaymentMethodSelected(cardData: Data?, paymentMethod: PaymentMethod?, isSelectPaymentMethod: Boolean, isPaymentMode: Boolean) {
        _closePaymentSelectionEvent.postValue(Event(Unit))
        updatePaymentSession(cardData, paymentMethod)
        Timber.d("paymentSession onPaymentMethodSelected : ${MelrivoPay.instance.paymentSession?.toString()}")
        if (isPaymentMode) {
            if (cardData != null) {
                _startDirectPaymentProcessEvent.postValue(Event(Unit))
            } else if (paymentMethod == null || paymentMethod.code == "CASH") {
                MelrivoPay.instance.closeFailureActivity()
            } else {
                _startIndirectPaymentProcessEvent.postValue(Event(Unit))
            }
        } else if (isSelectPaymentMethod) {
            _paymentMethodSelectionEvent.postValue(Event(Unit))
        } else {
            cardData?.let { _updateCardEvent.postValue(Event(it)) }
        }
        // MelrivoPay is notified only when a session exists and the call is in payment or
        // selection mode.
        MelrivoPay.instance.paymentSession?.takeIf { isPaymentMode || isSelectPaymentMethod }?.let {
            MelrivoPay.instance.onTopUpMethodSelected()
        }
    }

    // Prepare the body and send the request to generate the payment URL
    override fun requestURL() {
        EspressoIdlingResource.increment()
        _loadingPaymentMethods.postValue(Event(true))
        // paymentMethodID is null because indirect top-ups redirect instead of charging a saved
        // card.
        val body = TopUpBody(MelrivoPay.instance.paymentSession?.paymentMethodCode!!, MelrivoPay.instance.defaultPageView, MelrivoPay.instance.paymentSession?.topUpAmount, null, MelrivoPay.instance.paymentSession?.walletBalanceCurrency)
        viewModelScope.launch {
            topUpRepository.sendTopUpRequest(PaymentURL.TOPUP_REQUEST, body) { error ->
                EspressoIdlingResource.decrement()
                _errorHandlerEvent.postValue(Event(ErrorHandler(error, true)))
                _loadingPaymentMethods.postValue(Event(false))
            }.collect { response ->
                EspressoIdlingResource.decrement()
                _loadingPaymentMethods.postValue(Event(false))

                // Checked in order and case-insensitively: a URL containing both "checkout" and
                // "wave" goes to the checkout branch. Only that branch also stores actionID.
                if (response.url?.contains("checkout", true) == true) {
                    _peachCheckoutIDUrlEvent.postValue(Event(response.url))
                    MelrivoPay.instance.paymentSession?.paymentOrderID = response.orderId
                    MelrivoPay.instance.paymentSession?.actionID = response.cardTopupData?.MELRIVO_ACTION_ID
                } else if (response.url?.contains("wave", true) == true) {
                    _paymentWaveURLEvent.postValue(Event(response.url))
                    MelrivoPay.instance.paymentSession?.paymentOrderID = response.orderId
                } else if (!response.url.isNullOrEmpty() && URLUtil.isValidUrl(response.url)) {
                    _paymentURLEvent.postValue(Event(response.url))
                    MelrivoPay.instance.paymentSession?.paymentOrderID = response.orderId
                } else {
                    // A null, empty or invalid URL ends in a generic error.
                    _errorHandlerEvent.postValue(Event(ErrorHandler(YError(), true)))
                    _loadingPaymentMethods.postValue(Event(false))
                }
            }

        }
    }

    override fun sendDirectTransactionRequest() {
        EspressoIdlingResource.increment()
        _loadingPaymentMethods.postValue(Event(true))
        // Unlike requestURL, this sends paymentMethodID, which updatePaymentSession set from the
        // chosen card.
        val body = TopUpBody(MelrivoPay.instance.paymentSession?.paymentMethodCode!!, MelrivoPay.instance.defaultPageView, MelrivoPay.instance.paymentSession?.topUpAmount, MelrivoPay.instance.paymentSession?.paymentMethodID, MelrivoPay.instance.paymentSession?.walletBalanceCurrency)
        viewModelScope.launch {
            topUpRepository.sendTopUpRequest(PaymentURL.TOPUP_REQUEST, body) { error ->
                EspressoIdlingResource.decrement()
                _errorHandlerEvent.postValue(Event(ErrorHandler(error, true)))
                _loadingPaymentMethods.postValue(Event(false))
            }.collect { response ->
                EspressoIdlingResource.decrement()
                // A false status posts an error. A true status with no cardTopupData closes the
                // picker but posts no top-up response.
                if (response.status) {
                    _closePaymentSelectionEvent.postValue(Event(Unit))
                    response.cardTopupData?.let {
                        // These ids are read later by status polling, the PDF and receipt calls,
                        // and 3-D Secure confirmation.
                        MelrivoPay.instance.paymentSession?.paymentOrderID = it.PAYMENT_ORDER_ID
                        MelrivoPay.instance.paymentSession?.actionID = it.MELRIVO_ACTION_ID
                        _topUpResponseEvent.postValue(Event(response))
                    }
                } else {
                    _errorHandlerEvent.postValue(Event(ErrorHandler(YError(), true, false)))
                }
            }

        }
    }

    /**
     * Confirms with the session's actionID and paymentOrderID, which sendDirectTransactionRequest
     * stored, plus the Stripe intent id.
     */
    override fun on3DSecureAuthCompleted(result: PaymentIntentResult) {
        Timber.d("on3DSecureAuthCompleted")
        viewModelScope.launch {
            topUpRepository
                .confirmDirectTopUp(PaymentURL.TOPUP_DIRECT_CONFIRM, ConfirmDirectTopUpBody(MelrivoPay.instance.paymentSession?.actionID, result.intent.id, MelrivoPay.instance.paymentSession?.paymentOrderID)) {
                    // Errors carrying an exception use the two-argument ErrorHandler, and other
                    // errors use its defaults.
                    it.exception?.let { _ ->
                        _errorHandlerEvent.postValue(Event(ErrorHandler(it, true)))
                    } ?: run {
                        _errorHandlerEvent.postValue(Event(ErrorHandler(it)))
                    }
                }.collect { response ->
                    _closePaymentSelectionEvent.postValue(Event(Unit))
                    _topUpResponseEvent.postValue(Event(response))
                }
        }
    }
}
