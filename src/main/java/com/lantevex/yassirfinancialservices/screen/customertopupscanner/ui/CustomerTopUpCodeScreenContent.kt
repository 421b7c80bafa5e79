/*
 * Shows the customer top-up code screen as one input view, picked by codeInputMethod, followed by
 * a column holding the method picker and a confirm button. All state comes in through parameters
 * and every user action goes out through a callback, so the caller owns the code text, the
 * selected method and the button flags. CustomerTopUpCodeState goes straight to the manual view
 * but is translated into a QrCodeScannerState for the scanner, where Error gains a localized
 * invalid-code message.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CodeInputMethod
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpCodeState
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker.CodeInputMethodPicker
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.QrCodeScannerState
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * onLogAnalyticsScreen is not called here but handed to whichever input view is shown.
 */
@Composable
fun CustomerTopUpCodeScreenContent(
    onNavigateBack: () -> Unit,
    onCodeInputMethodSelection: (CodeInputMethod) -> Unit,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
    onConfirmClick: () -> Unit,
    onCodeValueChange: (String) -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    code: String,
    customerTopUpCodeState: CustomerTopUpCodeState,
    codeInputMethod: CodeInputMethod,
    confirmButtonVisible: Boolean,
    confirmButtonEnabled: Boolean,
    onLogAnalyticsScreen: () -> Unit
) {
    // Only the branch matching codeInputMethod is composed, so choosing Manual removes the scanner
    // and its permission handling from the composition, and choosing QrCode removes the manual
    // view.
    when (codeInputMethod) {
        CodeInputMethod.Manual ->
            ManualInputView(
                onNavigateBack = onNavigateBack,
                codeValue = code,
                onCodeValueChange = onCodeValueChange,
                state = customerTopUpCodeState,
                onLogAnalyticsScreen = onLogAnalyticsScreen
            )

        CodeInputMethod.QrCode ->
            PermissionHandlingQrCodeScanner(
                onNavigateBack = onNavigateBack,
                onCodeScanned = onCodeScanned,
                onNoCodeInFrame = onNoCodeInFrame,
                onPermissionResult = onPermissionResult,
                state = when (customerTopUpCodeState) {
                    CustomerTopUpCodeState.Idle -> QrCodeScannerState.Idle
                    // stringResource is read during composition, so the message follows the
                    // current locale; Idle carries no message.
                    CustomerTopUpCodeState.Error -> QrCodeScannerState.Error(
                        errorMessage = stringResource(R.string.customer_top_up_invalid_customer_code)
                    )
                },
                onLogAnalyticsScreen = onLogAnalyticsScreen
            )

    }
    // This column sits outside the when, so the picker and button stay in the same place for both
    // input methods.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer takes all leftover height, pushing the picker and button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        // Selecting a method only reports it; the view changes once the caller passes the new
        // codeInputMethod back in.
        CodeInputMethodPicker(
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme.spacing.xxxl
                ),
            onSelection = onCodeInputMethodSelection,
            selectedMethod = codeInputMethod
        )
        Spacer(modifier = Modifier.height(height = MelrivoTheme.spacing.m))
        // Hidden through alpha so the button keeps its place in the layout
        BrandedButton(
            modifier = Modifier
                .padding(horizontal = MelrivoTheme.spacing.l)
                .alpha(alpha = if (confirmButtonVisible) 1f else 0f),
            onClick = onConfirmClick,
            text = stringResource(R.string.customer_top_up_confirm_button_title),
            enabled = confirmButtonEnabled,
            size = MelrivoButtonSize.Large
        )
        // Matches the gap above the button, giving it equal spacing above and below.
        Spacer(modifier = Modifier.height(height = MelrivoTheme.spacing.m))
    }
}
