/*
 * Stacks up to three full-width buttons top to bottom (branded, then secondary, then textual) and
 * draws each one only when its action is non-null. All of them take the one size passed in, and
 * the caller's modifier applies to the column rather than to the buttons.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun BranevanButtonsSet(
    modifier: Modifier = Modifier,
    spacing: Dp = MelrivoTheme.spacing.spacing1,
    size: MelrivoButtonSize = MelrivoButtonSize.Large,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    ternaryAction: ButtonAction? = null
) {
    // spacedBy puts the gap only between buttons that are drawn, so two actions give one gap and
    // no actions leave an empty column.
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(spacing), modifier = modifier) {
        primaryAction?.let {
            BrandedButton(text = it.text, onClick = it.onClick, size = size, modifier = Modifier.fillMaxWidth())
        }
        secondaryAction?.let {
            SecondaryButton(text = it.text, onClick = it.onClick, size = size, modifier = Modifier.fillMaxWidth())
        }
        ternaryAction?.let {
            TextualButton(text = it.text, onClick = it.onClick, size = size, modifier = Modifier.fillMaxWidth())
        }
    }
}
