/*
 * Drives the payment-mode screen. It loads cards and activated payment methods, records the user's
 * choice in the payment session held by the MelrivoPay singleton, and then starts a direct,
 * indirect, 3-D Secure confirmation, e-mail or PDF request through PaymentRepository. Every
 * network method launches a coroutine in viewModelScope and collects a repository flow with a
 * collector and an error handler object, most of them built around this view model, so results
 * come back through those objects instead of return values. The session fields are shared state:
 * onPaymentMethodSelected or updatePaymentSession must have stored a non-null paymentMethodCode
 * before requestURL, sendDirectTransactionRequest or on3DSecureAuthCompleted runs, because each of
 * them reads that code with !!.
 */
package com.melrivo.payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.stripe.android.PaymentIntentResult
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.melrivo.payment.PaymentURL
import com.melrivo.payment.MelrivoPay
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.ActionBody
import com.melrivo.payment.models.AddCardMessage
import com.melrivo.payment.models.AmountCaptureResponse
import com.melrivo.payment.models.CheckPaymentRequest
import com.melrivo.payment.models.ConfirmPaymentRequest
import com.melrivo.payment.models.Data
import com.melrivo.payment.models.DeleteCardMessage
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.models.DonateAmount
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.PaymentResponse
import com.melrivo.payment.models.PaymentSession
import com.melrivo.payment.models.RequestPaymentURL
import com.melrivo.payment.models.YError
import com.melrivo.payment.models.YPaymentIndirectCardManagementMethod
import com.melrivo.payment.models.YPaymentMethod
import com.melrivo.payment.models.Payment
import com.melrivo.payment.repository.PaymentRepository
import com.melrivo.payment.utils.Constants
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.EspressoIdlingResource
import com.melrivo.payment.utils.Event
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

/**
 * Exposes each one-shot outcome as a private-by-convention MutableLiveData of Event paired with a
 * read-only LiveData, and inherits further streams such as _loading and _errorHandlerEvent from
 * BaseViewModel.
 */
class EPayModeViewModel(private val paymentRepository: PaymentRepository) : BaseViewModel() {

    /**
     * The public var below is assigned once, at construction. If this MutableLiveData is replaced
     * later, observers of onConfirmPaymentEvent stay attached to the old object.
     */
    internal var _onConfirmPaymentEvent = MutableLiveData<Event<PaymentResponse>>()
    var onConfirmPaymentEvent: LiveData<Event<PaymentResponse>> = _onConfirmPaymentEvent

    /**
     * Card Management Scope
     */

    internal val _deleteCardEvent = MutableLiveData<Event<DeleteCardMessage>>()
    val deleteCardEvent: LiveData<Event<DeleteCardMessage>>
        get() = _deleteCardEvent

    /**
     * Carries no payload. An emission is only a signal that a card-deletion message should be
     * shown.
     */
    internal val _deleteCardMessageEvent = MutableLiveData<Event<Unit>>()
    val deleteCardMessageEvent: LiveData<Event<Unit>>
        get() = _deleteCardMessageEvent

    internal val _addCardEvent = MutableLiveData<Event<AddCardMessage>>()
    val addCardEvent: LiveData<Event<AddCardMessage>>
        get() = _addCardEvent

    internal val _addPeachCardEvent = MutableLiveData<Event<AddCardMessage>>()
    val addPeachCardEvent: LiveData<Event<AddCardMessage>>
        get() = _addPeachCardEvent

    /**
     * Holds a Peach card-management URL as a plain string, wrapped in Event so it is handled once.
     */
    internal val _peachUrlCMEvent = MutableLiveData<Event<String>>()
    val peachUrlCMEvent: LiveData<Event<String>>
        get() = _peachUrlCMEvent

    internal val _peachCheckoutIDCMEvent = MutableLiveData<Event<String>>()
    val peachCheckoutIDCMEvent: LiveData<Event<String>>
        get() = _peachCheckoutIDCMEvent

    internal val _sendPaymentREquestEvent = MutableLiveData<Event<PaymentResponse>>()
    val sendPaymentREquestEvent: LiveData<Event<PaymentResponse>>
        get() = _sendPaymentREquestEvent

    internal var _cardDetailsCloseEvent = MutableLiveData<Event<Unit>>()
    var cardDetailsCloseEvent: LiveData<Event<Unit>> = _cardDetailsCloseEvent

    internal var _cardUpdateInfoEvent = MutableLiveData<Event<Unit>>()
    var cardUpdateInfoEvent: LiveData<Event<Unit>> = _cardUpdateInfoEvent

    internal val _sendAmountCaptureRequestEvent = MutableLiveData<Event<AmountCaptureResponse>>()
    val sendAmountCaptureRequestEvent: LiveData<Event<AmountCaptureResponse>>
        get() = _sendAmountCaptureRequestEvent

    internal var _publishableKeyEvent = MutableLiveData<Event<Unit>>()
    var publishableKeyEvent: LiveData<Event<Unit>> = _publishableKeyEvent

    internal var _addCardPublishableKeyEvent = MutableLiveData<Event<Unit>>()
    var addCardPublishableKeyEvent: LiveData<Event<Unit>> = _addCardPublishableKeyEvent


    /**
     * This is built when the view model is constructed, so MelrivoPay must be initialised by then.
     * The country falls back to "DZ" when none is set. It always targets the Production
     * environment and requires a full billing address with phone number.
     */
    val googlePayTestEnvironmentConfig = GooglePayPaymentMethodLauncher.Config(
        environment = GooglePayEnvironment.Production,
        merchantCountryCode =  MelrivoPay.getInstance().merchantCountryCode ?: "DZ",
        merchantName =  "ExampleShop",
        billingAddressConfig =  GooglePayPaymentMethodLauncher.BillingAddressConfig(
            isRequired =  true,
            format =  GooglePayPaymentMethodLauncher.BillingAddressConfig.Format.Full,
            isPhoneNumberRequired = true
        )
    )

    /**
     * Only logs that an instance was created. No state is prepared here.
     */
    init {
        Timber.d("EPayModeViewModel ")
    }

    /**
     * The idling resource is incremented before the coroutine starts, so Espresso waits for the
     * load. _loading.value is assigned synchronously, so this method must be called on the main
     * thread.
     */
    override fun getCards() {
        EspressoIdlingResource.increment()
        _loading.value = true
        viewModelScope.launch {
            paymentRepository
                .loadCards(
                    PaymentURL.GET_METHODS_DIRECT_PAYMENT_CARD_LIST_V2,
                    CardsErrorHandler(this@EPayModeViewModel)
                )
                .collect(CardsResponseCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Both blocks may run. When cardData and paymentMethod are both non-null, the card block runs
     * second and overwrites the code, name, currency and type, and it refills the brand, ID and
     * last-4 digits that the first block cleared. For example, a STRIPE method with a card whose
     * provider is X leaves paymentMethodCode as X. Every write is skipped while paymentSession is
     * null.
     */
    override fun updatePaymentSession(cardData: Data?, paymentMethod: PaymentMethod?) {
        paymentMethod?.let {
            MelrivoPay.getInstance().paymentSession?.isRefundable =
                paymentMethod.isRefundable
            MelrivoPay.getInstance().paymentSession?.paymentMethodCode =
                paymentMethod.code
            MelrivoPay.getInstance().paymentSession?.paymentMethodName =
                if (paymentMethod.name == "CASH") Constants.CASH_LOCALISED else paymentMethod.name?.localizedString()
            // Takes the first currency only. An empty currencies list throws
            // IndexOutOfBoundsException here.
            MelrivoPay.getInstance().paymentSession?.currency =
                paymentMethod.currencies[0].code
            MelrivoPay.getInstance().paymentSession?.cardBrand = null
            MelrivoPay.getInstance().paymentSession?.paymentMethodID = null
            MelrivoPay.getInstance().paymentSession?.last4digits = null
            // Looks the photo up in the loaded paymentMethods list by code. The result is null
            // when the list is null or has no entry with that code.
            MelrivoPay.getInstance().paymentSession?.photoUrl =
                paymentMethods?.firstOrNull { it?.code == paymentMethod.code }?.photoUrl
            MelrivoPay.getInstance().paymentSession?.type = paymentMethod.type
        }

        cardData?.let {
            MelrivoPay.getInstance().paymentSession?.paymentMethodCode =
                cardData.provider
            MelrivoPay.getInstance().paymentSession?.paymentMethodName =
                cardData.provider
            MelrivoPay.getInstance().paymentSession?.currency =
                paymentMethod?.currencies?.get(0)?.code
            MelrivoPay.getInstance().paymentSession?.last4digits =
                cardData.card.last4
            MelrivoPay.getInstance().paymentSession?.cardBrand =
                cardData.card.brand
            MelrivoPay.getInstance().paymentSession?.paymentMethodID =
                cardData.id
            // Locale.ROOT keeps the lowercasing independent of the device language, so the stored
            // type is always "direct".
            MelrivoPay.getInstance().paymentSession?.type = "DIRECT".lowercase(Locale.ROOT)

        }
    }

    /**
     * Uses postValue, so it can be called from a non-main thread, such as a Stripe callback.
     */
    fun onStripeError(e: Exception) {

        _errorHandlerEvent.postValue(
            Event(
                ErrorHandler(
                    error = YError(exception = e),
                )
            )
        )
    }


    // User selects a card to or CASH
    override fun onPaymentMethodSelected(
        cardData: Data?,
        paymentMethod: PaymentMethod?,
        isSelectPaymentMethod: Boolean,
        isPaymentMode: Boolean
    ) {
        // postValue delivers on a later main-thread pass, so observers of this event and the
        // events below see the session as already updated by the next line.
        _closePaymentSelectionEvent.postValue(Event(Unit))
        updatePaymentSession(cardData, paymentMethod)
        Timber.d("paymentSession onPaymentMethodSelected : ${MelrivoPay.getInstance().paymentSession?.toString()}")
        if (isPaymentMode) {
            // Branches are checked in order. A card with STRIPE goes direct, and so does a card
            // with a null method, since null != "PEACH". GOOGLE_PAY goes direct with or without a
            // card. A card with PEACH falls to the indirect branch, as does any other non-CASH
            // method. CASH, or no method at all, reaches the else branch.
            when {
                (cardData != null && paymentMethod?.code != "PEACH") || paymentMethod?.code == "GOOGLE_PAY" -> {
                    _startDirectPaymentProcessEvent.postValue(Event(Unit))
                }
                paymentMethod != null && paymentMethod.code != "CASH" && paymentMethod.code != "GOOGLE_PAY" -> {
                    _startIndirectPaymentProcessEvent.postValue(Event(Unit))
                }
                else -> {
                    // here we are in case of CASH
                    MelrivoPay.getInstance().closeFailureActivity()
                }
            }
        } else if (isSelectPaymentMethod) {
            _paymentMethodSelectionEvent.postValue(Event(Unit))
        } else {
            // Outside payment and selection modes, the call is treated as a card update, and
            // nothing is posted when no card was passed.
            cardData?.also { _updateCardEvent.postValue(Event(it)) }
        }
        // notify the onPaymentMethodSelected callback
        if (MelrivoPay.getInstance().paymentSession != null && (isPaymentMode || isSelectPaymentMethod)) {
            MelrivoPay.getInstance().onPaymentMethodSelected()
        }
    }

    /**
     * isBooked is sent as false when there is no session, because the && short-circuits before the
     * !! is reached.
     */
    fun getActivatedPaymentMethod() {
        EspressoIdlingResource.increment()
        _loading.value = true
        viewModelScope.launch {
            val url = PaymentURL.GET_METHODS_INDIRECT_PAYMENT_V2

            paymentRepository
                .loadActivatedPaymentMethods(
                    url,
                    MelrivoPay.getInstance().paymentSession != null && MelrivoPay.getInstance().paymentSession!!.isBooked,
                    ActivatedPaymentMethodErrorHandler(this@EPayModeViewModel)
                )
                .collect(ActivatedPaymentMethodCollector(this@EPayModeViewModel))
        }
    }

    /**
     * All comparisons ignore case. Peach and Payzone require type INDIRECT together with isHybrid,
     * while Stripe needs only type DIRECT. For example, type "indirect", code "peach" and isHybrid
     * false map to Nothing.
     */
    internal fun PaymentMethod.toPaymentMethodMapped(): PaymentMethodMapped {
        return if (type.equals("INDIRECT", ignoreCase = true) &&
                this.isHybrid &&
                code.equals("PEACH", ignoreCase = true)
        ) PaymentMethodMapped.Peach
        else if (type.equals("DIRECT", ignoreCase = true) &&
                code.equals("STRIPE", ignoreCase = true)
        ) PaymentMethodMapped.Stripe
        else if (type.equals("INDIRECT", ignoreCase = true) &&
                this.isHybrid &&
                code.equals("PAYZONE", ignoreCase = true)
        )
            PaymentMethodMapped.Payzone
        else PaymentMethodMapped.Nothing
    }

    /**
     * Falls back to the code "SATIM" when the session has no method code. The delay is handed to
     * the collector. The loading flag is set with .value, so this must be called on the main
     * thread.
     */
    override fun checkStatusIndirectTransaction(delayCheckPaymentStatus: Long) {
        EspressoIdlingResource.increment()
        _loadingPaymentMethods.value = Event(true)

        viewModelScope.launch {
            val url = PaymentURL.CHECK_PAYMENT_STATUS
                paymentRepository.loadPaymentStatus(
                    url,
                    CheckPaymentRequest(
                        MelrivoPay.getInstance().paymentSession?.actionID,
                        paymentMethod = MelrivoPay.getInstance().paymentSession?.paymentMethodCode
                            ?: "SATIM"
                    ),
                    CheckStatusIndirectErrorHandler(this@EPayModeViewModel)
                )
                .collect(
                    CheckStatusIndirectResponseCollector(
                        this@EPayModeViewModel,
                        delayCheckPaymentStatus
                    )
                )
        }
    }

    /**
     * Uses postValue for the button spinner, so it may be called off the main thread. The actionID
     * is sent even when it is null.
     */
    override fun sendEmailForReceipt(email: String) {
        _loadingButton.postValue(true)
        viewModelScope.launch {
            val url = PaymentURL.SEND_RECEIPT_EMAIL

            paymentRepository
                .sendEmailForReceipt(
                    url,
                    email,
                    MelrivoPay.getInstance().paymentSession?.actionID,
                    SendEmailErrorHandler(this@EPayModeViewModel)
                )
                .collect(SendEmailCollector(this@EPayModeViewModel))
        }
    }

    /**
     * No loading flag or idling resource is touched. The body carries the session's actionID,
     * which may be null.
     */
    override fun generatePDFLink() {
        Timber.d("generatePDFLink...")
        viewModelScope.launch {
            paymentRepository
                .loadPDFLink(
                    PaymentURL.GENERATE_PDF_LINK,
                    ActionBody(MelrivoPay.getInstance().paymentSession?.actionID),
                    GeneratePdfLinkErrorHandler(this@EPayModeViewModel)
                )
                .collect(GeneratePdfLinkResponseCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The request body is built eagerly on the calling thread, so it captures the session as it is
     * at call time. The !! throws NullPointerException when the session or its code is null, after
     * the idling resource and the loading event have already been raised.
     */
    override fun requestURL() {
        EspressoIdlingResource.increment()
        _loadingPaymentMethods.postValue(Event(true))
        val paymentMethodCode = MelrivoPay.getInstance().paymentSession?.paymentMethodCode!!
        val url = RequestPaymentURL(
            paymentMethodCode,
            MelrivoPay.getInstance().paymentSession?.currency,
            MelrivoPay.getInstance().defaultPageView,
            MelrivoPay.getInstance().paymentSession?.topUpAmount,
            MelrivoPay.getInstance().paymentSession?.donateAmount,
            MelrivoPay.getInstance().paymentSession?.actionID,
            MelrivoPay.getInstance().paymentSession?.redirectionUrl,
            MelrivoPay.getInstance().paymentSession?.paymentMethodID,
        )
        viewModelScope.launch {
            paymentRepository
                .loadPaymentURL(
                    PaymentURL.INDIRECT_PAYMENT_REQUEST,
                    url,
                    RequestUrlErrorHandler(this@EPayModeViewModel)
                )
                .collect(RequestUrlCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The original request is passed to the collector, so the collector knows which card was
     * removed.
     */
    fun deleteCard(cardToDelete: DeleteCardRequest) {
        _loading.postValue(true)

        viewModelScope.launch {
            paymentRepository
                .deleteCard(
                    PaymentURL.POST_DELETE_CARD,
                    cardToDelete,
                    DeleteCardErrorHandler(this@EPayModeViewModel)
                )
                .collect(DeleteCardResponseCollector(this@EPayModeViewModel, cardToDelete))
        }
    }

    /**
     * Clears only the method code, and only when the IDs match. Two nulls also match, so a session
     * with no paymentMethodID loses its code when the deleted ID is null. For example, "pm_1"
     * against "pm_1" sets paymentMethodCode to null.
     */
    internal fun PaymentSession.selectedMethodIsDeleted(paymentMethodIdDeleted: String?) {
        if (paymentMethodID == paymentMethodIdDeleted) paymentMethodCode = null
    }

    /**
     * Wraps the id in YPaymentMethod as given. A null id is passed through unchanged.
     */
    fun onAddCardClicked(id: String?) {
        viewModelScope.launch {
            paymentRepository
                .addDirectPaymentCard(
                    PaymentURL.ADD_DIRECT_PAYMENT_CARD,
                    YPaymentMethod(
                        id
                    ),
                    AddCardErrorHandler(this@EPayModeViewModel)
                )
                .collect(AddCardCollector(this@EPayModeViewModel))
        }
    }


    /**
     * Posts to the same ADD_DIRECT_PAYMENT_CARD URL as onAddCardClicked, but with an indirect
     * card-management body and Peach-specific handlers.
     */
    fun onAddPeachCardClicked(id: String?) {
        viewModelScope.launch {
            paymentRepository
                .addIndirectPaymentCard(
                    PaymentURL.ADD_DIRECT_PAYMENT_CARD,
                    YPaymentIndirectCardManagementMethod(
                        id
                    ),
                    AddPeachCardErrorHandler(this@EPayModeViewModel)
                )
                .collect(AddPeachCardCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Sends no body. Only the URL and the Peach handlers are passed to the repository.
     */
    fun onGetAddingPeachCardUrlClicked() {

        viewModelScope.launch {
            paymentRepository
                .getPeachPaymentURLCardManagement(
                    PaymentURL.ADD_DIRECT_PAYMENT_CARD,
                    PeachUrlErrorHandler(this@EPayModeViewModel)
                )
                .collect(PeachUrlCollector(this@EPayModeViewModel))
        }
    }

    /**
     * A failed lookup of the methods tells the host that the session's method could not be checked.
     */
    private val validatePaymentMethodMapper: (YError) -> Unit = { error ->
        EspressoIdlingResource.decrement()
        MelrivoPay.instance.paymentListener?.onPaymentMethodValidationFailed(
            ErrorHandler(error).getMessage(MelrivoPay.instance.context)
        )
    }

    /**
     * Reads isBooked from the session passed in, not from the singleton. Inside launch, `this` is
     * the coroutine's CoroutineScope, so the validator receives that scope rather than the view
     * model. On failure, validatePaymentMethodMapper decrements the idling resource and informs
     * the payment listener.
     */
    fun validatePaymentMethod(paymentSession: PaymentSession) {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            paymentRepository
                .loadDefaultPaymentMethod(
                    PaymentURL.GET_METHODS_INDIRECT_PAYMENT_V2,
                    paymentSession.isBooked,
                    validatePaymentMethodMapper
                )
                .collect(PaymentMethodValidator(this, paymentSession))
        }
    }

    /**
     * The Payment is built inside the coroutine, so it reflects the session when the coroutine
     * runs. The !! then throws inside that coroutine if no method code is stored.
     */
    override fun sendDirectTransactionRequest() {
        Timber.d("Sending direct payment request...")
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            val url = PaymentURL.DIRECT_PAYMENT_REQUEST
            val paymentMethodCode = MelrivoPay.getInstance().paymentSession?.paymentMethodCode!!
            val payment = Payment(
                paymentMethodCode,
                MelrivoPay.getInstance().paymentSession?.currency,
                MelrivoPay.getInstance().defaultPageView,
                MelrivoPay.getInstance().paymentSession?.paymentMethodID,
                MelrivoPay.getInstance().paymentSession?.donateAmount,
                MelrivoPay.getInstance().paymentSession?.actionID,
            )

            paymentRepository
                .sendPaymentRequest(
                    url,
                    payment,
                    DirectTransactionErrorHandler(this@EPayModeViewModel)
                )
                .collect(DirectTransactionCollector(this@EPayModeViewModel))
        }
    }

    /**
     * Launches without touching any loading state or the idling resource.
     */
    fun getPublishableKey() {
        viewModelScope.launch {
            paymentRepository
                .loadPublishableKey(
                    PaymentURL.GET_PUBLISHABLE_KEY,
                    PublishableKeyErrorHandler(this@EPayModeViewModel)
                )
                .collect(PublishableKeyCollector(this@EPayModeViewModel))
        }
    }

    /**
     * A null amount is wrapped in DonateAmount unchanged. This call does not read the session.
     */
    fun captureAmount(donateAmount: Float?) {
        viewModelScope.launch {
            paymentRepository
                .captureAmount(
                    PaymentURL.CAPTURE_AMOUNT_PROCESS,
                    DonateAmount(donateAmount),
                    CaptureAmountErrorHandler(this@EPayModeViewModel)
                )
                .collect(CaptureAmountResponseCollector(this@EPayModeViewModel))
        }
    }


    /**
     * Combines the Stripe PaymentIntent id from the 3-D Secure result with the session's method,
     * order and action identifiers. The session must still hold a method code, or the !! throws
     * inside the coroutine.
     */
    override fun on3DSecureAuthCompleted(result: PaymentIntentResult) {
        Timber.d("on3DSecureAuthCompleted")
        viewModelScope.launch {
            val url = PaymentURL.CONFIRM_3D_SECURE_PAYMENT
            val paymentMethodCode = MelrivoPay.getInstance().paymentSession?.paymentMethodCode!!

            paymentRepository
                .confirmPayement(
                    url,
                    ConfirmPaymentRequest(
                        paymentMethodCode,
                        MelrivoPay.getInstance().paymentSession?.currency,
                        MelrivoPay.getInstance().defaultPageView,
                        MelrivoPay.getInstance().paymentSession?.paymentMethodID,
                        MelrivoPay.getInstance().paymentSession?.paymentOrderID,
                        result.intent.id,
                        MelrivoPay.getInstance().paymentSession?.donateAmount,
                        MelrivoPay.getInstance().paymentSession?.actionID
                    ),
                    ThreeDSecureErrorHandler(this@EPayModeViewModel)
                )
                .collect(ThreeDSecureResponseCollector(this@EPayModeViewModel))
        }
    }

    /**
     * The flag is reached through the BaseViewModel type rather than through this instance, so it
     * is not tied to this view model. postValue allows the call from any thread.
     */
    internal fun refreshCardsList() {
        BaseViewModel.CardsListAfterAddingCard.postData(true)
    }

}
