/*
 * Shows a caption-style hint row under an input field. The row fades in and out with
 * AnimatedVisibility and stays shown while any of the annotated, plain or clickable texts is
 * non-blank. Annotated text replaces the plain text when present, and an underlined clickable text
 * can follow after a small spacer.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun ColumnScope.AnimatedHint(
    text: String,
    annotatedText: AnnotatedString = AnnotatedString(""),
    onClick: (() -> Unit)?,
    color: Color,
    modifier: Modifier = Modifier,
    clickableText: String = ""
) {
    // Recomputed only when annotatedText changes; it decides both visibility and which text is
    // drawn.
    val annotatedVisibility = remember(annotatedText) {
        annotatedText.isNotBlank()
    }
    // Example: text "" with clickableText "Retry" still shows the row, with an empty leading Text.
    val visibility = remember(annotatedText, text, clickableText) {
        annotatedVisibility || text.isNotBlank() || clickableText.isNotBlank()
    }
    AnimatedVisibility(visible = visibility) {
        Row(verticalAlignment = Alignment.Top) {
            if (annotatedVisibility) {
                Text(
                    text = annotatedText,
                    modifier = modifier,
                    color = color,
                    style = MelrivoTheme.typography.captionLargeRegular,
                )
            } else {
                Text(
                    text = text,
                    modifier = modifier,
                    color = color,
                    style = MelrivoTheme.typography.captionLargeRegular,
                )
            }
            // Checks isNotEmpty, so whitespace-only clickableText is drawn whenever the row is
            // visible.
            if (clickableText.isNotEmpty()) {
                Spacer(Modifier.width(MelrivoTheme.spacing.spacing0_5))
                // With a null onClick the text stays clickable, but a tap does nothing.
                Text(
                    text = clickableText,
                    modifier = Modifier.clickable(onClick = { onClick?.invoke() }),
                    color = color,
                    style = MelrivoTheme.typography.captionLargeRegular,
                    textDecoration = TextDecoration.Underline
                )
            }
        }
    }
}
