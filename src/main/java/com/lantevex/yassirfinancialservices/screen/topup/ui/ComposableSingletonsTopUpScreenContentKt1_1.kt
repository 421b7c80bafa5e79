/*
 * No-op callback passed first to the enabled-preselection preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt1_1 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
