package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUiItems

// Preview content with the agent method selected.
internal val ComposableSingletonsTopUpScreenContentKt4: @Composable BoxScope.() -> Unit = {
    TopUpScreenContent(
        ComposableSingletonsTopUpScreenContentKt4_1,
        ComposableSingletonsTopUpScreenContentKt4_2,
        ComposableSingletonsTopUpScreenContentKt4_3,
        ComposableSingletonsTopUpScreenContentKt4_4,
        SampleInputCurrency,
        false,
        AnnotatedString(""),
        TopUpMethodUiItems.agent,
        true,
        true,
        "10000 DZD",
        R.string.top_up_title_next,
        false,
    )
}
