/*
 * No-op callback passed first to the agent preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt4_1 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
