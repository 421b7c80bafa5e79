/*
 * Keeps one shared composable lambda that renders a TopUpMethodView for whatever TopUpMethodUi it
 * is given, so every caller reuses that single instance.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$SelectTopUpMethodCardKt` {
    internal val `lambda-1`: @Composable (TopUpMethodUi) -> Unit = composableLambdaInstance(
        -2133090282,
        false,
        @Composable fun(method: TopUpMethodUi) {
            TopUpMethodView(
                methodUi = method
            )
        }
    ) as @Composable (TopUpMethodUi) -> Unit
}
