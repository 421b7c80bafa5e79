package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUiItems

// Preview content with the preselection method and enabled methods.
internal val ComposableSingletonsTopUpScreenContentKt1: @Composable BoxScope.() -> Unit = {
    TopUpScreenContent(
        ComposableSingletonsTopUpScreenContentKt1_1,
        ComposableSingletonsTopUpScreenContentKt1_2,
        ComposableSingletonsTopUpScreenContentKt1_3,
        ComposableSingletonsTopUpScreenContentKt1_4,
        SampleInputCurrency,
        false,
        AnnotatedString(""),
        TopUpMethodUiItems.preselection,
        true,
        true,
        "10000",
        R.string.top_up_title_next,
        false,
    )
}
