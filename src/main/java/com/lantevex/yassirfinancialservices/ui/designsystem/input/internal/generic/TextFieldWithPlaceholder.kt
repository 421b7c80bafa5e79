package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic.style.reverseRelativeAlignment
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Text field that handles alignment versus layout direction and supports hint text.
 *
 * Current implementation behaves as follows:
 * - It overrides layout direction to only be [LayoutDirection.Ltr] or inherit from parent.
 * - When [LayoutDirection.Ltr] is forced inside a right-to-left layout, relative text alignment is reversed,
 *   so it keeps following the reading direction.
 * - The height is at least one line of [textStyle], or [fixedHeight] if that is larger.
 *
 * @param forceLtr If set to true, this will override layout direction to be [LayoutDirection.Ltr].
 * @param cursorAtEnd If set to true, the cursor starts at the end of the input text; otherwise it keeps the default position.
 */
@Composable
public fun TextFieldWithPlaceholder(
	value: String,
	onValueChange: (String) -> Unit,
	modifier: Modifier = Modifier,
	enabled: Boolean = true,
	forceLtr: Boolean = true,
	cursorAtEnd: Boolean = false,
	placeholder: String = "",
	textAlign: TextAlign = TextAlign.Start,
	maxLines: Int = 1,
	fixedHeight: Dp? = null,
	textStyle: TextStyle = MelrivoTheme.typography.bodySmallRegular,
	textColor: Color = MelrivoTheme.colors.labelNeutralDefault,
	placeholderColor: Color = MelrivoTheme.colors.labelNeutralPlaceholder,
	keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
	keyboardActions: KeyboardActions = KeyboardActions.Default,
	visualTransformation: VisualTransformation = VisualTransformation.None,
) {
	// Read outside the provider below, so this is the parent's direction. Read inside it, forceLtr
	// would always make it Ltr and the reversal would never run.
	val layoutDirection: LayoutDirection = LocalLayoutDirection.current
	val mappedTextAlign: TextAlign = remember(forceLtr, layoutDirection, textAlign) {
		// Reversed only when Ltr is forced inside an Rtl parent, so Start still means the
		// reading-direction start. Without it, Start would sit on the left of a right-to-left
		// screen.
		if (forceLtr && layoutDirection == LayoutDirection.Rtl) {
			textAlign.reverseRelativeAlignment()
		} else {
			textAlign
		}
	}
	// Color and alignment are set on the style, so callers' textStyle colors and alignment are
	// replaced.
	val mappedTextStyle: TextStyle = remember(textStyle, textColor, mappedTextAlign) {
		textStyle.copy(
			color = textColor,
			textAlign = mappedTextAlign,
		)
	}

	// When forceLtr is false, the parent's direction is passed through unchanged.
	val cursorLayoutDirection: LayoutDirection = remember(forceLtr, layoutDirection) {
		if (forceLtr) LayoutDirection.Ltr else layoutDirection
	}
	val lineHeight: Dp = textStyle.lineHeight.toDp()
	// A fixed height is clamped up to one line. With a 20.dp line, 0.dp gives 20.dp, 48.dp stays
	// 48.dp, and null gives 20.dp.
	val effectiveHeight: Dp = fixedHeight?.coerceAtLeast(lineHeight) ?: lineHeight

	// Everything inside, including cursor movement and the placeholder, sees this direction
	// instead of the parent's.
	CompositionLocalProvider(
		LocalLayoutDirection provides cursorLayoutDirection,
	) {
		// Both branches get identical arguments; only where the cursor starts differs.
		if (cursorAtEnd) {
			CursorAtEndTextField(
				modifier = modifier.height(effectiveHeight),
				value = value,
				onValueChange = onValueChange,
				enabled = enabled,
				keyboardOptions = keyboardOptions,
				keyboardActions = keyboardActions,
				visualTransformation = visualTransformation,
				textStyle = mappedTextStyle,
				placeholder = placeholder,
				placeholderColor = placeholderColor,
				maxLines = maxLines,
			)
		} else {
			DefaultCursorPositionTextField(
				modifier = modifier.height(effectiveHeight),
				value = value,
				onValueChange = onValueChange,
				enabled = enabled,
				keyboardOptions = keyboardOptions,
				keyboardActions = keyboardActions,
				visualTransformation = visualTransformation,
				textStyle = mappedTextStyle,
				placeholder = placeholder,
				placeholderColor = placeholderColor,
				maxLines = maxLines,
			)
		}
	}
}

/**
 * Uses the current density, so the result follows the device's density and font scale.
 */
@Composable
private fun TextUnit.toDp(): Dp {
	return with(LocalDensity.current) { this@toDp.toDp() }
}

// PREVIEW
@Preview
@Composable
private fun TextAlignedToStartPreview() {
	TextFieldWithPlaceholder(
		value = "Bydgoszcz",
		onValueChange = { },
		textAlign = TextAlign.Start,
	)
}

@Preview
@Composable
private fun PlaceholderAlignedToEndPreview() {
	// An empty value shows the placeholder, aligned to the end.
	TextFieldWithPlaceholder(
		value = "",
		onValueChange = { },
		placeholder = "Gdańsk",
		textAlign = TextAlign.End,
	)
}

@Preview
@Composable
private fun FixedHeightPreview() {
	TextFieldWithPlaceholder(
		value = "Bydgoszcz",
		onValueChange = { },
		textAlign = TextAlign.Start,
		fixedHeight = 48.dp,
	)
}

@Preview
@Composable
private fun FixedHeightMinPreview() {
	// Shows 0.dp being raised to one line of the default style.
	TextFieldWithPlaceholder(
		value = "Bydgoszcz",
		onValueChange = { },
		textAlign = TextAlign.Start,
		fixedHeight = 0.dp,
	)
}

@Preview
@Composable
private fun VisualTransformationPreview() {
	TextFieldWithPlaceholder(
		value = "Bydgoszcz",
		onValueChange = { },
		textAlign = TextAlign.Start,
		visualTransformation = PasswordVisualTransformation(),
	)
}
