/*
 * Wraps each TopUpService call (top-up, payment methods, top-up status, cards, direct-top-up
 * confirmation, receipt email, PDF link) in a cold Flow that emits at most one value. Every method
 * follows the same path: the service call runs when the flow is collected, and its sandwich
 * ApiResponse is split into success, HTTP error and exception. Only a usable success reaches the
 * collector. Failures are handed to the caller's onError callback as a YError, and the flow then
 * completes without emitting. Because of flowOn(Dispatchers.IO), the request and any onError call
 * run on the IO dispatcher, not in the collector's context.
 */
package com.melrivo.payment.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.melrivo.payment.extentions.localizedString
import com.melrivo.payment.models.AvailablePaymentMethods
import com.melrivo.payment.models.BasicResponse
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.ConfirmDirectTopUpBody
import com.melrivo.payment.models.PDFLinkResponse
import com.melrivo.payment.models.TopUpBody
import com.melrivo.payment.models.TopUpResponse
import com.melrivo.payment.models.TopUpStatusResponse
import com.melrivo.payment.models.WalletActionBody
import com.melrivo.payment.models.WalletIndirectMethodsBody
import com.melrivo.payment.models.WalletReceipeRequest
import com.melrivo.payment.models.YError
import com.melrivo.payment.network.TopUpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state besides the service, so the returned flows are independent and each collection
 * issues a fresh request.
 */
internal class TopUpRepository(private val topUpService: TopUpService) {

    fun sendTopUpRequest(
        url: String,
        topUpBody: TopUpBody,
        onError: (YError) -> Unit
    ): Flow<TopUpResponse> = flow {
        // The request only starts when the flow is collected; a successful response carries the
        // parsed body in data.
        when (val response = topUpService.topUpRequest(url, topUpBody)) {
            is ApiResponse.Success -> {
                // A null body ends the flow with no emission and no onError call, so the caller
                // sees neither a value nor an error.
                response.data?.let { topUpResponse ->
                    if (topUpResponse.status) {
                        emit(topUpResponse)
                    } else {
                        // a negative status is reported as an error without details
                        onError(YError())
                    }
                }
            }

            is ApiResponse.Failure.Error -> {
                // The server answered with an error status, so the status code, the raw error body
                // and sandwich's message are all passed on for the caller to inspect.
                onError(
                    YError(
                        statusCode = response.statusCode,
                        responseBody = response.errorBody,
                        message = response.message()
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                // No HTTP response exists here, for example when the request throws or the body
                // cannot be parsed. Only the exception and its message are passed, so statusCode
                // and responseBody are not set.
                onError(
                    YError(
                        exception = response.exception,
                        message = response.message()
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun loadActivatedPaymentMethods(
        url: String,
        walletBalanceCurrencyBody: WalletIndirectMethodsBody,
        onError: (YError) -> Unit
    ): Flow<AvailablePaymentMethods> =
        flow {
            // Unlike sendTopUpRequest, any non-null success body is emitted as is; no status flag
            // is checked.
            when (val response =
                topUpService.fetchIndirectPaymentMethods(url, walletBalanceCurrencyBody)) {
                is ApiResponse.Success -> {
                    response.data?.let { loadedActivatedPaymentMethods ->
                        emit(loadedActivatedPaymentMethods)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    onError(
                        YError(
                            statusCode = response.statusCode,
                            responseBody = response.errorBody,
                            message = response.message()
                        )
                    )
                }

                is ApiResponse.Failure.Exception -> {
                    onError(
                        YError(
                            exception = response.exception,
                            message = response.message()
                        )
                    )
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Each returned flow performs exactly one request, so a caller that checks status repeatedly
     * must collect a new flow each time.
     */
    fun loadTopUpStatus(
        url: String,
        onError: (YError) -> Unit
    ): Flow<TopUpStatusResponse> = flow {
        // Only the URL is sent; this call takes no request body.
        when (val response = topUpService.fetchTopUpStatus(url)) {
            is ApiResponse.Success -> {
                // Emitted without a status check, so any meaning of the returned status is left to
                // the collector.
                response.data?.let { topUpStatus ->
                    emit(topUpStatus)
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(
                    YError(
                        statusCode = response.statusCode,
                        responseBody = response.errorBody,
                        message = response.message()
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                onError(
                    YError(
                        exception = response.exception,
                        message = response.message()
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun loadCards(
        url: String,
        onError: (YError) -> Unit
    ): Flow<Cards> = flow {
        when (val response = topUpService.fetchCardList(url)) {
            is ApiResponse.Success -> {
                response.data?.let { cards ->
                    if (cards.status) {
                        emit(cards)
                    } else {
                        onError(
                            YError(
                                message = cards.message?.localizedString()
                            )
                        )
                    }
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(
                    YError(
                        statusCode = response.statusCode,
                        responseBody = response.errorBody,
                        message = response.message()
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                onError(
                    YError(
                        exception = response.exception,
                        message = response.message()
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun confirmDirectTopUp(
        url: String,
        confirmDirectTopUpBody: ConfirmDirectTopUpBody,
        onError: (YError) -> Unit
    ): Flow<TopUpResponse> = flow {
        // Returns the same TopUpResponse type as sendTopUpRequest. Unlike that method, it emits
        // the body without checking status, so a negative status reaches the collector as a value,
        // not through onError.
        val response = topUpService.confirmDirectTopUp(url, confirmDirectTopUpBody)
        when (response) {
            is ApiResponse.Success -> {
                response.data?.let { topUpResponse ->
                    emit(topUpResponse)
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(
                    YError(
                        statusCode = response.statusCode,
                        responseBody = response.errorBody,
                        message = response.message()
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                onError(
                    YError(
                        exception = response.exception,
                        message = response.message()
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun sendEmailForReceipt(
        url: String,
        email: String,
        actionID: String?,
        onError: (YError) -> Unit
    ): Flow<BasicResponse> = flow {
        // The receipt request pairs the email with the optional action id; a null actionID is
        // passed through unchanged.
        val requestBody = WalletReceipeRequest(email, actionID)
        val response = topUpService.sendWalletReceipe(url, requestBody)
        when (response) {
            is ApiResponse.Success -> {
                // Unlike the earlier methods, data is read here without a null branch; a false
                // status is reported through onError with the server's localized message.
                if (response.data.status) {
                    emit(response.data)
                } else {
                    onError(
                        YError(
                            message = response.data.message?.localizedString()
                        )
                    )
                }
            }

            is ApiResponse.Failure.Error -> {
                // Transport and HTTP failures are reported exactly as in the other methods, so
                // callers can handle every YError from this repository the same way.
                onError(
                    YError(
                        statusCode = response.statusCode,
                        responseBody = response.errorBody,
                        message = response.message()
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                onError(
                    YError(
                        exception = response.exception,
                        message = response.message()
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO)

    fun loadPDFLink(
        url: String,
        actionBody: WalletActionBody,
        onError: (YError) -> Unit
    ): Flow<PDFLinkResponse> = flow {
        // Same shape as sendEmailForReceipt: a success with status true emits the link response,
        // status false goes to onError, and failures keep their HTTP or exception details.
        val response = topUpService.fetchWalletPDFLink(url, actionBody)
        when (response) {
            is ApiResponse.Success -> {
                if (response.data.status) {
                    emit(response.data)
                } else {
                    onError(
                        YError(
                            message = response.data.message?.localizedString()
                        )
                    )
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(
                    YError(
                        statusCode = response.statusCode,
                        responseBody = response.errorBody,
                        message = response.message()
                    )
                )
            }

            is ApiResponse.Failure.Exception -> {
                onError(
                    YError(
                        exception = response.exception,
                        message = response.message()
                    )
                )
            }
        }
    }.flowOn(Dispatchers.IO)
}
