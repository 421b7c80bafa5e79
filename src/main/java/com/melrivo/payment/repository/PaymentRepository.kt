/*
 * Wraps each PaymentService call in a cold Flow that runs the request on Dispatchers.IO and sorts
 * the Sandwich ApiResponse into one of three outcomes. In most methods a successful body is
 * emitted only when its status flag is true. A status-false body, an HTTP error or a thrown
 * exception goes to the caller's onError lambda as a YError, and the flow then completes without a
 * value. Nothing is sent until the returned flow is collected, and each new collection repeats the
 * request.
 */
package com.melrivo.payment.repository

import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.ActionBody
import com.melrivo.payment.models.CheckPaymentRequest
import com.melrivo.payment.models.ConfirmPaymentRequest
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.models.DonateAmount
import com.melrivo.payment.models.Payment
import com.melrivo.payment.models.PaymentReceipeRequest
import com.melrivo.payment.models.ProductType
import com.melrivo.payment.models.RequestPaymentURL
import com.melrivo.payment.models.YError
import com.melrivo.payment.models.YPaymentIndirectCardManagementMethod
import com.melrivo.payment.models.YPaymentMethod
import com.melrivo.payment.network.PaymentService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only the injected PaymentService and keeps no other state, so methods can be called in any
 * order and every call builds its own independent flow.
 */
class PaymentRepository(
    private val paymentService: PaymentService,
) {

    /**
     * The url argument is passed to the service unchanged, here and in every method below.
     */
    fun loadPublishableKey(url: String, onError: (YError) -> Unit) =
        flow {
            // The flowOn(Dispatchers.IO) that closes this builder moves the whole block to the IO
            // dispatcher: the network call and the onError callbacks. Emitted values still reach
            // the collector in its own context.
            val response = paymentService.fetchPublishableKey(url)
            // suspendOnSuccess runs only for ApiResponse.Success and allows emit inside it.
            // onError and onException below do nothing for a success, so exactly one of the three
            // branches fires per response.
            response.suspendOnSuccess {
                // Here the body is nullable. A success with no body emits nothing and calls no
                // onError, so the collector just sees the flow complete empty.
                data?.let {
                    if (it.status){
                        emit(it)
                    } else {
                        // A null server message gives a YError with a null errorMessage; otherwise
                        // the text goes through localizedString. Example: a 200 body with status
                        // false and a message produces one onError call and no emission.
                        val message = if (it.message != null) it.message!!.localizedString() else null
                        // onError is a plain callback invoked inside the flow, so because of
                        // flowOn it runs on an IO thread, not on the collector's dispatcher.
                        // Callers touching UI state need to switch threads themselves.
                        onError(YError(errorMessage = message))
                    }
                }
            }
            // Handles non-2xx HTTP replies. The status code and raw error body are kept alongside
            // message(), so a 500 reply yields a YError carrying that code and no emitted value.
            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            // Handles failures where the call threw instead of returning a response. The exception
            // is kept on the YError so callers can inspect its type.
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun captureAmount(url: String, donateAmount: DonateAmount, onError: (YError) -> Unit) =
        flow {
            val response =  paymentService.captureAmount(url,donateAmount)
            response.suspendOnSuccess {
                // data.status is read without a null check, which compiles only because the
                // service declares a non-null success body for this call.
                if (data.status){
                    // The whole response body is emitted, so collectors read the payload from the
                    // same object that carried the status flag.
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else  null
                    onError(YError(errorMessage = message))
                }
            }
            response.onError {

                onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message()))
            }
            response.onException {

                onError(YError(exception = exception, errorMessage = message()))
            }
        }.flowOn(Dispatchers.IO)

    fun loadPDFLink(url: String, actionBody: ActionBody, onError: (YError) -> Unit) =
        flow {
            val response =  paymentService.fetchPDFLink(url,actionBody)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    /**
     * The collector gets either one value or one onError call, never both, because the status
     * branch and the failure handlers are mutually exclusive.
     */
    fun confirmPayement(url: String, confirmPaymentRequest: ConfirmPaymentRequest, onError: (YError) -> Unit) =
        flow {
            val response =  paymentService.confirmPayement(url,confirmPaymentRequest)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun sendPaymentRequest(url: String, payment: Payment, onError: (YError) -> Unit) =
        flow {

            // The Payment object is forwarded unchanged. A status-false reply surfaces only
            // through onError, so a collector waiting for a value sees the flow finish empty.
            val response =  paymentService.sendPaymentRequest(url,payment)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun addDirectPaymentCard(url: String, yPaymentMethod: YPaymentMethod, onError: (YError) -> Unit) =
        flow {
            val response =  paymentService.addDirectPaymentCard(url,yPaymentMethod)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    // Card-adding replies are read for error text in messageDetails rather than
                    // message. A null messageDetails gives a YError without text.
                    val message = if (data.messageDetails != null) data.messageDetails!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode,
                errorJson = errorBody, errorMessage = message())) }
            response.onException {
                // this.exception is the same property the other handlers read without the explicit
                // receiver.
                onError(YError(exception = this.exception,
                    errorMessage = message()))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Sends a YPaymentIndirectCardManagementMethod instead of a YPaymentMethod. Otherwise it
     * mirrors addDirectPaymentCard, including the messageDetails error text.
     */
    fun addIndirectPaymentCard(
        url: String,
        yPaymentIndirectCardManagementMethod: YPaymentIndirectCardManagementMethod,
        onError: (YError) -> Unit
    ) =
        flow {
            
            val response =  paymentService.addIndirectPaymentCard(url,yPaymentIndirectCardManagementMethod)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.messageDetails != null) data.messageDetails!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun getPeachPaymentURLCardManagement(url: String, onError: (YError) -> Unit) =
        flow {
            // The service call takes a body, so a fresh PaymentService.EmptyRequest is passed.
            val response =  paymentService.getPeachUrlCardManagement(url,PaymentService.EmptyRequest())
            response.suspendOnSuccess {
                // There is no status check here. Any successful body is emitted, so a failure
                // reported inside a 2xx body reaches the collector as a normal value rather than
                // through onError.
                emit(data)
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun loadPaymentStatus(
        url: String,
        checkPaymentRequest: CheckPaymentRequest,
        onError: (YError) -> Unit
    ) =
        flow {
            // Because the flow is cold, re-collecting it sends checkPaymentRequest again and
            // fetches a fresh status each time.
            val response =  paymentService.fetchPaymentStatus(url,checkPaymentRequest)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun loadPaymentURL(
        url: String,
        requestPaymentURL: RequestPaymentURL,
        onError: (YError) -> Unit
    ) =
        flow {
            // Uses requestPaymentURL as the body. A status-false reply goes to onError with the
            // localized message, as in the methods above.
            val response =  paymentService.fetchUrlIndirectPayment(url,requestPaymentURL)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun sendEmailForReceipt(url: String, email: String, actionID: String?, onError: (YError) -> Unit) =
        flow {
            // email and the optional actionID are packed into a PaymentReceipeRequest, and a null
            // actionID is passed in that request as is.
            val response =  paymentService.sendPaymentReceipe(url,PaymentReceipeRequest(email,actionID))
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun deleteCard(url: String, cardToDelete: DeleteCardRequest, onError: (YError) -> Unit) =
        flow {

            // cardToDelete is sent as the request body. An empty completion of this flow means the
            // delete was not confirmed, since failures only reach onError.
            val response =  paymentService.deleteCard(url,cardToDelete)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun loadDefaultPaymentMethod(url: String, isBooked: Boolean, onError: (YError) -> Unit) =
        flow {
            // isBooked is wrapped in a ProductType body, the same shape
            // loadActivatedPaymentMethods sends. As in getPeachPaymentURLCardManagement, the
            // success body is emitted without checking a status flag.
            val response =  paymentService.fetchDefaultPaymentMethod(url,ProductType(isBooked))
            response.suspendOnSuccess {
                emit(data)
            }

            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)


    fun loadCards(url: String, onError: (YError) -> Unit) =
        flow {
            
            // Only the url is sent, with no request body. A status-false reply leads to one
            // onError call and no emitted list.
            val response =  paymentService.fetchCardList(url)
            response.suspendOnSuccess {
                if (data.status){
                    emit(data)
                } else {
                    val message = if (data.message != null) data.message!!.localizedString() else null
                    onError(YError(errorMessage = message))
                }
            }
            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)

    fun loadActivatedPaymentMethods(
        url: String,
        isBooked: Boolean,
        onError: (YError) -> Unit
    ) =
        flow {
            val response =  paymentService.fetchIndirectPaymentMethods(url,ProductType(isBooked))
            response.suspendOnSuccess {
                // Any success body is emitted here too, so the collector has to inspect the result
                // itself. Only HTTP errors and exceptions reach onError.
                emit(data)
            }
            response.onError { onError(YError(code = statusCode, errorJson = errorBody, errorMessage = message())) }
            response.onException { onError(YError(exception = exception, errorMessage = message())) }
        }.flowOn(Dispatchers.IO)
}
