/*
 * No-op callback passed second to the agent preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt4_2 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
