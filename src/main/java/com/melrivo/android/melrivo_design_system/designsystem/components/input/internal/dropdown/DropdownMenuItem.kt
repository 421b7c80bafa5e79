/*
 * Draws one dropdown entry as a full-width clickable label row followed by a horizontal divider,
 * with spacing, typography and colors taken from the Melrivo theme. The label's alignment is
 * chosen from the current layout direction, and a tap on the row calls onClick.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.LayoutDirection
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun BranevanDropdownMenuItem(
    text: String,
    onClick: () -> Unit
) {
    val currentLayoutDirection = LocalLayoutDirection.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before padding, so taps on the padded area around the label also trigger
        // onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(MelrivoTheme.spacing.spacing1_5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The label takes all remaining row width through weight(1f), so its text alignment
            // decides where it sits in the row.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                textAlign = if (currentLayoutDirection == LayoutDirection.Rtl) TextAlign.Right else TextAlign.Left,
                style = MelrivoTheme.typography.bodySmallSemiBold,
                color = MelrivoTheme.colors.labelNeutralDefault
            )
        }
        // The divider is inset by spacing2_5 on each side, so it is shorter than the clickable row
        // above it.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MelrivoTheme.spacing.spacing2_5),
            color = MelrivoTheme.colors.outlineLowAlternative
        )
    }
}

@Preview(showBackground = true)
@PreviewLightDark
@Composable
private fun DropdownMenuItemPreview() {
    MelrivoTheme {
    }
}
