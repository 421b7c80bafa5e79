/*
 * Renders a single-line-by-default text field with a placeholder. Before rendering it resolves
 * alignment, text style, layout direction and height. Alignment is worked out in two steps: the
 * caller's value is mirrored when LTR is forced inside an RTL layout, then replaced by Start while
 * non-numeric text is present. The final alignment is copied into the text style. The chosen field
 * variant, cursor-at-end or default cursor, is composed inside a provider that overrides the
 * layout direction. Its height comes from adjustHeightIn, which never lets a bound fall below the
 * style's line height.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInputDefaults
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.reverseRelativeAlignment
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * A null placeholder reaches the inner fields as an empty string. Height uses minHeight and
 * maxHeight only when both are given; otherwise fixedHeight is used, or the line height if
 * fixedHeight is absent.
 */
@Composable
internal fun BranevanTextFieldWithPlaceholder(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String? = "",
    enabled: Boolean = true,
    forceLtr: Boolean = true,
    cursorAtEnd: Boolean = false,
    showScrollBars: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    minHeight: Dp? = null,
    maxHeight: Dp? = null,
    fixedHeight: Dp? = null,
    innerFieldStaticLeadingText: String? = null,
    textStyle: TextStyle = MelrivoTheme.typography.bodySmallRegular,
    textColor: Color = MelrivoTheme.colors.labelNeutralDefault,
    placeholderColor: Color = MelrivoTheme.colors.labelNeutralPlaceholder,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    innerFieldTrailing: @Composable RowScope.() -> Unit = GenericInputDefaults.Empty,
    onValueChange: (String) -> Unit,
) {
    // Read before the provider below overrides it, so this is the surrounding layout direction,
    // not the forced one.
    val layoutDirection = LocalLayoutDirection.current
    // Relative alignment is mirrored when LTR is forced inside an RTL layout
    val alignment = remember(
        key1 = layoutDirection,
        key2 = forceLtr,
        key3 = textAlign,
    ) {
        if (forceLtr && layoutDirection == LayoutDirection.Rtl) {
            textAlign.reverseRelativeAlignment()
        } else {
            textAlign
        }
    }

    // Non-empty, non-numeric input is always aligned to the start
    val adjustedTextAlignWhileInputChanges by remember(
        value,
        layoutDirection,
        keyboardOptions.keyboardType,
    ) {
        // Because value is a remember key, this state is rebuilt on each edit. Number and
        // NumberPassword keyboards keep the resolved alignment even while typing. An empty field
        // also keeps it, so the placeholder follows textAlign, as in
        // PlaceholderAlignedToEndPreview with End.
        derivedStateOf {
            if (value.isNotEmpty() &&
                keyboardOptions.keyboardType != KeyboardType.Number &&
                keyboardOptions.keyboardType != KeyboardType.NumberPassword
            ) {
                TextAlign.Start
            } else {
                alignment
            }
        }
    }

    // Re-runs when adjustedTextAlignWhileInputChanges, textStyle, textColor or forceLtr changes.
    val adjustedTextStyle by remember(
        textStyle,
        textColor,
        forceLtr,
        adjustedTextAlignWhileInputChanges,
    ) {
        derivedStateOf {
            // Only color, alignment and direction are overridden. With forceLtr false, the style's
            // own textDirection is kept unchanged.
            textStyle.copy(
                color = textColor,
                textAlign = adjustedTextAlignWhileInputChanges,
                textDirection = if (forceLtr) TextDirection.Ltr else textStyle.textDirection,
            )
        }
    }

    // The provider hands this direction to the inner field and its trailing content, so they lay
    // out left to right whenever forceLtr is set.
    val contentDirection = remember(forceLtr, layoutDirection) {
        if (forceLtr) LayoutDirection.Ltr else layoutDirection
    }

    CompositionLocalProvider(LocalLayoutDirection provides contentDirection) {
        if (cursorAtEnd) {
            // Exactly one of the two variants is composed. Flipping cursorAtEnd swaps the whole
            // field rather than updating it in place.
            CursorAtEndTextField(
                modifier = adjustHeightIn(modifier, minHeight, maxHeight, fixedHeight, textStyle),
                maxLines = maxLines,
                enabled = enabled,
                showScrollBars = showScrollBars,
                value = value,
                placeholder = placeholder.orEmpty(),
                textStyle = adjustedTextStyle,
                placeholderColor = placeholderColor,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = visualTransformation,
                innerFieldStaticLeadingText = innerFieldStaticLeadingText,
                innerFieldTrailing = innerFieldTrailing,
                onValueChange = onValueChange,
            )
        } else {
            DefaultCursorPositionTextField(
                modifier = adjustHeightIn(modifier, minHeight, maxHeight, fixedHeight, textStyle),
                maxLines = maxLines,
                enabled = enabled,
                showScrollBars = showScrollBars,
                value = value,
                placeholder = placeholder.orEmpty(),
                textStyle = adjustedTextStyle,
                placeholderColor = placeholderColor,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = visualTransformation,
                onValueChange = onValueChange,
                innerFieldStaticLeadingText = innerFieldStaticLeadingText,
                innerFieldTrailing = innerFieldTrailing,
            )
        }
    }
}

/**
 * Needs composition to read LocalDensity. The raw Float is returned so it can be compared with
 * Dp.value through coerceAtLeast.
 */
@Composable
private fun TextUnit.toDp(): Float = with(LocalDensity.current) { this@toDp.toDp().value }

@Composable
private fun adjustHeightIn(
    modifier: Modifier,
    minHeight: Dp?,
    maxHeight: Dp?,
    fixedHeight: Dp?,
    textStyle: TextStyle,
): Modifier {
    // The style's line height is the floor for every height this function produces.
    val effectiveTextMinHeight = textStyle.lineHeight.toDp()
    // With a 20dp line height: fixedHeight 48dp gives 48dp, 0dp is raised to 20dp, and null gives
    // 20dp.
    val effectiveFixedHeight =
        (fixedHeight?.value?.coerceAtLeast(effectiveTextMinHeight) ?: effectiveTextMinHeight).dp

    // Supplying only one of minHeight or maxHeight is ignored, and the fixed-height path applies
    // instead.
    return if (minHeight != null && maxHeight != null) {
        val effectiveMinHeight = minHeight.value.coerceAtLeast(effectiveTextMinHeight).dp
        val effectiveMaxHeight = maxHeight.value.coerceAtLeast(effectiveTextMinHeight).dp
        // With a 20dp line height, min 10dp and max 100dp become 20dp to 100dp. requiredHeightIn
        // holds these bounds even against the parent's constraints.
        modifier.requiredHeightIn(min = effectiveMinHeight, max = effectiveMaxHeight)
    } else {
        modifier.height(effectiveFixedHeight)
    }
}

@Preview
@Composable
private fun TextAlignedToStartPreview() {
    BranevanTextFieldWithPlaceholder(
        value = "Bydgoszcz",
        onValueChange = {},
        textAlign = TextAlign.Start,
    )
}

@Preview
@Composable
private fun PlaceholderAlignedToEndPreview() {
    BranevanTextFieldWithPlaceholder(
        value = "",
        placeholder = "Gdańsk",
        onValueChange = {},
        textAlign = TextAlign.End,
    )
}

@Preview
@Composable
private fun FixedHeightPreview() {
    BranevanTextFieldWithPlaceholder(
        value = "Bydgoszcz",
        onValueChange = {},
        textAlign = TextAlign.Start,
        fixedHeight = 48.dp,
    )
}

@Preview
@Composable
private fun FixedHeightMinPreview() {
    // Shows the zero fixed height being raised to the text style's line height.
    BranevanTextFieldWithPlaceholder(
        value = "Bydgoszcz",
        onValueChange = {},
        textAlign = TextAlign.Start,
        fixedHeight = 0.dp,
    )
}

@Preview
@Composable
private fun VisualTransformationPreview() {
    // The value is non-empty and the keyboard type is the default, so the masked text is aligned
    // to Start.
    BranevanTextFieldWithPlaceholder(
        value = "Bydgoszcz",
        onValueChange = {},
        textAlign = TextAlign.Start,
        visualTransformation = PasswordVisualTransformation(),
    )
}
