/*
 * Shows an error screen for a rejected QR code, with a back button, the error content and a retry
 * button; the caller supplies both actions and analytics logging as callbacks. Two weighted
 * children share the height left over, so the content sits high and the retry button lower.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * With weights 0.3 and 0.7 summing to 1.0, the spacer gets 30% of the leftover height and the
 * retry box gets 70%.
 */
private const val TOP_PADDING_WEIGHT = 0.3f
private const val BOTTOM_PADDING_WEIGHT = 0.7f

@Composable
fun InvalidQrCodeScreen(
    modifier: Modifier = Modifier,
    errorDescription: String,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onLogAnalyticsScreen: () -> Unit,
) {
    // Logging is passed as the effect's onCreate callback rather than run in the composable body.
    DisposableEffectWithLifecycle(onCreate = { onLogAnalyticsScreen() })

    Column(
        modifier = modifier
            .systemBarsPadding()
            .padding(horizontal = MelrivoTheme.spacing.l)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GenericBackButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.m)
                .align(Alignment.Start)
        )
        Spacer(modifier = Modifier.weight(TOP_PADDING_WEIGHT))
        InvalidQrCodeContent(
            errorDescription = errorDescription
        )
        // Centering inside this weighted box places the button midway through the lower 70% of
        // spare height.
        Box(
            modifier = Modifier.weight(BOTTOM_PADDING_WEIGHT),
            contentAlignment = Alignment.Center
        ) {
            SecondaryButton(
                endIconResId = R.drawable.system_refresh,
                text = stringResource(R.string.error_retry),
                onClick = onRetryClick,
            )
        }
    }
}

@Preview
@Composable
private fun InvalidQrCodeScreenPreview() {
    // Empty text and no-op callbacks let the preview render the layout.
    InvalidQrCodeScreen(
        errorDescription = "",
        onBackClick = {},
        onRetryClick = {},
        onLogAnalyticsScreen = {},
    )
}
