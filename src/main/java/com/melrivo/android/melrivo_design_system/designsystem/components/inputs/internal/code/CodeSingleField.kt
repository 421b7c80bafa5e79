/*
 * Renders one cell of a multi-cell PIN or OTP code input as a controlled BasicTextField, styled by
 * the code type and the resolved input state. The caller owns both value and focus: the cell shows
 * codeField's string, passes edits, Backspace key events and real focus changes out through
 * callbacks, and requests focus while codeField.isFocused is true. An invisible ClickableBox is
 * stacked over the text field in the same Box and reports presses and long presses. cellElevation
 * chooses the PIN decoration (focus elevation plus a rounded border) or the OTP decoration (two
 * lines drawn along the bottom by bottomBorderWithShadow).
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.code

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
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

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.CodeType
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.getFocusElevationState
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.resolvers.getColorTokensForState
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.resolvers.getInputState
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.resolvers.toInputColors
import com.melrivo.android.melrivo_design_system.designsystem.components.inputs.internal.tokens.InputStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.modifier.focusElevation
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * A single-cell input field that handles both PIN and OTP types
 *
 * @param codeField The value of the code field
 * @param isEnabled Indicates whether the field is enabled or disabled
 * @param isError Indicates whether the field has an error-state style or not
 * @param codeType Define the type of this code field (is it a Pin or an Otp input)
 * @param codeCellWidth The width of the cell
 * @param onValueChanged A function to be invoked when the input changes
 * @param onFocusChange A function to be invoked when the focus changes
 * @param onLongPress A function to be invoked when the user long presses the input
 * @param onInputClick A function to be invoked when the input is clicked
 * @param onBackspaceClick A function to be invoked when the user hits backspace
 */
@Composable
internal fun CodeSingleField(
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
    // PIN_CODE takes the pinCode tokens and every other code type takes otpCode; these tokens
    // supply the sizes, corner radius and typography key used below.
    val inputTypeStyle = if (codeType == CodeType.PIN_CODE) InputStyleTokens.pinCode else InputStyleTokens.otpCode
    val shape = RoundedCornerShape(inputTypeStyle.sizes.roundedCornerRadius)
    // Keyed on the model's focus flag, not the text field's real focus, so the elevation follows
    // codeField.isFocused even before focus actually arrives; it is only used by the PIN
    // decoration.
    val focusElevationState = remember(codeField.isFocused, isError) {
        getFocusElevationState(
            focused = codeField.isFocused,
            hasError = isError
        )
    }

    // PIN cells draw each character as the given bullet character, while OTP cells show the digits
    // as typed; the same transformation is passed to the decoration box so both agree.
    val symbol = if (codeType == CodeType.PIN_CODE) PasswordVisualTransformation(
        '\u25CF'
    ) else VisualTransformation.None

    // One interaction source is shared by BasicTextField and its DecorationBox, so the focus
    // reading below reflects the real text field.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }

    val isFocusedState by interactionSource.collectIsFocusedAsState()

    // Keyed on the real focus, so it runs once on entering composition with the initial value and
    // again on each flip, reporting every focus change to the caller exactly once.
    LaunchedEffect(key1 = isFocusedState) {
        onFocusChange(isFocusedState)
    }

    // SideEffect runs after each applied recomposition, when the focusRequester modifier below is
    // already attached; while the model says this cell is focused, focus is requested again on
    // every recomposition, which pulls real focus onto the cell the caller selected.
    SideEffect {
        if (codeField.isFocused) {
            focusRequester.requestFocus()
        }
    }

    // The same model focus flag used for elevation also drives the colour state, together with
    // enabled, error and the caller's filled flag.
    val inputState = getInputState(
        enabled = isEnabled,
        focused = codeField.isFocused,
        isError = isError,
        filled = isCodeFilled
    )

    // The colour tokens are resolved again only when inputState or colors changes.
    val inputColors = remember(inputState, colors) {
        // The state is first mapped to abstract colour tokens, then those tokens are turned into
        // concrete colours from the given scheme.
        val tokens = inputState.getColorTokensForState()
        tokens.toInputColors(colors)
    }

    // The Box fixes the cell to codeCellWidth by the style height; the text field fills it and the
    // overlay is drawn after it, so the overlay sits on top.
    Box(
        modifier = Modifier
            .width(codeCellWidth)
            .height(inputTypeStyle.sizes.height),
        contentAlignment = Alignment.Center,
    ) {
        // This is a controlled field: it always shows codeField.getValueAsString(), and raw edits are
        // only passed to onValueChanged.
        BasicTextField(
            value = codeField.getValueAsString(),
            onValueChange = { value -> onValueChanged(value) },
            modifier = Modifier
                .cellElevation(
                    codeType = codeType,
                    pinCode = {
                        this.focusElevation(
                            shape = shape,
                            state = focusElevationState,
                        )
                            .border(
                                width = focusElevationBorder,
                                color = inputColors.innerBorderColor,
                                shape = shape
                            )
                    },
                    otpCode = {
                        this.bottomBorderWithShadow(
                            topBorderStrokeWidth = inputTypeStyle.sizes.innerBorderStrokeWidth,
                            topBorderColor = inputColors.innerBorderColor,
                            bottomBorderStrokeWidth = inputTypeStyle.sizes.shadowStrokeWidth,
                            bottomBorderColor = inputColors.shadowColor,
                        )
                            .padding(bottom = inputTypeStyle.sizes.innerBorderStrokeWidth)
                    }
                )
                .background(
                    color = inputColors.backgroundColor,
                    shape = shape
                )
                .fillMaxSize()
                .focusRequester(focusRequester)
                .onKeyEvent {
                    // The key is checked with no test of the field's text, so an empty cell still
                    // reports Backspace, which lets the caller react even when there is nothing
                    // here to delete.
                    if (it.key == Key.Backspace) {
                        onBackspaceClick()
                    }
                    // Returning false leaves the event unconsumed, so BasicTextField still
                    // processes the key and edits its own text as usual.
                    false
                },
            enabled = isEnabled,
            textStyle = typography.fromToken(inputTypeStyle.typographyKey)
                .copy(color = inputColors.textColor, textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            singleLine = true,
            maxLines = 1,
            visualTransformation = symbol,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(inputColors.textColor),
            decorationBox = { innerTextField ->
                OutlinedTextFieldDefaults.DecorationBox(
                    value = codeField.getValueAsString(),
                    innerTextField = innerTextField,
                    enabled = isEnabled,
                    singleLine = true,
                    visualTransformation = symbol,
                    interactionSource = interactionSource,
                    isError = false,
                    contentPadding = PaddingValues(MelrivoTheme.spacing.spacing1),
                    container = {
                        val containerShape = CutCornerShape(MelrivoTheme.spacing.spacing0_5)
                        Box(
                            modifier = Modifier
                                .border(
                                    border = BorderStroke(0.dp, Color.Transparent),
                                    shape = containerShape
                                )
                                .background(
                                    color = inputColors.backgroundColor,
                                    shape = containerShape
                                )
                        )
                    }
                )
            }
        )
        // Same size as the cell and placed last in the Box, so it is the topmost layer over the
        // text field.
        ClickableBox(
            onLongPress = onLongPress,
            onInputClick = onInputClick,
            width = codeCellWidth,
            height = inputTypeStyle.sizes.height
        )
    }
}

/**
 * Invisible overlay that catches presses and long presses on top of the cell.
 */
@Composable
internal fun ClickableBox(
    width: Dp,
    height: Dp,
    onInputClick: () -> Unit,
    onLongPress: () -> Unit
) {
    // onPress fires as soon as a pointer goes down, before the gesture is known, so a long press
    // calls onInputClick first and then onLongPress; alpha(0f) keeps the box invisible.
    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = {
                        onLongPress()
                    },
                    onPress = {
                        onInputClick()
                    },
                )
            }
            .alpha(0f)
            .width(width)
            .height(height)
    )
}

/**
 * Applies exactly one of the two modifier builders, chosen by codeType; each builder gets this as
 * receiver and the result is combined with then, so the chosen decoration is placed ahead of the
 * later background and size modifiers.
 */
@Composable
private fun Modifier.cellElevation(
    codeType: CodeType,
    pinCode: @Composable Modifier.() -> Modifier,
    otpCode: @Composable Modifier.() -> Modifier,
): Modifier {
    return when (codeType) {
        CodeType.PIN_CODE -> this.then(pinCode(this))
        CodeType.OTP_CODE -> this.then(otpCode(this))
    }
}

/**
 * Draws two full-width horizontal lines behind the content without clipping. The inner border line
 * is centred on the bottom edge and the shadow line is centred one inner-stroke width lower, so it
 * shows below the cell. Example: height 48px, inner stroke 2px, shadow 4px gives an inner line at
 * y=48 covering 47 to 49 and a shadow at y=50 covering 48 to 52.
 */
private fun Modifier.bottomBorderWithShadow(
    topBorderStrokeWidth: Dp,
    topBorderColor: Color,
    bottomBorderStrokeWidth: Dp,
    bottomBorderColor: Color,
): Modifier = drawBehind {
    val shadowWidth = size.width
    val shadowHeightPx = bottomBorderStrokeWidth.toPx()
    val topBorderHeightPx = topBorderStrokeWidth.toPx()
    val height = size.height

    // The shadow's centre is pushed down by the inner stroke width so most of it lies outside the
    // cell's bounds.
    val shadowY = height + topBorderHeightPx

    drawLine(
        color = bottomBorderColor,
        start = Offset(x = 0f, y = shadowY),
        end = Offset(x = shadowWidth, y = shadowY),
        strokeWidth = shadowHeightPx
    )

    // Drawn after the shadow, so where the two strokes overlap the inner border colour is the one
    // that shows.
    drawLine(
        color = topBorderColor,
        start = Offset(x = 0f, y = height),
        end = Offset(x = shadowWidth, y = height),
        strokeWidth = topBorderHeightPx
    )
}

/**
 * Width of the rounded border that the PIN decoration draws around the cell.
 */
internal val focusElevationBorder = 1.dp
