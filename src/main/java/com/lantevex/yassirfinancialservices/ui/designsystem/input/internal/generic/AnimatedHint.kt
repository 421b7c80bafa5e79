/*
 * Shows a caption hint inside a column that animates in and out depending on whether any hint text
 * exists. The annotated text wins over the plain string. Both texts share one color and caption
 * style, and taps go to an optional callback.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.generic

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
internal fun ColumnScope.AnimatedHint(
    text : String,
    annotatedText : AnnotatedString,
    onClick: (()-> Unit)?,
    color: Color,
    modifier: Modifier = Modifier
){
    // Keyed on annotatedText, so blankness is only recomputed when the annotated text changes.
    val isAnnotatedText = remember(annotatedText) { annotatedText.isNotBlank() }
    // The hint is shown when either the annotated or the plain text has content
    val isText = remember(annotatedText,text) { isAnnotatedText || text.isNotBlank() }
    // Remembered so the same source survives recomposition. With a null indication, taps show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier goes to the Text, not this wrapper. With a null onClick, the area
    // still has the button role but a tap does nothing.
    AnimatedVisibility(
        isText,
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = {
                onClick?.invoke()
            }
        )
    ) {
        // For example, a blank annotated text with a text of "Required" takes the plain branch.
        if(isAnnotatedText){
            Text(
                text = annotatedText,
                modifier = modifier,
                color = color,
                style = MelrivoTheme.typography.captionLargeRegular
            )
        }
        else {
            Text(
                text = text,
                modifier = modifier,
                color = color,
                style = MelrivoTheme.typography.captionLargeRegular
            )
        }
    }
}
