package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUiItems

// Preview content with the e-payment method selected.
internal val ComposableSingletonsTopUpScreenContentKt3: @Composable BoxScope.() -> Unit = {
    TopUpScreenContent(
        ComposableSingletonsTopUpScreenContentKt3_1,
        ComposableSingletonsTopUpScreenContentKt3_2,
        ComposableSingletonsTopUpScreenContentKt3_3,
        ComposableSingletonsTopUpScreenContentKt3_4,
        SampleInputCurrency,
        false,
        AnnotatedString(""),
        TopUpMethodUiItems.ePayment,
        true,
        true,
        "10000 DZD",
        R.string.top_up_title_next,
        false,
    )
}
