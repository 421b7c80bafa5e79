package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.compose.runtime.Composable

// Renders a single top-up method entry of the card.
internal val topUpMethodContent: @Composable (TopUpMethodUi) -> Unit = { method ->
    TopUpMethodView(method = method)
}
