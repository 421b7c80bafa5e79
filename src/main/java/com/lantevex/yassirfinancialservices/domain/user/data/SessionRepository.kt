package com.lantevex.yassirfinancialservices.domain.user.data

import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import kotlinx.coroutines.flow.Flow

/**
 * Manages the inactivity timeout of the user session.
 */
interface SessionRepository {

    /**
     * Emits when the inactivity timer expires.
     */
    fun getInactivityEvents(): Flow<Unit>

    /**
     * Starts or restarts the inactivity timer.
     *
     * @param timeout The timeout to apply.
     */
    suspend fun restartInactivityTimer(timeout: InactivityTimeout)

    /**
     * Cancels the inactivity timer.
     */
    suspend fun cancelInactivityTimer()

}
