package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUiItems

// Preview content with the preselection method and disabled methods.
internal val ComposableSingletonsTopUpScreenContentKt2: @Composable BoxScope.() -> Unit = {
    TopUpScreenContent(
        ComposableSingletonsTopUpScreenContentKt2_1,
        ComposableSingletonsTopUpScreenContentKt2_2,
        ComposableSingletonsTopUpScreenContentKt2_3,
        ComposableSingletonsTopUpScreenContentKt2_4,
        SampleInputCurrency,
        false,
        AnnotatedString(""),
        TopUpMethodUiItems.preselection,
        false,
        true,
        "10000 DZD",
        R.string.top_up_title_next,
        false,
    )
}
