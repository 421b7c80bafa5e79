/*
 * Renders one cell of a PIN or OTP code entry as a single-line Compose text field. CodeSingleField
 * picks style tokens and masking from the CodeType and resolves colors from the enabled, focused,
 * error and filled flags. It then builds a BasicTextField whose modifiers apply per-type elevation
 * through cellElevation: for PIN, a focus elevation and an outline; for OTP,
 * bottomBorderWithShadow. Focus flows both ways: codeField.isFocused requests focus after
 * composition, and the field's own focus changes go out through onFocusChange. A transparent
 * ClickableBox laid over the field catches taps and long presses.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.code

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.focusElevation
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeType
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.getColorTokensForState
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.getInputState
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.resolvers.toInputColors
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens.InputStyleTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.getFocusElevationState

/**
 * Displays codeField's string value and relays edits, backspace keys, focus changes and pointer
 * gestures to the caller's callbacks without holding any text state itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CodeSingleField(
    typography: MelrivoTypography = MelrivoTheme.typography,
    codeField: CodeField,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isCodeFilled: Boolean = false,
    codeType: CodeType = CodeType.PIN_CODE,
    codeCellWidth: Dp,
    onInputClick: () -> Unit,
    onLongPress: () -> Unit,
    onValueChanged: (String) -> Unit,
    onBackspaceClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    ) {

    // The chosen token set supplies corner radius, height, stroke widths and typography key for
    // the cell, so both code types share one layout path.
    val token = when (codeType) {
        CodeType.PIN_CODE -> InputStyleTokens.pinCode
        CodeType.OTP_CODE -> InputStyleTokens.otpCode
    }
    val inputShape = RoundedCornerShape(token.sizes.roundedCornerRadius)
    val focused = codeField.isFocused
    // Keyed on focus and error, so the elevation state is recomputed only when one of them
    // changes.
    val focusElevationState = remember(focused, isError) { getFocusElevationState(focused, isError) }
    // PIN cells replace each character with '●' on screen while the stored value keeps the real
    // digits; OTP cells show the digits as typed.
    val visualTransformation: VisualTransformation = when (codeType) {
        CodeType.PIN_CODE -> PasswordVisualTransformation('●')
        CodeType.OTP_CODE -> VisualTransformation.None
    }
    val fieldWidth = codeCellWidth
    val fieldHeight = token.sizes.height

    val interactionSource = remember { MutableInteractionSource() }
    val requester = remember { FocusRequester() }
    val isFocusedState = interactionSource.collectIsFocusedAsState()

    // Keyed on the collected focus value, so the effect runs on first composition with the initial
    // value and again after every focus change.
    LaunchedEffect(isFocusedState.value) {
        onFocusChange(isFocusedState.value)
    }
    // SideEffect runs after every successful composition, so focus is requested again on each
    // recomposition while codeField.isFocused stays true.
    SideEffect {
        if (codeField.isFocused) requester.requestFocus()
    }

    val inputState = getInputState(isEnabled, codeField.isFocused, isError, isCodeFilled)
    // Cached per inputState and colors, so either change rebuilds fieldColors.
    val fieldColors = remember(inputState, colors) { inputState.getColorTokensForState().toInputColors(colors) }

    Box(
        modifier = Modifier
            .width(fieldWidth)
            .height(fieldHeight),
            contentAlignment = Alignment.Center
        ) {
        // The OTP bottom padding insets the background by the border width, so the background does
        // not cover the upper half of the line drawn at the outer bottom edge. The background sits
        // inside the elevation and border, so those are drawn around the filled shape.
        val textFieldElevation = Modifier
            .cellElevation(
                codeType = codeType,
                pinElevation = {
                    this
                        .focusElevation(inputShape, focusElevationState)
                        .border(1.dp, fieldColors.innerBorderColor, inputShape)
                },
                otpElevation = {
                    this
                        .bottomBorderWithShadow(
                            borderWidth = token.sizes.innerBorderStrokeWidth,
                            borderColor = fieldColors.innerBorderColor,
                            shadowWidth = token.sizes.shadowStrokeWidth,
                            shadowColor = fieldColors.shadowColor
                        )
                        .padding(bottom = token.sizes.innerBorderStrokeWidth)
                }
            )
            .background(color = fieldColors.backgroundColor, shape = inputShape)
            .fillMaxSize()
            .focusRequester(requester)
            .onKeyEvent { event ->
                if (event.key == Key.Backspace) onBackspaceClick()
                // Returning false leaves the key event unconsumed, so the text field still handles
                // Backspace itself. onBackspaceClick fires even when the cell is empty and there
                // is nothing to delete.
                false
            }

        val textStyleWithColor =
            typography.fromToken(token.typographyKey)
                .copy(color = fieldColors.textColor, textAlign = TextAlign.Center)


        val value = codeField.getValueAsString()
        // The decoration box gets an empty border and isError = false, so the outline, error
        // colors and elevation come only from the modifier chain built above.
        BasicTextField(
            value = value,
            onValueChange = onValueChanged,
            modifier = textFieldElevation,
            enabled = isEnabled,
            readOnly = false,
            textStyle = textStyleWithColor,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(fieldColors.textColor),
            decorationBox = { innerField ->
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = value,
                    innerTextField = innerField,
                    enabled = isEnabled,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = false,
                    contentPadding = PaddingValues(MelrivoTheme.spacing.xs),
                    border = {}
                )
            }
        )
        // Declared after the text field inside the same Box, so it is drawn on top and receives
        // pointer input before the field beneath it.
        ClickableBox(fieldWidth, fieldHeight, onInputClick, onLongPress)
    }
}

/**
 * alpha(0f) makes the box invisible but leaves it hit-testable. onPress runs on every press down,
 * including one that becomes a long press, so a long press triggers onInputClick and then
 * onLongPress.
 */
@Composable
fun ClickableBox(width: Dp, height: Dp, onInputClick: () -> Unit, onLongPress: () -> Unit) {
    Box(modifier = Modifier
        .pointerInput(Unit) {
            detectTapGestures(
                onLongPress = { onLongPress() },
                onPress = { onInputClick() })
        }
        .alpha(0f)
        .width(width)
        .height(height))
}

// --- Local Helper Functions ---

private fun Modifier.cellElevation(
    codeType: CodeType,
    pinElevation: Modifier.() -> Modifier,
    otpElevation: Modifier.() -> Modifier
): Modifier =
    when (codeType) {
        // At the call site the receiver is an empty Modifier, so the result is just the chain the
        // selected lambda builds.
        CodeType.PIN_CODE -> this.then(this.pinElevation())
        CodeType.OTP_CODE -> this.then(this.otpElevation())
    }


// Draws the bottom border line with a shadow line just below it.
private fun Modifier.bottomBorderWithShadow(
    borderWidth: Dp, borderColor: Color, shadowWidth: Dp, shadowColor: Color
): Modifier = this.drawBehind {
    // drawBehind does not clip to the layout bounds, so the shadow line centered at h + bth is
    // drawn below the cell. For example, at density 2 with borderWidth 1dp, bth = 2px. For a
    // 100px-high cell, the border stroke spans 99–101px. A 2dp (4px) shadow centered at 102px
    // spans 100–104px.
    val w = size.width
    val bth = borderWidth.toPx()
    val sth = shadowWidth.toPx()
    val h = size.height
    drawLine(
        color = shadowColor,
        start = Offset(0f, h + bth),
        end = Offset(w, h + bth),
        strokeWidth = sth
    )
    // The border is drawn after the shadow, so it stays on top where the two strokes overlap.
    drawLine(
        color = borderColor,
        start = Offset(0f, h),
        end = Offset(w, h),
        strokeWidth = bth
    )
}
