/*
 * Runs one inactivity timer at a time and sends a Unit event on a shared flow when it expires.
 * Restarting replaces the pending countdown, and cancelling stops it without emitting.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.domain.user.data.SessionRepository
import com.lantevex.yassirfinancialservices.domain.user.model.InactivityTimeout
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class SessionRepositoryImpl @Inject constructor(
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : SessionRepository {
    /**
     * With no replay or buffer, an emit reaches only collectors subscribed at that moment; with
     * none, the event is dropped.
     */
    private val inactivityEventsFlow = MutableSharedFlow<Unit>()
    override fun getInactivityEvents(): SharedFlow<Unit> = inactivityEventsFlow.asSharedFlow()

    private var inactivityTimerJob: Job? = null

    /**
     * SupervisorJob keeps a cancelled or failed timer from cancelling the scope, so later restarts
     * can still launch.
     */
    private val timerScope = CoroutineScope(SupervisorJob() + coroutineDispatcher)

    override suspend fun restartInactivityTimer(timeout: InactivityTimeout) {
        withContext(coroutineDispatcher) {
            // Cancelling first lets only the latest timer fire; restarting 4 seconds into a
            // 5-second timeout starts a new full 5 seconds.
            inactivityTimerJob?.cancel()
            // The timer runs in its own scope, so this call returns without waiting for it to fire.
            inactivityTimerJob = timerScope.launch {
                delay(timeout.duration)
                inactivityEventsFlow.emit(Unit)
            }
        }
    }

    override suspend fun cancelInactivityTimer() {
        withContext(coroutineDispatcher) {
            // The reference is kept after cancelling, and cancelling an already cancelled job
            // again does nothing.
            inactivityTimerJob?.cancel()
        }
    }
}
