/*
 * Logs the user in with a PIN and maps every outcome to a LoggingResult. The stored onboarding
 * details supply the phone number, the current flow type decides which repository login call is
 * made, and any failure along the way is turned into a LoggingResult case instead of being thrown.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.user.data.LoginRepository
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import javax.inject.Inject

class LogInUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val getUserOnboardingDetails: GetUserOnboardingDetailsUseCase,
    private val getFlowTypeUseCase: GetFlowTypeUseCase
) {

    /**
     * If loading the onboarding details fails, the non-local return ends invoke early with the
     * mapped result, so getOrThrow only runs on success.
     */
    suspend operator fun invoke(pinCode: String): LoggingResult =
        getUserOnboardingDetails()
            .onFailure { return it.toLoggingResult() }
            .getOrThrow()
            .let(::getPhone)
            .let { phone -> logIn(phone, pinCode) }

    /**
     * Joins the country code and national number with no separator.
     */
    private fun getPhone(userOnboardingDetails: UserOnboardingDetails): String =
        userOnboardingDetails.phoneNumber.parts.let { parts ->
            "${parts.countryCode}${parts.nationalNumber}"
        }

    /**
     * This when has no else branch, so adding a FlowType value means adding a branch here.
     * Customer and Driver share one login call; Agent has its own.
     */
    private suspend fun logIn(phone: String, pinCode: String): LoggingResult =
        when (getFlowTypeUseCase()) {
            FlowType.Customer,
            FlowType.Driver -> loginRepository.logIn(phone, pinCode)
                .fold(onSuccess = { LoggingResult.Success }, onFailure = { it.toLoggingResult() })

            FlowType.Agent -> loginRepository.logInAgent(phone, pinCode)
                .fold(onSuccess = { LoggingResult.Success }, onFailure = { it.toLoggingResult() })
        }

    /**
     * foldAsApiException picks one of these lambdas for each kind of failure, and the trailing
     * lambda gives GenericError.
     */
    private fun Throwable.toLoggingResult(): LoggingResult =
        foldAsApiException(
            { LoggingResult.WalletLocked(it) },
            { LoggingResult.Unauthorized },
            { LoggingResult.NoInternet },
            { it.toLoggingResult() }
        ) { LoggingResult.GenericError }

    private fun ApiException.Response.toLoggingResult(): LoggingResult =
        when (statusCode) {
            // A Bad Request response means a wrong PIN, and the remaining attempts come from the
            // "retries_left" parameter. Every other status gives GenericError.
            HttpStatusCode.BadRequest -> LoggingResult.WrongPin(
                additionalParams.getInt("retries_left")
            )

            else -> LoggingResult.GenericError
        }
}
