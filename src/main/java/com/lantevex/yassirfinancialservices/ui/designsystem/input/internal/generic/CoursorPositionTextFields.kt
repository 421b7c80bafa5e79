/*
 * Provides two thin wrappers over BasicTextField that share one parameter list, a placeholder
 * drawn when the text is empty, and a caret painted in the text color. They differ only in how the
 * caret is handled. One rebuilds the selection from the string on every recomposition, so the
 * caret is pinned to the end. The other passes the string straight through and leaves the caret to
 * the field itself.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Text field that always keeps the cursor at the end of the content.
 *
 * It wraps [BasicTextField] and forces a selection at `value.length`.
 */
@Composable
internal fun CursorAtEndTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    textStyle: TextStyle,
    placeholder: String,
    placeholderColor: Color,
    maxLines: Int,
) {
    // Built anew on each recomposition from the string alone, so any caret move by the user is
    // replaced on the next pass. For value "abc", the selection is TextRange(3), a collapsed caret
    // after 'c'.
    val textFieldValue =
        TextFieldValue(
            text = value,
            selection = TextRange(value.length),
        )

    // The caret takes the same color as the text style, so it matches the typed text.
    val cursorBrush = SolidColor(textStyle.color)

    // Only the new text is passed up and the selection is dropped, so the caller's state holds a
    // plain String.
    BasicTextField(
        value = textFieldValue,
        onValueChange = { onValueChange(it.text) },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            if (value.isEmpty()) {
                // Shown only while value is empty, and styled like the input text but in
                // placeholderColor.
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    style = textStyle.copy(color = placeholderColor),
                )
            }
            innerTextField()
        },
    )
}

/**
 * Default text field that preserves the caret position chosen by the user.
 *
 * Uses the default [BasicTextField] behavior and adds a placeholder layer.
 */
@Composable
internal fun DefaultCursorPositionTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    textStyle: TextStyle,
    placeholder: String,
    placeholderColor: Color,
    maxLines: Int,
) {
    val cursorBrush = SolidColor(textStyle.color)

    // Unlike the other wrapper, this uses the String overload of BasicTextField. That overload
    // keeps its own selection, so the caret stays where the user put it.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            if (value.isEmpty()) {
                // Same placeholder as the cursor-at-end variant, so the two fields look the same
                // when empty.
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    style = textStyle.copy(color = placeholderColor),
                )
            }
            innerTextField()
        },
    )
}
