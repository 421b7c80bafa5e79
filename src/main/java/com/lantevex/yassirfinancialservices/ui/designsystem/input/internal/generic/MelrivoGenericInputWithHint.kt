/*
 * Renders a text field with a hint line beneath it by stacking MelrivoGenericInput, a small spacer
 * and AnimatedHint in one Column. Most parameters go straight to the inner input. The wrapper adds
 * the hint, its colour and a fixed 4.dp focus elevation width. The hint colour key depends only on
 * the error and enabled flags, and it is resolved against the theme colours when the composable
 * renders. The previews show each hint variant in both light and dark mode.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The nullable placeholder and hint are turned into empty strings before being passed down, so
 * null and "" behave the same. The plain hint and the annotated hint are both handed to
 * AnimatedHint together.
 */
@Composable
fun MelrivoGenericInputWithHint(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    showIconOnError: Boolean = true,
    leading: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    trailing: @Composable RowScope.() -> Unit = GenericInputDefaults.empty,
    placeholder: String? = "",
    annotatedHint: AnnotatedString = AnnotatedString(""),
    hint: String? = "",
    onHintClick: (() -> Unit)? = null,
    forceLtr: Boolean = true,
    cursorAtEnd: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = 1,
    fixedHeight: Dp? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Keyed on both flags, so the key is recomputed only when one of them changes. The colour
    // lookup from the theme stays outside this cache and runs on each recomposition.
    val hintTextColorKey = remember(hasError, enabled) {
        when {
            // The negative colour needs both flags. For example, hasError = true with enabled =
            // false falls to LabelNeutralAlternative, so a disabled field with an error gets the
            // neutral hint colour.
            hasError && enabled -> MelrivoColorSchemeKey.LabelNegative
            else -> MelrivoColorSchemeKey.LabelNeutralAlternative
        }
    }

    // With mergeDescendants, accessibility services treat the input and its hint as one node, so
    // the hint is read together with the field. The empty block adds no semantics properties of
    // its own.
    Column(
        modifier = modifier.semantics(
            mergeDescendants = true
        ) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // focusElevationWidth is set here, and callers of this wrapper have no parameter to change
        // it.
        MelrivoGenericInput(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            hasError = hasError,
            placeholder = placeholder.orEmpty(),
            forceLtr = forceLtr,
            cursorAtEnd = cursorAtEnd,
            showIconOnError = showIconOnError,
            textAlign = textAlign,
            maxLines = maxLines,
            fixedHeight = fixedHeight,
            focusElevationWidth = 4.dp,
            leading = leading,
            trailing = trailing,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation
        )

        // The gap comes from the theme spacing scale rather than a literal dp value.
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xs))
        // onHintClick is null by default. What the hint does when it is tapped is handled inside
        // AnimatedHint.
        AnimatedHint(
            text = hint.orEmpty(),
            annotatedText = annotatedHint,
            onClick = onHintClick,
            color = MelrivoTheme.colors.fromToken(hintTextColorKey)
        )
    }
}

//region | Previews |
/* -----------------------------------------------------------------------------------------------------
* Previews
* ------------------------------------------------------------------------------------------------- */
@Composable
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_YES)
private fun MelrivoGenericInputWithBlankHintPreview() {
    // A hint of a single space stays non-empty after orEmpty but has no visible characters.
    MelrivoGenericInputWithHint(value = "Kraków", onValueChange = { }, hint = " ")
}

@Composable
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_YES)
private fun MelrivoGenericInputWithHintPreview() {
    MelrivoGenericInputWithHint(
        value = "Kraków",
        onValueChange = { },
        hint = "Kraków was the official capital of Poland until 1596."
    )
}

@Composable
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_YES)
private fun MelrivoGenericInputWithAnnotatedHintPreview() {
    // Only the underline is set here. No onHintClick is passed, so this preview shows the
    // underline styling without any click handler.
    val linkSpanStyle = SpanStyle(
        textDecoration = TextDecoration.Underline
    )
    MelrivoGenericInputWithHint(value = "Kraków", onValueChange = { }, annotatedHint = buildAnnotatedString {
        append("Kraków was the official capital of ")
        // withStyle applies the span only to text appended inside its block, so only "Poland" is
        // underlined.
        withStyle(linkSpanStyle) { append("Poland") }
        append(" until 1596.")
    })
}

@Composable
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_NO)
@Preview(showBackground = true, showSystemUi = false, uiMode = UI_MODE_NIGHT_YES)
private fun MelrivoGenericInputWithHintAndErrorPreview() {
    // enabled keeps its default of true, so with hasError = true the hint resolves to
    // LabelNegative.
    MelrivoGenericInputWithHint(
        value = "Kraków",
        onValueChange = {},
        hasError = true,
        hint = "Kraków was the official capital of Poland until 1596."
    )
}
//endregion
