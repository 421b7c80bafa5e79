/*
 * Provides two Compose text inputs that share one layout: optional static leading text, a
 * BasicTextField, then an optional trailing slot, all in a Row with vertical padding.
 * CursorAtEndTextField forces the cursor to the end of the text on every recomposition, while
 * DefaultCursorPositionTextField leaves cursor placement to BasicTextField. Both use the caller's
 * modifier on the text field itself rather than on the Row. When showScrollBars is true, both
 * scroll to the bottom after each value change. StaticLeadingText gives the prefix a disabled
 * color and fixed typography.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInputDefaults
import com.melrivo.android.melrivo_design_system.designsystem.modifier.drawVerticalScrollbar
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Only the text reaches onValueChange, and the selection is rebuilt from value each time, so any
 * cursor move the user makes is dropped. For example, with value "abc" the selection is always
 * TextRange(3), even after a tap between "a" and "b".
 */
@Composable
fun CursorAtEndTextField(
    modifier: Modifier,
    maxLines: Int,
    enabled: Boolean,
    showScrollBars: Boolean,
    value: String,
    placeholder: String,
    textStyle: TextStyle,
    placeholderColor: Color,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    innerFieldStaticLeadingText: String? = null,
    innerFieldTrailing: @Composable (RowScope.() -> Unit) = GenericInputDefaults.Empty,
    onValueChange: (String) -> Unit,
) {
    // The scroll state is created even when scrolling is off; it is then left unused, because the
    // LaunchedEffect below checks showScrollBars.
    val scrollState = rememberScrollState()
    val scrollModifier = if (showScrollBars) {
        Modifier.drawVerticalScrollbar(scrollState, false).verticalScroll(scrollState)
    } else {
        Modifier
    }
    // The caller's modifier, height wrapping and optional scrolling go to the BasicTextField, so
    // size constraints from the caller shape the field and not the whole Row.
    val align =
        modifier
            .wrapContentHeight(align = Alignment.CenterVertically, unbounded = false)
            .then(scrollModifier)

    // The Row only gets vertical padding; horizontal spacing between parts comes from
    // StaticLeadingText's end padding.
    val cursorPositionTextFieldModifier =  Modifier
        .padding(
            horizontal = 0.dp,
            vertical = MelrivoTheme.spacing.spacing0_75
        )

    Row(
        modifier = cursorPositionTextFieldModifier ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Null hides the prefix; an empty string still emits a Text with its end padding.
        if (innerFieldStaticLeadingText != null) {
            StaticLeadingText(
                text = innerFieldStaticLeadingText,
                enabled,
                textStyle
            )
        }

        // singleLine is derived from maxLines, so maxLines = 1 gives a single-line field and any
        // larger value a multi-line one.
        BasicTextField(
            // The selection is always placed at the end of the text
            value = TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            ),
            onValueChange = { tfv ->
                onValueChange(tfv.text)
            },

            modifier = align,
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(textStyle.color),
            decorationBox = { inner ->
                if (value.isEmpty()) {
                    // The placeholder shows only while value is empty, and visualTransformation
                    // does not apply to it; inner() below must still run every time, or no
                    // editable text is drawn.
                    Text(
                        text = placeholder,
                        style = textStyle.copy(color = placeholderColor)
                    )
                }
                inner()
            }
        )

        // Keyed on value, so the effect restarts on each text change and scrolls to maxValue,
        // keeping the newest line in view.
        LaunchedEffect(value) {
            if (showScrollBars) {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }

        // The trailing slot is invoked only when the caller passed something other than the shared
        // Empty default.
        if (innerFieldTrailing != GenericInputDefaults.Empty) {
            innerFieldTrailing()
        }
    }
}

/**
 * Same layout as CursorAtEndTextField, but the String overload of BasicTextField keeps its own
 * selection, so the user can place the cursor anywhere. Note that onValueChange comes before the
 * optional parameters here.
 */
@Composable
fun DefaultCursorPositionTextField(
    modifier: Modifier,
    maxLines: Int,
    enabled: Boolean,
    showScrollBars: Boolean,
    value: String,
    placeholder: String,
    textStyle: TextStyle,
    placeholderColor: Color,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation,
    onValueChange: (String) -> Unit,
    innerFieldStaticLeadingText: String? = null,
    innerFieldTrailing: @Composable (RowScope.() -> Unit) = GenericInputDefaults.Empty,
) {
    val scrollState = rememberScrollState()
    val scrollModifier = if (showScrollBars) {
        // Unlike CursorAtEndTextField, drawVerticalScrollbar gets only the scroll state and is not
        // passed a second argument.
        Modifier.drawVerticalScrollbar(scrollState).verticalScroll(scrollState)
    } else {
        Modifier
    }

    val align = modifier
        .wrapContentHeight(align = Alignment.CenterVertically, unbounded = false)
        .then(scrollModifier)

    val cursorPositionTextFieldModifier =  Modifier
        .padding(
            horizontal = 0.dp,
            vertical = MelrivoTheme.spacing.spacing0_75
        )

    Row(
        modifier = cursorPositionTextFieldModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (innerFieldStaticLeadingText != null) {
            StaticLeadingText(
                text = innerFieldStaticLeadingText,
                enabled,
                textStyle
            )
        }

        BasicTextField(
            value = value,
            onValueChange = onValueChange,

            modifier = align,
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(textStyle.color),
            decorationBox = { inner ->
                if (value.isEmpty()) {
                    // The placeholder is explicitly start-aligned here.
                    Text(
                        text = placeholder,
                        style = textStyle.copy(color = placeholderColor),
                        textAlign = TextAlign.Start
                    )
                }
                inner()
            }
        )

        // Runs after each value change, like the effect in CursorAtEndTextField.
        LaunchedEffect(value) {
            if (showScrollBars) {
                scrollState.scrollTo(scrollState.maxValue)
            }
        }

        if (innerFieldTrailing != GenericInputDefaults.Empty) {
            innerFieldTrailing()
        }
    }
}

/**
 * Only textStyle.color is used, so the prefix always uses bodySmallRegular whatever the field's
 * font size.
 */
@Composable
private fun StaticLeadingText(
    text: String,
    enabled: Boolean,
    textStyle: TextStyle
) {
    // A disabled field switches the prefix to the theme's disabled label color; otherwise it
    // matches the input text color.
    val color = if (!enabled) MelrivoTheme.colors.labelNeutralDisabled else textStyle.color

    Text(
        text = text,
        modifier = Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = MelrivoTheme.spacing.spacing1,
            bottom = 0.dp
        ),
      color = color,
        style = MelrivoTheme.typography.bodySmallRegular
    )
}
