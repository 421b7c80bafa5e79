/*
 * Declares the wallet top-up calls as Retrofit suspend functions. Each one is a POST to a url the
 * caller passes in whole, and any request model is sent as the JSON body. Results come back
 * wrapped in a sandwich ApiResponse, so callers read success or failure from the returned value.
 */
package com.melrivo.payment.network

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
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The wallet top-up endpoints; every url is the full one built by PaymentURL.
 */
interface TopUpService {
    /**
     * Starts a top-up. confirmDirectTopUp returns the same TopUpResponse type.
     */
    @POST
    suspend fun topUpRequest(
        @Url url: String,
        @Body topUpBody: TopUpBody
    ): ApiResponse<TopUpResponse>

    @POST
    suspend fun fetchIndirectPaymentMethods(
        @Url url: String,
        @Body walletIndirectMethodsBody: WalletIndirectMethodsBody
    ): ApiResponse<AvailablePaymentMethods>

    /**
     * Has no body parameter, so anything the server needs to pick the top-up must already be in
     * the url.
     */
    @POST
    suspend fun fetchTopUpStatus(@Url url: String): ApiResponse<TopUpStatusResponse>

    /**
     * Like fetchTopUpStatus, this sends a POST with no body.
     */
    @POST
    suspend fun fetchCardList(@Url url: String): ApiResponse<Cards>

    @POST
    suspend fun confirmDirectTopUp(
        @Url url: String,
        @Body confirmDirectTopUpBody: ConfirmDirectTopUpBody
    ): ApiResponse<TopUpResponse>

    /**
     * The reply is a BasicResponse.
     */
    @POST
    suspend fun sendWalletReceipe(
        @Url url: String,
        @Body walletReceipeRequest: WalletReceipeRequest
    ): ApiResponse<BasicResponse>

    @POST
    suspend fun fetchWalletPDFLink(
        @Url url: String,
        @Body walletActionBody: WalletActionBody
    ): ApiResponse<PDFLinkResponse>
}
