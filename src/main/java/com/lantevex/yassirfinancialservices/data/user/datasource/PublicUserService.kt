/*
 * Declares the Retrofit endpoints for onboarding: requesting and validating an OTP, creating user,
 * agent or driver wallets, resetting a PIN, reading onboarding details, and reading or confirming
 * the terms. Most methods take only a body or query values. The agent wallet and agent details
 * calls instead take an Authorization header value that the caller supplies on each call. Paths
 * are relative to the Retrofit base URL.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.data.user.dto.ConfirmPrivacyPolicyBody
import com.lantevex.yassirfinancialservices.data.user.dto.CreateAgentWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletResponse
import com.lantevex.yassirfinancialservices.data.user.dto.OtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.OtpResponse
import com.lantevex.yassirfinancialservices.data.user.dto.PrivacyPolicyResponse
import com.lantevex.yassirfinancialservices.data.user.dto.ResetPinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.UserOnboardingDetailsResponse
import com.lantevex.yassirfinancialservices.data.user.dto.ValidateOtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ValidateOtpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PublicUserService {

    @POST(value = "otp")
    suspend fun requestOtp(@Body body: OtpRequest): Result<OtpResponse>

    @POST(value = "otp/validate")
    suspend fun validateOtp(@Body body: ValidateOtpRequest): Result<ValidateOtpResponse>

    @POST(value = "users/create-wallet")
    suspend fun createUserWallet(
        @Body body: CreateWalletRequest,
    ): Result<CreateWalletResponse>

    /**
     * Retrofit sends the authorization string exactly as given, so the caller must include any
     * scheme prefix it needs.
     */
    @POST(value = "ext-agent/create-wallet")
    suspend fun createAgentWallet(
        @Header("Authorization") authorization: String,
        @Body body: CreateAgentWalletRequest,
    ): Result<CreateWalletResponse>

    /**
     * Driver wallets use the same CreateWalletRequest and CreateWalletResponse as user wallets.
     * Their path is under agents, not ext-agent.
     */
    @POST(value = "agents/create-wallet")
    suspend fun createDriverWallet(
        @Body body: CreateWalletRequest,
    ): Result<CreateWalletResponse>

    /**
     * Result<Unit> means a success carries no payload, only the outcome.
     */
    @POST(value = "users/reset-pin")
    suspend fun resetPin(
        @Body body: ResetPinRequest,
    ): Result<Unit>

    /**
     * The super-app token travels in the query string as super_app_token, not in a header.
     */
    @GET(value = "users/onboarding/details")
    suspend fun getUserOnboardingDetails(
        @Query(value = "super_app_token") superAppToken: String,
    ): Result<UserOnboardingDetailsResponse>

    @GET(value = "ext-agent/onboarding/details")
    suspend fun getAgentOnboardingDetails(
        @Header(value = "Authorization") authorization: String,
    ): Result<UserOnboardingDetailsResponse>

    /**
     * Both language and countryCode are required query parameters. The response is a list, which
     * can hold several PrivacyPolicyResponse entries.
     */
    @GET(value = "terms-conditions")
    suspend fun getPrivacyPolicy(
        @Query(value = "language") language: String,
        @Query(value = "countryCode") countryCode: String,
    ): Result<List<PrivacyPolicyResponse>>

    /**
     * Confirmation uses PUT on privacy-policy, while the text is read from terms-conditions. A
     * success returns no body.
     */
    @PUT(value = "privacy-policy")
    suspend fun confirmPrivacyPolicy(
        @Body body: ConfirmPrivacyPolicyBody,
    ): Result<Unit>
}
