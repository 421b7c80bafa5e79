/*
 * Declares the Retrofit endpoints used once a user is signed in: logging out, reading the user's
 * own details and wallet, looking up another user by phone, and changing or validating the PIN. No
 * method here takes a credential parameter, so any credential has to come from how this service's
 * Retrofit client is set up.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.data.user.dto.ChangePinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.LogOutRequest
import com.lantevex.yassirfinancialservices.data.user.dto.UserDetailsResponse
import com.lantevex.yassirfinancialservices.data.user.dto.UserWalletResponse
import com.lantevex.yassirfinancialservices.data.user.dto.ValidatePinRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SecureUserService {

	/**
	 * Agent log-off sends no body, unlike logOut below, which needs a LogOutRequest.
	 */
	@POST(value = "ext-agent/log-off")
	suspend fun logOutAgent(): Result<Unit>

	@POST(value = "log-off")
	suspend fun logOut(@Body body: LogOutRequest): Result<Unit>

	@GET(value = "users/details")
	suspend fun getUserDetails(): Result<UserDetailsResponse>

	/**
	 * The phone number is split into two query parameters, prefix and number.
	 */
	@GET(value = "users/by-phone")
	suspend fun getUserDetailsByPhoneNumber(
		@Query(value = "prefix") prefix: String,
		@Query(value = "number") number: String,
	): Result<UserDetailsResponse>

	@PUT(value = "users/pin")
	suspend fun changePin(@Body body: ChangePinRequest): Result<Unit>

	@PUT(value = "users/validate-pin")
	suspend fun validatePin(@Body body: ValidatePinRequest): Result<Unit>

	@GET(value = "users/wallet")
	suspend fun getUserWallet(): Result<UserWalletResponse>
}
