/*
 * Countdown states: remaining whole seconds, or the final time-up state.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer.model

sealed interface TimeCounterState {
    data class TimeLeft(val seconds: Long) : TimeCounterState
    data object TimeUp : TimeCounterState
}
