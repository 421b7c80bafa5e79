/*
 * Lays out the one-time-code entry screen as a single column with a close icon, a title with
 * subtitle from string resources, and a code input sized by OTP_CODE_LENGTH. The composable keeps
 * no state of its own. Error, enabled and hint values come from the caller, and every user action
 * goes back out through callbacks: exit, hint tap, a filled code, and an error reset. Three
 * previews render it with the same arguments.
 */
package com.lantevex.yassirfinancialservices.screen.otp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.user.usecase.OTP_CODE_LENGTH
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.onboarding.OnboardingCloseIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeType
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The caller decides isError and isEnabled. onCodeFilled receives the entered string, and
 * onResetError is handed to the input as its way to ask that the error be cleared.
 */
@Composable
fun OtpContent(
    isEnabled:Boolean,
    isError: Boolean,
    hint: AnnotatedString?,
    onHintClick: () -> Unit,
    onExitClick: () -> Unit,
    onCodeFilled: (String) -> Unit,
    onResetError: () -> Unit,
) {

    // With a plain Modifier the column sizes to its content. Children sit at the start edge unless
    // they align themselves.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {

        // statusBarsPadding keeps the icon below the status bar. align(End) overrides the column's
        // Start alignment for this child only.
        OnboardingCloseIcon(
            onClick = onExitClick,
            modifier = Modifier
                .statusBarsPadding()
                .align(alignment = Alignment.End)
        )
        GenericTitleWithDescription(
            title = stringResource(R.string.otp_title),
            content = stringResource(R.string.otp_subtitle),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l)
        )
        // The horizontal spacing.l inset matches the title's, so both edges line up. A null hint
        // becomes an empty AnnotatedString because the input takes a non-null one.
        CodeInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.xl),
            codeLength = OTP_CODE_LENGTH,
            hint = hint ?: AnnotatedString(""),
            resetErrorState = onResetError,
            onCodeFilled = onCodeFilled,
            codeType = CodeType.OTP_CODE,
            onHintClick = onHintClick,
            isError = isError,
            // The code stays editable while an error is shown: typing clears the error
            isEnabled = isEnabled,
        )

    }

}

/**
 * The annotation sets no device size, so this preview and the two below it render under identical
 * settings.
 */
@Preview
@Composable
private fun OtpContentPreviewSmallScreen() {
    Surface {
        OtpContent(
            isError = false,
            isEnabled = true,
            hint = buildAnnotatedString { append("") },
            onHintClick = { },
            onExitClick = { },
            onCodeFilled = { },
            onResetError = {}
        )
    }
}

@Preview
@Composable
private fun OtpContentPreviewMediumScreen() {
    Surface {
        OtpContent(
            isError = false,
            isEnabled = true,
            hint = buildAnnotatedString { append("") },
            onHintClick = { },
            onExitClick = { },
            onCodeFilled = { },
            onResetError = {}
        )
    }
}

@Preview
@Composable
private fun OtpContentPreviewLargeScreen() {
    Surface {
        OtpContent(
            isError = false,
            isEnabled = true,
            hint = buildAnnotatedString { append("") },
            onHintClick = { },
            onExitClick = { },
            onCodeFilled = { },
            onResetError = {}
        )
    }
}
