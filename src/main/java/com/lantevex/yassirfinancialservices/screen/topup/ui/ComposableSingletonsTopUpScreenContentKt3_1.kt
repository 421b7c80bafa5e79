/*
 * No-op callback passed first to the e-payment preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt3_1 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
