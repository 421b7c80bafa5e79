package com.lantevex.yassirfinancialservices.ui.designsystem.emptystate

import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.emptystate.ButtonConfig

object EmptyStateSingletons {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        EmptyStateContent(
            imagePlaceHolderId = R.drawable.general_empty_state,
            title = "Message",
            description = "A short description",
            primaryButtonConfig = ButtonConfig(
                text = "Primary Action",
                onClick = { }
            ),
            secondaryButtonConfig = ButtonConfig(
                text = "Secondary Action",
                onClick = { }
            ),
            tertiaryButtonConfig = ButtonConfig(
                text = "Tertiary Action",
                onClick = { }
            )
        )
    }
}
