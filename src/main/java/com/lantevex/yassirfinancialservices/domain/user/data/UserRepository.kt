/*
 * Declares suspending operations on the user account: privacy policy, PIN checks and changes, the
 * first P2P entry flag, profile and wallet lookup, wallet creation per role, OTP-based PIN reset
 * and logout. Each returns a Result, so success values and failures travel through one type.
 */
package com.lantevex.yassirfinancialservices.domain.user.data

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet
import java.time.ZonedDateTime

interface UserRepository {

    suspend fun confirmPrivacyPolicy(): Result<Unit>
    suspend fun getPrivacyPolicy(language: String, countryCode: String): Result<PrivacyPolicy>

    suspend fun validatePin(pin: String): Result<Unit>
    suspend fun changeUserPin(currentPin: String, newPin: String): Result<Unit>

    suspend fun isFirstP2PEntryForUser(): Result<Boolean>
    suspend fun setFirstP2PEntryForUser(isFirstEntry: Boolean): Result<Unit>

    suspend fun getUserDetails(): Result<UserDetails>
    suspend fun getUserDetailsByPhone(phone: PhoneNumber): Result<UserDetails>
    /**
     * The forceRefresh flags default to false, so callers that omit them get the implementation's
     * non-forced path.
     */
    suspend fun getUserOnboardingDetails(forceRefresh: Boolean = false): Result<UserOnboardingDetails>
    suspend fun getUserWallet(forceRefresh: Boolean = false): Result<UserWallet>
    suspend fun getAgentOnboardingDetails(forceRefresh: Boolean = false): Result<UserOnboardingDetails>

    /**
     * Each creation call takes the chosen PIN and returns the resulting UserDetails.
     */
    suspend fun createAgentWallet(pin: String): Result<UserDetails>
    suspend fun createDriverWallet(pin: String): Result<UserDetails>
    suspend fun createUserWallet(pin: String): Result<UserDetails>

    suspend fun requestOtp(): Result<ZonedDateTime>
    /**
     * resetPin needs the OtpId produced by validateOtp below, so the OTP must be validated before
     * the PIN can be reset.
     */
    suspend fun resetPin(otpId: OtpId, pin: String): Result<Unit>
    suspend fun validateOtp(code: String): Result<OtpId>

    suspend fun logOut(phone: String): Result<Unit>
    suspend fun logOutAgent(): Result<Unit>
}
