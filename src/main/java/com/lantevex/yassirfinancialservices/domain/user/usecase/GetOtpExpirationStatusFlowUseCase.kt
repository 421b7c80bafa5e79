package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.OtpExpirationStatus
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case that provides a flow of OTP expiration status updates.
 * The flow will emit status updates until the OTP expires.
 */
class GetOtpExpirationStatusFlowUseCase @Inject constructor(
    private val getOtpExpirationStatus: GetOtpExpirationStatusUseCase
) {
    /**
     * The flow is cold, so each collector starts its own countdown. If the OTP has already
     * expired, it emits Expired once and completes.
     */
    operator fun invoke(expirationDate: ZonedDateTime): Flow<OtpExpirationStatus> = flow {
        var status = getOtpExpirationStatus(expirationDate)
        emit(status)

        // Continue emitting updates until the OTP expires
        while (status !is OtpExpirationStatus.Expired) {
            // Status is recomputed from the clock on each tick, so delay drift never builds up in
            // the shown countdown.
            delay(1.seconds)
            status = getOtpExpirationStatus(expirationDate)
            emit(status)
        }
    }
}
