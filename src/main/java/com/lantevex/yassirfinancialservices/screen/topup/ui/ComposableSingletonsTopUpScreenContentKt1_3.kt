/*
 * No-op callback passed third to the enabled-preselection preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt1_3 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
