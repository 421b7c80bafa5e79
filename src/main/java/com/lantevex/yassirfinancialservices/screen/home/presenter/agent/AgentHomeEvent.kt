/*
 * Agent home events: unauthorized, or wallet locked until an optional instant.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent

import java.time.Instant

sealed interface AgentHomeEvent {
    data object Unauthorized : AgentHomeEvent
    data class WalletLocked(val until: Instant?) : AgentHomeEvent
}
