/*
 * Renders the manual code entry screen for customer top-up: a back button, a title with subtitle,
 * and one text input. The caller owns the input's text and its CustomerTopUpCodeState. An Error
 * state marks the input as failed and swaps its hint for an invalid-code message. Screen analytics
 * go through DisposableEffectWithLifecycle, and two previews show the Idle and Error states.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpCodeState
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.designsystem.input.GenericInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * Holds no state of its own. codeValue is shown as given and each edit goes only to
 * onCodeValueChange, so the field changes only when the caller passes a new codeValue.
 */
@Composable
fun ManualInputView(
    onNavigateBack: () -> Unit,
    codeValue: String,
    onCodeValueChange: (String) -> Unit,
    state: CustomerTopUpCodeState,
    onLogAnalyticsScreen: () -> Unit,
) {

    // Logging runs from the onCreate handler rather than directly in this body, which
    // recomposition can run many times.
    DisposableEffectWithLifecycle(
        onCreate = { onLogAnalyticsScreen() },
    )

    // Only a start inset is set here; the input adds its own end inset, so the back icon and title
    // have none on the right.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .padding(start = MelrivoTheme.spacing.L)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        BackIcon(
            onClick = onNavigateBack,
            modifier = Modifier.padding(top = MelrivoTheme.spacing.M)
        )

        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.M))


        GenericTitleWithDescription(
            title = stringResource(R.string.customer_top_up_qr_fill_in_code_title),
            content = stringResource(R.string.customer_top_up_qr_fill_in_code_subtitle),
        )

        GenericInput(
            value = codeValue,
            onValueChange = onCodeValueChange,
            modifier = Modifier.padding(
                top = MelrivoTheme.spacing.M,
                end = MelrivoTheme.spacing.L
            ),
            enabled = true,
            hasError = state == CustomerTopUpCodeState.Error,
            placeholder = stringResource(R.string.customer_top_up_qr_code_placeholder),
            hint = when (state) {
                // This when has no else branch, so it compiles only while Error and Idle cover
                // every CustomerTopUpCodeState. Any new state needs a branch here.
                CustomerTopUpCodeState.Error -> stringResource(R.string.customer_top_up_invalid_customer_code)
                CustomerTopUpCodeState.Idle -> ""
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            )
        )


    }
}

/**
 * Shows the Idle state with sample text and no-op callbacks, so there is no error styling and the
 * hint is empty.
 */
@Preview
@Composable
private fun ManualInputFieldScreenPreview() {
    ManualInputView(
        onNavigateBack = {},
        codeValue = "Kościerzyna",
        onCodeValueChange = {},
        state = CustomerTopUpCodeState.Idle,
        onLogAnalyticsScreen = {}
    )
}

/**
 * Shows the same text in the Error state, which turns on hasError and shows the invalid-code hint.
 */
@Preview
@Composable
private fun ManualInputFieldScreenWithErrorPreview() {
    ManualInputView(
        onNavigateBack = {},
        codeValue = "Kościerzyna",
        onCodeValueChange = {},
        state = CustomerTopUpCodeState.Error,
        onLogAnalyticsScreen = {}
    )

}
