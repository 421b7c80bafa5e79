/*
 * Agent home screen states: idle, loading, no internet or unauthorized; none of them carries data.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent

sealed interface AgentHomeScreenState {
    data object Idle : AgentHomeScreenState
    data object Loading : AgentHomeScreenState
    data object NoInternet : AgentHomeScreenState
    data object Unauthorized : AgentHomeScreenState
}
