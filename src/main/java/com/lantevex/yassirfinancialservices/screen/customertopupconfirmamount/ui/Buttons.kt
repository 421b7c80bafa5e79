/*
 * Two large Compose action buttons, confirm and decline, that pass clicks to callbacks from the
 * caller and take their labels from design-system string resources.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The caller owns the enabled flag, so it decides when confirming is allowed; this function holds
 * no state of its own.
 */
@Composable
fun ConfirmButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    BrandedButton(
        enabled = enabled,
        size = MelrivoButtonSize.Large,
        onClick = onClick,
        text = stringResource(R.string.customer_top_up_confirm_button_title),
    )
}

@Composable
fun DeclineButton(onClick: () -> Unit) {
    // Unlike the confirm button, this one sets its own vertical padding (medium above, large
    // below) and passes no enabled flag.
    SecondaryButton(
        size = MelrivoButtonSize.Large,
        onClick = onClick,
        modifier =
            Modifier.padding(
                top = MelrivoTheme.spacing.m,
                bottom = MelrivoTheme.spacing.l,
            ),
        text = stringResource(R.string.general_decline),
    )
}
