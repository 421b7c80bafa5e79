/*
 * Holds one composable lambda that draws EmptyStateContent with fixed sample text, the general
 * empty-state drawable and three buttons whose click handlers do nothing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.emptystate

import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.emptystate.ButtonConfig

object EmptyStateSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        EmptyStateContent(
            iconRes = R.drawable.general_empty_state,
            message = "Message",
            description = "A short description",
            primaryButton = ButtonConfig(
                text = "Primary Action",
                onClick = { }
            ),
            secondaryButton = ButtonConfig(
                text = "Secondary Action",
                onClick = { }
            ),
            tertiaryButton = ButtonConfig(
                text = "Tertiary Action",
                onClick = { }
            )
        )
    }
}
