/*
 * Delegates to SessionRepository to stop the inactivity timer; how the timer runs is left to the
 * repository.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository

import javax.inject.Inject

class CancelInactivityTimerUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
) {
    suspend operator fun invoke() = sessionRepository.cancelInactivityTimer()
}
