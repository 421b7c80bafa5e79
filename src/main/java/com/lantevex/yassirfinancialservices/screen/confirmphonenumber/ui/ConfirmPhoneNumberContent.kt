/*
 * Draws the confirm-phone-number step as one composable plus two previews. A vertical column
 * stacks a close icon, a title with a description, the phone number and an arrow button. The
 * forgotPinFlow flag only swaps the title and description strings between the forgot-PIN and
 * onboarding texts. Both callbacks are passed straight to child components, so navigation and any
 * state stay with the caller.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.onboarding.OnboardingCloseIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Holds no remembered state and shows the phone number parts exactly as given, so calling it again
 * with new arguments redraws it. onExitRequest goes to the close icon and onNextClick to the
 * button, and neither is invoked here.
 */
@Composable
fun ConfirmPhoneNumberContent(
    countryCode: String,
    nationalNumber: String,
    forgotPinFlow: Boolean,
    onExitRequest: () -> Unit,
    onNextClick: () -> Unit,
) {
    // Children start at the left edge, but the close icon and the button align themselves to the
    // end. The weighted spacer takes the leftover height, so the button sits just above the bottom
    // spacer, which adds navigation bar padding plus xl spacing.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header: close icon
        OnboardingCloseIcon(
            onExitRequest,
            modifier = Modifier
                .statusBarsPadding()
                .align(alignment = Alignment.End),
        )

        // Body
        GenericTitleWithDescription(
            title = if (forgotPinFlow) stringResource(id = R.string.forgot_pin_confirm_number_title)
            else stringResource(R.string.onboarding_confirm_phone_title),
            content = if (forgotPinFlow) stringResource(
                id = R.string.forgot_pin_confirm_number_subtitle,
            )
            else stringResource(R.string.onboarding_confirm_phone_content),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l),
        )
        // countryCode and nationalNumber are handed over unchanged, so any joining or formatting
        // of the number happens inside PhoneNumberText.
        PhoneNumberText(
            countryCode,
            nationalNumber,
            modifier = Modifier.padding(
                horizontal = MelrivoTheme.spacing.l,
                vertical = MelrivoTheme.spacing.xl
            ),
        )

        // Footer: Buttons
        Spacer(modifier = Modifier.weight(weight = 1f))
        // The button has an icon and no text label, so its content description is what
        // accessibility services read for it.
        BrandedButton(
            modifier = Modifier
                .align(alignment = Alignment.End)
                .padding(horizontal = MelrivoTheme.spacing.l),
            size = MelrivoButtonSize.ExtraLarge,
            onClick = onNextClick,
            iconResId = R.drawable.system_arrow_right,
            contentDescription = stringResource(id = R.string.content_description_system_arrow_right),
        )

        // Spacer to navigation bar
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
                .height(height = MelrivoTheme.spacing.xl),
        )
    }
}

/**
 * Wrapped in a Box with the neutral surface colour so the preview shows the content on the theme
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun ConfirmPhoneNumberScreenPreview() {
    Box(
        modifier = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault)
    ) {
        ConfirmPhoneNumberContent(
            countryCode = "48",
            nationalNumber = "1231231231",
            forgotPinFlow = false,
            onExitRequest = {},
            onNextClick = {},
        )
    }
}

/**
 * Uses the same sample number with forgotPinFlow set to true, to check the forgot-PIN title and
 * subtitle.
 */
@Preview(showBackground = true)
@Composable
private fun ConfirmPhoneNumberForgotPinFlowScreenPreview() {
    Box(
        modifier = Modifier.background(
            color = MelrivoTheme.colors.surfaceNeutralDefault,
        ),
    ) {
        ConfirmPhoneNumberContent(
            countryCode = "48",
            nationalNumber = "1231231231",
            forgotPinFlow = true,
            onExitRequest = {},
            onNextClick = {},
        )
    }
}
