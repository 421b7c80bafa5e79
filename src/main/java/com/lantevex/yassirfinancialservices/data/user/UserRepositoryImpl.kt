/*
 * Serves user, onboarding, wallet, PIN, OTP, privacy-policy and logout data by combining remote
 * services with an in-memory cache and local stores, running blocking work on the injected IO
 * dispatcher. Most reads check UserMemoryDataSource first and fall back to a remote fetch on
 * failure or when forceRefresh is set. Each successful fetch writes its domain result back to the
 * memory cache. Wallet creation also stores the returned login and refresh tokens in
 * AuthLocalDataSource before caching the user details. OTP calls get the phone from onboarding
 * details, so those details must be cached or fetchable first.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource
import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService
import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService
import com.lantevex.yassirfinancialservices.data.user.datasource.UserLocalDataSource
import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource
import com.lantevex.yassirfinancialservices.data.user.dto.ChangePinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ConfirmPrivacyPolicyBody
import com.lantevex.yassirfinancialservices.data.user.dto.CreateAgentWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletRequest
import com.lantevex.yassirfinancialservices.data.user.dto.CreateWalletResponse
import com.lantevex.yassirfinancialservices.data.user.dto.LogOutRequest
import com.lantevex.yassirfinancialservices.data.user.dto.OtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ResetPinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ValidateOtpRequest
import com.lantevex.yassirfinancialservices.data.user.dto.ValidatePinRequest
import com.lantevex.yassirfinancialservices.data.user.dto.toDomain
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.domain.user.model.PrivacyPolicy
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet

import java.time.ZonedDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Singleton, so the memory cache it reads and writes is shared by every caller. Failures are
 * returned as Result values rather than thrown.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    private val numberUtil: PhoneNumberUtil,
    val publicUserService: PublicUserService,
    val secureUserService: SecureUserService,
    val userMemoryDataSource: UserMemoryDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
    private val hostAppTokenProvider: MelrivoAuthTokenProvider,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : UserRepository {


    /**
     * With forceRefresh false, the cached details are returned. If the memory read fails,
     * recoverCatching fetches remotely, and a thrown fetch failure becomes the returned failure.
     */
    override suspend fun getUserOnboardingDetails(forceRefresh: Boolean): Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {
            if (forceRefresh) {
                fetchUserOnboardingDetails()
            } else {
                userMemoryDataSource.getUserOnboardingDetails().recoverCatching {
                    fetchUserOnboardingDetails().getOrThrow()
                }
            }
        }

    /**
     * Reads and writes the same memory slot as getUserOnboardingDetails. A cached user entry is
     * returned here, and an agent fetch overwrites the user entry.
     */
    override suspend fun getAgentOnboardingDetails(forceRefresh: Boolean): Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {
            if (forceRefresh) {
                fetchAgentOnboardingDetails()
            } else {
                userMemoryDataSource.getUserOnboardingDetails().recoverCatching {
                    fetchAgentOnboardingDetails().getOrThrow()
                }
            }
        }

    override suspend fun getPrivacyPolicy(language: String, countryCode: String): Result<PrivacyPolicy> =
        withContext(coroutineDispatcher) {
            // An empty policy list makes first() throw. mapCatching turns that into a failed
            // Result.
            publicUserService.getPrivacyPolicy(language, countryCode).mapCatching { policies ->
                policies.first().toDomain()
            }
        }

    /**
     * The host app token goes in the request body rather than an Authorization header.
     */
    override suspend fun confirmPrivacyPolicy(): Result<Unit> = withContext(coroutineDispatcher) {
        publicUserService.confirmPrivacyPolicy(
            body = ConfirmPrivacyPolicyBody(hostAppTokenProvider.getAuthToken())
        )
    }

    /**
     * Does not switch dispatcher itself; only fetchUserDetails does. getOrThrow inside runCatching
     * turns a fetch failure back into a failed Result.
     */
    override suspend fun getUserDetails(): Result<UserDetails> = runCatching {
        userMemoryDataSource.getUserDetails().getOrElse {
            fetchUserDetails().getOrThrow()
        }
    }

    override suspend fun getUserDetailsByPhone(phone: PhoneNumber): Result<UserDetails> {
        // A cache hit returns immediately on the caller's dispatcher, without any remote call.
        userMemoryDataSource.getUserDetailsByPhoneOrNull(phone)?.let { return it }
        return withContext(coroutineDispatcher) {
            // The phone is split into prefix and national number. For example, country code "213"
            // and national number "551234567" are sent as two separate fields.
            secureUserService.getUserDetailsByPhoneNumber(
                prefix = phone.parts.countryCode,
                number = phone.parts.nationalNumber
            ).mapCatching { userDetailsResponse ->
                userDetailsResponse.toDomain(numberUtil)
            }.onSuccess {
                // Caches the result under the by-phone entry, so repeat lookups for this phone
                // take the early return above.
                userMemoryDataSource.saveUserDetailsByPhone(it)
            }
        }
    }

    override suspend fun getUserWallet(forceRefresh: Boolean): Result<UserWallet> =
        withContext(coroutineDispatcher) {
            if (forceRefresh) {
                fetchUserWalletFromTheRemote()
            } else {
                // If the memory read fails, mapCatching is skipped and recoverCatching performs
                // the remote fetch.
                userMemoryDataSource.getUserWallet().mapCatching {
                    // A balance without currency code triggers a remote fetch that refreshes the memory
                    // cache, and the fetched wallet is returned instead of the cached one. If that fetch
                    // throws, recoverCatching below fetches again.
                    if (it.balance.code.isEmpty()) {
                        fetchUserWalletFromTheRemote().getOrThrow()
                    } else {
                        it
                    }
                }.recoverCatching {
                    fetchUserWalletFromTheRemote().getOrThrow()
                }
            }
        }

    override suspend fun createUserWallet(pin: String): Result<UserDetails> =
        withContext(coroutineDispatcher) {
            // Token is sent in the body. The driver variant below uses the same body shape but a
            // different endpoint.
            val response = publicUserService.createUserWallet(
                body = CreateWalletRequest(
                    pin = pin,
                    superAppToken = hostAppTokenProvider.getAuthToken()
                )
            )
            handleCreateWalletResponse(response)
        }

    override suspend fun createDriverWallet(pin: String): Result<UserDetails> =
        withContext(coroutineDispatcher) {
            val response = publicUserService.createDriverWallet(
                body = CreateWalletRequest(
                    pin = pin,
                    superAppToken = hostAppTokenProvider.getAuthToken()
                )
            )
            handleCreateWalletResponse(response)
        }

    override suspend fun createAgentWallet(pin: String): Result<UserDetails> =
        withContext(coroutineDispatcher) {
            // Unlike the user and driver variants, the host token goes in a Bearer Authorization
            // header and the body carries only the PIN.
            val response = publicUserService.createAgentWallet(
                authorization = "Bearer ${hostAppTokenProvider.getAuthToken()}",
                body = CreateAgentWalletRequest(
                    pin = pin,
                )
            )
            handleCreateWalletResponse(response)
        }


    override suspend fun validatePin(pin: String): Result<Unit> = withContext(coroutineDispatcher) {
        secureUserService.validatePin(ValidatePinRequest(pin = pin))
    }

    /**
     * Does not switch dispatcher; each caller already runs inside withContext. The memory cache is
     * updated only on a successful mapped result.
     */
    private suspend fun fetchUserWalletFromTheRemote(): Result<UserWallet> = retryOnFail(3) {
        secureUserService.getUserWallet().mapCatching { wallet ->
            wallet.toDomain(numberUtil)
        }.onSuccess { userMemoryDataSource.saveUserWallet(it) }
    }


    override suspend fun changeUserPin(currentPin: String, newPin: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            secureUserService.changePin(
                body = ChangePinRequest(
                    currentPin = currentPin,
                    newPin = newPin
                )
            )
        }

    override suspend fun requestOtp(): Result<ZonedDateTime> = withContext(coroutineDispatcher) {
        // The phone is the concatenation of country code and national number with no separator,
        // e.g. "213" + "551234567" gives "213551234567".
        getUserPhoneFromParts().mapCatching {
            // getOrThrow inside mapCatching turns a failed OTP request into a failed Result
            // instead of a nested Result.
            publicUserService.requestOtp(OtpRequest(phone = it)).getOrThrow()
        }.mapCatching { otpResponse ->
            ZonedDateTime.parse(otpResponse.expiryDate)
        }
    }

    override suspend fun validateOtp(code: String): Result<OtpId> =
        withContext(coroutineDispatcher) {
            // Uses the same concatenated phone as requestOtp. The user-entered code is sent in the
            // pin field.
            getUserPhoneFromParts().mapCatching { phoneNumber ->
                publicUserService.validateOtp(
                    ValidateOtpRequest(
                        phone = phoneNumber,
                        pin = code
                    )
                ).getOrThrow()
            }.map { otpValidationResponse ->
                OtpId(otpValidationResponse.otpId)
            }
        }

    /**
     * Takes the OtpId from validateOtp, so validateOtp must succeed before a reset.
     */
    override suspend fun resetPin(otpId: OtpId, pin: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            publicUserService.resetPin(
                body = ResetPinRequest(
                    otpId = otpId.value,
                    pin = pin
                )
            )
        }

    override suspend fun isFirstP2PEntryForUser(): Result<Boolean> =
        withContext(coroutineDispatcher) {
            // Reads user details from memory only. If they are not cached, the result is a failure
            // and no remote fetch happens.
            userMemoryDataSource.getUserDetails().map {
                userLocalDataSource.isFirstP2PEntryForUser(it.userId)
            }
        }

    override suspend fun setFirstP2PEntryForUser(isFirstEntry: Boolean): Result<Unit> =
        withContext(coroutineDispatcher) {
            // Like isFirstP2PEntryForUser, this requires cached user details. Without them the
            // flag is not written and a failure is returned.
            userMemoryDataSource.getUserDetails().map {
                userLocalDataSource.setFirstP2PEntryForUser(isFirstEntry, it.userId)
            }
        }

    private suspend fun fetchUserOnboardingDetails(): Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {
            // Private fetch used by the onboarding getter and, indirectly, by the OTP flows. A
            // success overwrites the shared onboarding memory entry.
            publicUserService
                .getUserOnboardingDetails(superAppToken = hostAppTokenProvider.getAuthToken())
                .mapCatching {
                    it.toDomain(numberUtil)
                }.onSuccess {
                    userMemoryDataSource.saveUserOnboardingDetails(it)
                }
        }

    private suspend fun fetchAgentOnboardingDetails(): Result<UserOnboardingDetails> =
        withContext(coroutineDispatcher) {
            publicUserService
                .getAgentOnboardingDetails(
                    authorization = "Bearer ${hostAppTokenProvider.getAuthToken()}"
                )
                .mapCatching {
                    it.toDomain(numberUtil)
                }.onSuccess {
                    userMemoryDataSource.saveUserOnboardingDetails(it)
                }
        }


    /**
     * Called only when the memory read in getUserDetails fails. It repopulates the cache for later
     * reads.
     */
    private suspend fun fetchUserDetails(): Result<UserDetails> = withContext(coroutineDispatcher) {
        secureUserService.getUserDetails().mapCatching { userDetails ->
            userDetails.toDomain(numberUtil)
        }.onSuccess { userDetails ->
            userMemoryDataSource.saveUserDetails(userDetails)
        }
    }

    /**
     * Calls getUserOnboardingDetails with the interface default for forceRefresh. The cached
     * onboarding entry, which agent fetches also write, supplies the phone.
     */
    private suspend fun getUserPhoneFromParts(): Result<String> =
        getUserOnboardingDetails().map {
            with(it.phoneNumber.parts) { countryCode + nationalNumber }
        }


    private fun handleCreateWalletResponse(response: Result<CreateWalletResponse>): Result<UserDetails> {
        response.onSuccess {
            authLocalDataSource.authorizationToken = it.loginToken.token
            authLocalDataSource.refreshToken = it.loginToken.refreshToken
        }
        // Only a successful mapping is cached as the current user details.
        return response.mapCatching { it.toDomain(numberUtil) }
            .onSuccess {
                userMemoryDataSource.saveUserDetails(it)
            }
    }

    override suspend fun logOut(phone: String): Result<Unit> =
        withContext(coroutineDispatcher) {
            // The remote logout runs first. If it throws, the three local clears are skipped and
            // the exception becomes the returned failure.
            runCatching {
                secureUserService.logOut(LogOutRequest(login = phone))
                // The user, auth and memory stores are cleared in this order. A throw from any of
                // them stops the remaining clears.
                userLocalDataSource.clearSession()
                authLocalDataSource.clearSession()
                userMemoryDataSource.clearSession()
            }
        }

    /**
     * Only calls the remote endpoint. No local, auth or memory session is cleared here.
     */
    override suspend fun logOutAgent(): Result<Unit> = withContext(coroutineDispatcher) {
        secureUserService.logOutAgent()
    }
}
