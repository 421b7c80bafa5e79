/*
 * Ignores its String argument; passed fourth to the enabled-preselection preview.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt1_4 : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Preview callback, intentionally empty.
    }
}
