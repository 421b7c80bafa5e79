package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.GenericInputDefaults
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.MelrivoGenericInputWithHint

/**
 * # GenericInput (Public Entry Point)
 *
 * Renders an input field by delegating to [MelrivoGenericInputWithHint].
 *
 * ## Available Overloads
 * 1. `String` hint
 * 2. `AnnotatedString` hint
 */

@Composable
fun GenericInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    showIconOnError: Boolean = true,
    leading: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    trailing: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    placeholder: String = "",
    hint: String = "",
    onHintClick: (() -> Unit)? = null,
    forceLtr: Boolean = true,
    cursorAtEnd: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    fixedHeight: Dp? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) = MelrivoGenericInputWithHint(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    hasError = hasError,
    showIconOnError = showIconOnError,
    leading = leading,
    trailing = trailing,
    placeholder = placeholder,
    hint = hint,
    onHintClick = onHintClick,
    forceLtr = forceLtr,
    cursorAtEnd = cursorAtEnd,
    textAlign = textAlign,
    maxLines = maxLines,
    fixedHeight = fixedHeight,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation
)

/**
 * AnnotatedString-hint overload. The hint is required here and comes right after onValueChange,
 * while the String overload gives its hint a default of "". So a call with no hint always picks
 * the String overload, and passing an AnnotatedString as `hint`, by name or as the third
 * positional argument, picks this one. The hint goes to the delegate as `annotatedHint`, and no
 * String `hint` is passed, so the delegate's own default for it applies. Every other parameter
 * keeps the same default as the String overload, including forceLtr = true and maxLines = 1, and
 * is forwarded unchanged, so the two overloads should be edited together.
 */
@Composable
fun GenericInput(
    value: String,
    onValueChange: (String) -> Unit,
    hint: AnnotatedString,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    showIconOnError: Boolean = true,
    leading: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    trailing: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    placeholder: String = "",
    onHintClick: (() -> Unit)? = null,
    forceLtr: Boolean = true,
    cursorAtEnd: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    fixedHeight: Dp? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) = MelrivoGenericInputWithHint(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    hasError = hasError,
    showIconOnError = showIconOnError,
    leading = leading,
    trailing = trailing,
    placeholder = placeholder,
    annotatedHint = hint,
    onHintClick = onHintClick,
    forceLtr = forceLtr,
    cursorAtEnd = cursorAtEnd,
    textAlign = textAlign,
    maxLines = maxLines,
    fixedHeight = fixedHeight,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation
)
