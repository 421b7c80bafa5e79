/*
 * No-op callback passed second to the enabled-preselection preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt1_2 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
