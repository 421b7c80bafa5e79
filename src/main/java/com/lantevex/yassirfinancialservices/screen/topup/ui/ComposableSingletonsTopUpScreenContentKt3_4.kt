/*
 * Ignores its String argument; passed fourth to the e-payment preview of TopUpScreenContent.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

internal object ComposableSingletonsTopUpScreenContentKt3_4 : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Preview callback, intentionally empty.
    }
}
