/*
 * Restarts the session inactivity timer with the given timeout by handing it straight to the
 * session repository, as a suspending call.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository
import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import javax.inject.Inject

class RestartInactivityTimerUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) {

    suspend operator fun invoke(timeout: InactivityTimeout) {
        return sessionRepository.restartInactivityTimer(timeout)
    }
}
