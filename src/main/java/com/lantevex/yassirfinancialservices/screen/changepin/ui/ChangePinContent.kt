/*
 * Renders one full-screen step of changing a PIN: a close icon at the top end, an animated title
 * and description, and a code input below them. This function keeps no state of its own. The
 * caller supplies the text, the enabled, error and clear flags and the hint. It receives close
 * clicks, error resets and the entered code back through the three callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.inputs.CodeInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
internal fun ChangePinContent(
    title: String,
    description: String,
    isEnabled: Boolean,
    isError: Boolean,
    clearCode: Boolean,
    hint: AnnotatedString,
    onCloseClick: () -> Unit,
    onResetError: () -> Unit,
    onCodeFilled: (String) -> Unit
) {
    // fillMaxSize comes before the insets so the column covers the whole screen. systemBarsPadding
    // and imePadding then keep the content clear of the status and navigation bars and the
    // on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding()
    ) {

        // The paddings come before clickable, so the spacing (m on all sides plus an extra xs
        // horizontally) sits outside the tappable area. Align End pins the icon to the trailing
        // edge of the column.
        Icon(
            painter = painterResource(id = R.drawable.system_x_close),
            contentDescription = stringResource(
                id = R.string.content_description_close
            ),
            modifier = Modifier
                .padding(all = MelrivoTheme.spacing.m)
                .padding(horizontal = MelrivoTheme.spacing.xs)
                .clickable(
                    role = Role.Button,
                    onClick = onCloseClick
                )
                .align(alignment = Alignment.End),
            tint = MelrivoTheme.colors.labelNeutralDefault
        )

        // The target is a Pair, so a change to either the title or the description starts a
        // transition. The lambda reads the destructured pair rather than the outer parameters, so
        // the outgoing content keeps its old text while it animates out.
        AnimatedContent(
            targetState = title to description,
            content = {  (title, description) ->

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(space = MelrivoTheme.spacing.dp0),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = title,
                        style = MelrivoTheme.typography.heading3,
                        color = MelrivoTheme.colors.labelNeutralDefault,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = description,
                        style = MelrivoTheme.typography.bodyLargeRegular,
                        color = MelrivoTheme.colors.labelNeutralAlternative,
                        textAlign = TextAlign.Center
                    )
                }
            }
        )

        // fillMaxWidth, then the padding, then wrapContentWidth centre the input at its natural
        // width inside the padded row. The flags and callbacks pass through unchanged, and
        // onCodeFilled receives the entered code as a String.
        CodeInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MelrivoTheme.spacing.l,
                    vertical = MelrivoTheme.spacing.xl
                )
                .wrapContentWidth(),
            isEnabled = isEnabled,
            isError = isError,
            resetErrorState = onResetError,
            hint = hint,
            clearCode = clearCode,
            onCodeFilled = onCodeFilled
        )


    }
}
