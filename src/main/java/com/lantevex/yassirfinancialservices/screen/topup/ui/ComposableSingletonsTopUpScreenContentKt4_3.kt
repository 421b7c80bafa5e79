/*
 * No-op callback passed third to the agent preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt4_3 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
