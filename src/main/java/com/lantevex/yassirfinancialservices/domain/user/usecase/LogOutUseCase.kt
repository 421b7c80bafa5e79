/*
 * Logs the current user out, using the phone number from the user details. Nothing is returned,
 * and no outcome is reported to the caller.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import javax.inject.Inject

class LogOutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getUserDetails: GetUserDetailsUseCase
) {

    suspend operator fun invoke() {
        val userDetailsResult = getUserDetails()
        // If the user details cannot be loaded, no logout call is made and the failure is dropped.
        if (userDetailsResult is ApiResult.Success) {
            val phone: String = userDetailsResult.value.let(::getPhone)
            userRepository.logOut(phone)
        }
    }

    /**
     * Uses the same country code plus national number format as the login phone.
     */
    private fun getPhone(userDetails: UserDetails): String =
        userDetails.phoneNumber.parts.let { parts ->
            "${parts.countryCode}${parts.nationalNumber}"
        }
}
