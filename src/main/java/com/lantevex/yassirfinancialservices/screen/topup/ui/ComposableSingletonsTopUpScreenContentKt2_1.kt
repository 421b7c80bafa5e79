/*
 * No-op callback passed first to the disabled-methods preselection preview.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt2_1 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
