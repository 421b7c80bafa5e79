/*
 * Exposes the session repository's inactivity events as a Flow of Unit, so each emission carries
 * no data beyond the event itself.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserInactivityFlowUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) {

    operator fun invoke(): Flow<Unit> {
        return sessionRepository.getInactivityEvents()
    }
}
