/*
 * Abstract base for the payment screens' view models. Subclasses implement card loading, payment
 * method selection, URL and PDF link requests, receipts, direct transactions and 3D Secure
 * completion. They report results by setting the internal MutableLiveData fields, and views
 * observe the paired read-only LiveData properties. Most values are wrapped in Event, while the
 * loading flags are plain Booleans. A nested singleton carries a card-list refresh flag that
 * outlives any single view model instance.
 */
package com.melrivo.payment.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stripe.android.PaymentIntentResult
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.Data
import com.melrivo.payment.models.PaymentMethod
import com.melrivo.payment.models.StatusResponse
import com.melrivo.payment.utils.ErrorHandler
import com.melrivo.payment.utils.Event

abstract class BaseViewModel : ViewModel() {
    abstract fun getCards()
    abstract fun onPaymentMethodSelected(
        cardData: Data? = null, paymentMethod: PaymentMethod? = null, isSelectPaymentMethod: Boolean = false,
        isPaymentMode: Boolean = false
    )

    abstract fun requestURL()
    abstract fun sendEmailForReceipt(email: String)
    abstract fun sendDirectTransactionRequest()
    abstract fun on3DSecureAuthCompleted(result: PaymentIntentResult)
    /**
     * Protected, so only subclasses can call it when the selected card or payment method changes.
     */
    protected abstract fun updatePaymentSession(
        cardData: Data? = null, paymentMethod: PaymentMethod? = null
    )

    /**
     * The getter hands out the read-only type; the view model and its collectors push errors
     * through the internal mutable field.
     */
    val errorHandlerEvent: LiveData<Event<ErrorHandler>>
        get() = _errorHandlerEvent

    internal val _errorHandlerEvent = MutableLiveData<Event<ErrorHandler>>()

    /**
     * Stays null until a subclass assigns it; nothing in this class fills or clears it.
     */
    internal var paymentMethods: List<PaymentMethod>? = null

    /**
     * The public LiveData is bound to this object once, at construction. Because both are var,
     * reassigning the mutable field later would leave observers of the public property watching
     * the old object. The same holds for every var pair below.
     */
    internal var _loadingPaymentMethods = MutableLiveData<Event<Boolean>>()

    var loadingPaymentMethods: LiveData<Event<Boolean>> = _loadingPaymentMethods

    internal var _pdfLinkGeneratedEvent = MutableLiveData<Event<String>>()

    var pdfLinkGeneratedEvent: LiveData<Event<String>> = _pdfLinkGeneratedEvent

    val paymentURLEvent: LiveData<Event<String>>
        get() = _paymentURLEvent

    internal val _paymentURLEvent = MutableLiveData<Event<String>>()

    val paymentWaveURLEvent: LiveData<Event<String>>
        get() = _paymentWaveURLEvent

    internal val _paymentWaveURLEvent = MutableLiveData<Event<String>>()

    val paymentStatusEvent: LiveData<Event<StatusResponse>>
        get() = _paymentStatusEvent

    internal val _paymentStatusEvent = MutableLiveData<Event<StatusResponse>>()

    internal var _closePaymentSelectionEvent = MutableLiveData<Event<Unit>>()

    var closePaymentSelectionEvent: LiveData<Event<Unit>> = _closePaymentSelectionEvent

    /**
     * Shared mutable counter that starts at 0. Nothing in this class increments or resets it, so
     * that is left to subclasses.
     */
    internal var checkStatusRetryCount = 0

    val paymentMethodSelectedEvent: LiveData<Event<Unit>>
        get() = _paymentMethodSelectionEvent

    internal val _paymentMethodSelectionEvent = MutableLiveData<Event<Unit>>()

    internal var _cardsList = MutableLiveData<Event<Cards>>()

    var cardList: LiveData<Event<Cards>> = _cardsList

    /**
     * Unlike most fields, this holds a bare Boolean rather than an Event.
     */
    internal var _loading = MutableLiveData<Boolean>()

    var loading: LiveData<Boolean> = _loading

    val paymentMethodEvent: LiveData<Event<List<PaymentMethod>>>
        get() = _paymentMethodEvent

    internal val _paymentMethodEvent = MutableLiveData<Event<List<PaymentMethod>>>()

    internal var _onGetCardsEvent = MutableLiveData<Event<Int?>>()

    var onGetCardsEvent: LiveData<Event<Int?>> = _onGetCardsEvent

    internal var _onPeachEnabledEvent = MutableLiveData<Event<Boolean>>()

    var onPeachEnabledEvent: LiveData<Event<Boolean>> = _onPeachEnabledEvent

    internal var _onEnabledEvent = MutableLiveData<Event<OneShot>>()

    var onEnabledEvent: LiveData<Event<OneShot>> = _onEnabledEvent

    internal var _updateCardEvent = MutableLiveData<Event<Data>>()

    var updateCardEvent: LiveData<Event<Data>> = _updateCardEvent

    internal var _startDirectPaymentProcessEvent = MutableLiveData<Event<Unit>>()

    var startDirectPaymentProcessEvent: LiveData<Event<Unit>> = _startDirectPaymentProcessEvent

    internal var _startIndirectPaymentProcessEvent = MutableLiveData<Event<Unit>>()

    var startIndirectPaymentProcessEvent: LiveData<Event<Unit>> = _startIndirectPaymentProcessEvent

    val sendReceiptEvent: LiveData<Event<BasicResponse>>
        get() = _sendReceiptEvent

    internal val _sendReceiptEvent = MutableLiveData<Event<BasicResponse>>()

    internal var _loadingButton = MutableLiveData<Boolean>()

    var loadingButton: LiveData<Boolean> = _loadingButton

    val peachCheckoutIDUrlEvent: LiveData<Event<String>>
        get() = _peachCheckoutIDUrlEvent


    internal val _peachCheckoutIDUrlEvent = MutableLiveData<Event<String>>()




    abstract fun generatePDFLink()
    /**
     * Callers that omit the argument, such as onActivityResultVerification, get a delay of 5000.
     */
    abstract fun checkStatusIndirectTransaction(delayCheckPaymentStatus: Long = 5000)

    /**
     * Closes the payment selection first, then starts the status check. Setting value rather than
     * posting requires a main-thread caller.
     */
    fun onActivityResultVerification() {
        _closePaymentSelectionEvent.value = Event(Unit)
        checkStatusIndirectTransaction()
    }

    /**
     * As an object, it is one process-wide instance, so a screen that adds a card can signal a
     * refresh to a later view model.
     */
    object CardsListAfterAddingCard {
        private var _isRefreshCardsList = MutableLiveData<Event<Boolean>>()
        var isRefreshCardsList: LiveData<Event<Boolean>> = _isRefreshCardsList

        /**
         * postValue can be called from any thread. If several posts arrive before the main thread
         * runs, observers receive only the last value.
         */
        fun postData(value: Boolean) {
            _isRefreshCardsList.postValue(Event(value))
        }
    }
}
