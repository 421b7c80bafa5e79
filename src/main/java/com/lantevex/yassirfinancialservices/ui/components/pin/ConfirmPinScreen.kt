/*
 * Shows a full-screen PIN confirmation view with optional back and close buttons, a title with
 * description, and a code input. It holds no state of its own. The caller passes in the error and
 * enabled flags, receives the entered code through onCodeFilled, and is asked to clear the error
 * through onResetErrorRequest.
 */
package com.lantevex.yassirfinancialservices.ui.components.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericCloseButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun ConfirmPinScreen(
    title: String,
    description: String,
    inputEnabled: Boolean,
    error: Boolean,
    onResetErrorRequest: () -> Unit,
    hint: AnnotatedString,
    onCodeFilled: (String) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back button is shown only when a handler is passed. Its two paddings add up to xs
        // plus m horizontally and m vertically.
        if (onBackClick != null) {
            GenericBackButton(
                onClick = onBackClick,
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme.spacing.xs, vertical = 0.dp)
                    .padding(MelrivoTheme.spacing.m)
                    .align(Alignment.Start),
            )
        }

        // The close button does not depend on the back button, so both can appear. Each then takes
        // its own row in the Column, back at the start and close at the end.
        if (onCloseClick != null) {
            GenericCloseButton(
                onClick = onCloseClick,
                modifier = Modifier
                    .padding(horizontal = MelrivoTheme.spacing.xs, vertical = 0.dp)
                    .padding(MelrivoTheme.spacing.m)
                    .align(Alignment.End),
            )
        }

        GenericTitleWithDescription(
            title = title,
            content = description,
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.spacing.l, vertical = 0.dp),
        )

        // Only the input takes the navigation bar and keyboard insets, so the open keyboard pushes
        // it up. Its error flag is not reset here; the caller must clear the error when
        // resetErrorState fires.
        CodeInput(
            isError = error,
            isEnabled = inputEnabled,
            hint = hint,
            modifier = Modifier
                .navigationBarsPadding()
                .imePadding()
                .padding(top = MelrivoTheme.spacing.xxl)
                .padding(horizontal = MelrivoTheme.spacing.l, vertical = 0.dp)
                .align(Alignment.CenterHorizontally),
            resetErrorState = onResetErrorRequest,
            onCodeFilled = onCodeFilled,
        )
    }
}
