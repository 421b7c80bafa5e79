/*
 * Runs a Result-returning action until it succeeds or triesLimit attempts fail, waiting
 * RETRY_DELAY between attempts; a triesLimit below 1 throws.
 */
package com.lantevex.yassirfinancialservices.data.user

import kotlinx.coroutines.delay

private const val RETRY_DELAY = 500L
private const val RETRY_MIN_TRIES = 1
private const val RETRY_AMOUNT_EXCEEDED = "Retry amount exceeded"

internal suspend fun <T> retryOnFail(
    triesLimit: Int,
    action: suspend () -> Result<T>
): Result<T> {
    require(triesLimit >= RETRY_MIN_TRIES)

    var failure = Throwable(RETRY_AMOUNT_EXCEEDED)
    var triesCount = 0
    while (triesCount < triesLimit) {
        val currentAttempt = action.invoke()

        // With triesLimit 3 and every attempt failing, there are three calls and two 500 ms waits,
        // and the third failure is returned.
        failure = currentAttempt.exceptionOrNull() ?: return currentAttempt

        // Wait before the next attempt, but not after the last one
        if (++triesCount < triesLimit) {
            delay(RETRY_DELAY)
        }
    }
    return Result.failure(failure)
}
