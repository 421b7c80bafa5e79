/*
 * Holds four shared preview bodies for TopUpScreenContent. Each one wraps a preview lambda from
 * this package, so it can be passed wherever BoxScope content taking a Composer and an Int is
 * expected.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsTopUpScreenContentKt {
    /**
     * Preview with the preselection method and methods enabled. The cast gives it the
     * three-argument function type.
     */
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal val lambda_1: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(1235451611, false, ComposableSingletonsTopUpScreenContentKt1) as Function3<BoxScope, Composer, Int, Unit>

    /**
     * Same as lambda_1, but the ninth argument is false and the amount text carries a DZD suffix.
     */
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal val lambda_2: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(1474962879, false, ComposableSingletonsTopUpScreenContentKt2) as Function3<BoxScope, Composer, Int, Unit>

    /**
     * Preview with the e-payment method selected.
     */
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal val lambda_3: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(1552611907, false, ComposableSingletonsTopUpScreenContentKt3) as Function3<BoxScope, Composer, Int, Unit>

    /**
     * Preview with the agent method selected. Only the unchecked-cast warning is suppressed here.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(-1503655065, false, ComposableSingletonsTopUpScreenContentKt4) as Function3<BoxScope, Composer, Int, Unit>
}
