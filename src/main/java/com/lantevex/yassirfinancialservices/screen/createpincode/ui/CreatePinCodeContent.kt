/*
 * Lays out the PIN creation screen as a top-aligned column: a close icon, a title over a fixed
 * description, and a code input. The composable keeps no state of its own. Error, enabled, clear
 * and hint values go straight to CodeInput. The entered PIN reaches the caller only through
 * onPinCodeFilled, and exit only through onExitRequest.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.onboarding.OnboardingCloseIcon
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Callers must supply only title, onExitRequest and onPinCodeFilled; the other parameters default
 * to no error, enabled input, an empty hint, no reset callback and no clearing.
 */
@Composable
fun CreatePinCodeContent(
    title: String,
    onExitRequest: () -> Unit,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    hint: AnnotatedString = AnnotatedString(""),
    resetErrorState: (() -> Unit)? = null,
    clearPinCode: Boolean = false,
    onPinCodeFilled: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // statusBarsPadding keeps the icon below the status bar, and align(Alignment.End) moves
        // only this child to the end edge, although the column aligns to the start.
        OnboardingCloseIcon(
            onClick = onExitRequest,
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.End)
        )
        // Only the title varies between callers; the description always comes from the
        // onboarding_create_pin_content string.
        GenericTitleWithDescription(
            title = title,
            content = stringResource(R.string.onboarding_create_pin_content),
            modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l)
        )
        // fillMaxWidth comes before padding, so the input spans the full width with horizontal and
        // top insets and no bottom inset.
        CodeInput(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = MelrivoTheme.spacing.l,
                    top = MelrivoTheme.spacing.xl,
                    end = MelrivoTheme.spacing.l
                ),
            isError = isError,
            isEnabled = isEnabled,
            clearCode = clearPinCode,
            hint = hint,
            resetErrorState = resetErrorState,
            onCodeFilled = onPinCodeFilled
        )
    }
}
