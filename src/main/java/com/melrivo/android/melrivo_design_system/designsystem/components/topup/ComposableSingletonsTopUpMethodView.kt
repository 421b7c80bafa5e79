/*
 * Holds three shared composable lambdas, each drawing a TopUpMethodView inside a BoxScope with one
 * fixed item from TopUpMethodUiItems; they take no input, so what they show depends only on those
 * items.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$TopUpMethodViewKt` {
    /**
     * Shows the preselection item, which no TopUpMethod value maps to.
     */
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = composableLambdaInstance(
        -206867068,
        false,
        @Composable fun BoxScope.() {
            TopUpMethodView(
                methodUi = TopUpMethodUiItems.preselection
            )
        }
    ) as @Composable BoxScope.() -> Unit
    /**
     * lambda-2 and lambda-3 differ only in the item they pass, ePayment here and agent below, and
     * those two items share one icon tint key.
     */
    internal val `lambda-2`: @Composable BoxScope.() -> Unit = composableLambdaInstance(
        -1579193492,
        false,
        @Composable fun BoxScope.() {
            TopUpMethodView(
                methodUi = TopUpMethodUiItems.ePayment
            )
        }
    ) as @Composable BoxScope.() -> Unit
    internal val `lambda-3`: @Composable BoxScope.() -> Unit = composableLambdaInstance(
        584243014,
        false,
        @Composable fun BoxScope.() {
            TopUpMethodView(
                methodUi = TopUpMethodUiItems.agent
            )
        }
    ) as @Composable BoxScope.() -> Unit
}
