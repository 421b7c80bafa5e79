/*
 * Emits a countdown to a target instant as a flow: one TimeLeft per tick while seconds remain,
 * then a single TimeUp that ends the flow.
 */
package com.lantevex.yassirfinancialservices.common.utils.timer

import com.lantevex.yassirfinancialservices.common.utils.timer.model.TimeCounterState
import java.time.Instant
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val DEFAULT_TICK_INTERVAL_SECONDS = 1

class CountTimeUntil @Inject constructor() {
    suspend operator fun invoke(
        countUntil: Instant,
        tickInterval: Duration = DEFAULT_TICK_INTERVAL_SECONDS.toDuration(DurationUnit.SECONDS)
    ): Flow<TimeCounterState> {
        return flow {
            // A target at or before now gives zero or less, so TimeUp is emitted at once with no
            // TimeLeft.
            var secondsLeft = countUntil.epochSecond - Instant.now().epochSecond
            while (true) {
                if (secondsLeft <= 0) {
                    emit(TimeCounterState.TimeUp)
                    break
                } else {
                    emit(TimeCounterState.TimeLeft(secondsLeft))
                }
                delay(tickInterval)
                // Recomputed from the clock rather than decremented, so ticks that run late do not
                // make the count drift.
                secondsLeft = countUntil.epochSecond - Instant.now().epochSecond
            }
        }
    }
}
