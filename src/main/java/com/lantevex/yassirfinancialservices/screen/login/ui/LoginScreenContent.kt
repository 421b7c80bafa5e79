/*
 * Stateless Compose login screen that stacks a back button, a greeting with a subtitle, a PIN code
 * input and a forgot-PIN text button in a top-aligned column. All state arrives as parameters and
 * each user action leaves through a callback, so the caller owns the error, enabled and focus
 * flags and decides what a filled code leads to. Two private helpers build the title block and the
 * back button, and a sample function renders the screen with fixed values.
 */
package com.lantevex.yassirfinancialservices.screen.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The inputError, inputEnabled, autoFocus and hint values go unchanged to CodeInput, which also
 * receives pinCodeFilled as its code-filled callback and onResetError as its resetErrorState hook.
 */
@Composable
fun LoginScreenContent(
    autoFocus: Boolean,
    userFirstName: String,
    inputEnabled: Boolean,
    inputError: Boolean,
    hint: AnnotatedString,
    onForgotPinClicked: () -> Unit,
    onBackRequest: () -> Unit,
    pinCodeFilled: (String) -> Unit,
    onResetError: () -> Unit,
) {
    // systemBarsPadding keeps the content clear of the status and navigation bars. Alignment.Start
    // puts the back button and title at the left edge, and the input and forgot button override it
    // with align(CenterHorizontally).
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BackButton(onBackRequest)
        TitleWithDescription(
            userFirstName,
            Modifier.padding(
                start = MelrivoTheme.spacing.l,
                end = MelrivoTheme.spacing.l,
                top = MelrivoTheme.spacing.xl,
            )
        )
        // The top padding is applied before the horizontal padding, so the gap above the input and
        // its side insets add up, and both sit outside the centred input.
        CodeInput(
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.xxl)
                .padding(horizontal = MelrivoTheme.spacing.l)
                .align(Alignment.CenterHorizontally),
            isError = inputError,
            autoFocus = autoFocus,
            isEnabled = inputEnabled,
            hint = hint,
            onCodeFilled = pinCodeFilled,
            resetErrorState = onResetError,
        )
        // width(IntrinsicSize.Max) sizes the button to the widest intrinsic width of its content
        // instead of the full column width, which lets the horizontal centring show.
        TextualButton(
            text = stringResource(id = R.string.login_forgot_pin),
            onClick = onForgotPinClicked,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(IntrinsicSize.Max),
        )
    }
}

@Composable
private fun TitleWithDescription(
    userFirstName: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The login_title resource is formatted with the first name as its argument, so that
        // string needs a matching placeholder.
        Text(
            text = stringResource(id = R.string.login_title, userFirstName),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.heading3
        )
        Text(
            text = stringResource(id = R.string.login_subtitle),
            color = MelrivoTheme.colors.labelNeutralAlternative,
            style = MelrivoTheme.typography.bodySmallRegular
        )
    }
}

@Composable
private fun BackButton(
    onRequestBack: () -> Unit,
) {
    // The button is icon-only, so the content description is what accessibility services read.
    TextualButton(
        iconResId = R.drawable.system_arrow_left,
        onClick = onRequestBack,
        modifier = Modifier
            .padding(
                start = MelrivoTheme.spacing.l,
                top = MelrivoTheme.spacing.m
            )
            .themedShadow(
                elevation = 12.dp,
                shape = CircleShape
            ),
        contentDescription = stringResource(id = R.string.content_description_back)
    )
}

/**
 * Renders the screen with fixed sample values and no-op callbacks, with the input enabled,
 * auto-focused and not in error.
 */
@Composable
private fun LoginScreenContentPreview() {
    LoginScreenContent(
        autoFocus = true,
        userFirstName = "Jordan",
        inputEnabled = true,
        inputError = false,
        hint = AnnotatedString("hint"),
        onForgotPinClicked = { },
        onBackRequest = { },
        pinCodeFilled = { _ -> },
        onResetError = { },
    )
}
