/*
 * Runs a suspend action in a coroutine after an initial delay, either once or in a loop with a
 * pause after each run. Instances come only from the companion start, which builds the timer and
 * starts it at once. Failures of the action are logged and do not stop the loop. shutdown lets the
 * loop end on its next check, and cancel also cancels the coroutine.
 */
package com.melrivo.driver.utils.background_location

import com.melrivo.driver.utils.logd
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RepeatableTimer private constructor(
    name: String,
    private val delay: Duration = Duration.ZERO,
    private val repeat: Duration? = null,
    private val coroutineScope: CoroutineScope = GlobalScope,
    action: suspend () -> Unit
) {

    private var job: Job? = null
    private val keepRunning = AtomicBoolean(true)
    /**
     * CancellationException is rethrown so that cancel() can still stop the coroutine; any other
     * error is logged under the timer's name and then dropped.
     */
    private val tryAction: suspend () -> Unit = {
        try {
            action()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            logd(TAG, name + " timer action failed: " + throwable.stackTraceToString())
        }
    }

    fun start() {
        // Each call launches a new job and replaces the reference, so cancel() reaches only the
        // latest one. keepRunning is never set back to true, so after shutdown a restart only
        // waits out the delay.
        this.job = coroutineScope.launch {
            delay(delay)

            if (repeat == null) {
                if (keepRunning.get()) tryAction()
            } else while (keepRunning.get()) {
                tryAction()
                delay(repeat)
            }
        }
    }

    /**
     * Does not interrupt anything in progress, so a running action and its pause finish before the
     * loop sees the flag.
     */
    fun shutdown() {
        this.keepRunning.set(false)
    }

    fun cancel() {
        shutdown()
        // Cancelling the job also ends a pending delay at once, instead of waiting for the next
        // keepRunning check.
        job?.cancel("cancel() called")
    }

    companion object {
        const val TAG = "RepeatableTimer"

        fun start(
            name: String,
            delay: Duration = Duration.ZERO,
            repeat: Duration? = null,
            coroutineScope: CoroutineScope = GlobalScope,
            action: suspend () -> Unit
        ): RepeatableTimer {
            val timer = RepeatableTimer(
                name,
                delay,
                repeat,
                coroutineScope,
                action
            )
            timer.start()
            return timer
        }
    }
}
