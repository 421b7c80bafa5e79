package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Each preview wraps one fixture method in PreviewBox, so every method variant renders as its own
 * preview.
 */
@Preview
@Composable
fun TopUpMethodViewPreviewZero() {
    PreviewBox {
        TopUpMethodView(method = TopUpMethodUiItems.preselection)
    }
}

@Preview
@Composable
fun TopUpMethodViewPreviewOne() {
    PreviewBox {
        TopUpMethodView(method = TopUpMethodUiItems.ePayment)
    }
}

@Preview
@Composable
fun TopUpMethodViewPreviewTwo() {
    PreviewBox {
        TopUpMethodView(method = TopUpMethodUiItems.agent)
    }
}
