/*
 * No-op callback passed second to the disabled-methods preselection preview.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt2_2 : Function0<Unit> {
    override fun invoke() {
        // Preview callback, intentionally empty.
    }
}
