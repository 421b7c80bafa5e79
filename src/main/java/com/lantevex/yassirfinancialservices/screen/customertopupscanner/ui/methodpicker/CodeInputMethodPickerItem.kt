/*
 * Draws one pill-shaped option of the code input method picker, switching its background and title
 * colours between a selected and an unselected pair. It has no click handling of its own, so any
 * interaction is added through the passed modifier.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui.methodpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun CodeInputMethodPickerItem(
    modifier: Modifier = Modifier,
    title: String,
    selected: Boolean,
) {
    // The xs padding comes before the clip, so it leaves a gap that the pill colour does not fill.
    // The clip comes before the background, so the fill takes the 40 dp rounded corners.
    Box(
        modifier =
        modifier
            .padding(all = MelrivoTheme.spacing.xs)
            .fillMaxWidth()
            .clip(RoundedCornerShape(size = 40.dp))
            .background(
                color =
                if (selected) {
                    // The selected state uses this surface together with the inverted label colour
                    // below, so the two branches should change together.
                    MelrivoTheme.colors.surfaceNeutralHighAlternative
                } else {
                    MelrivoTheme.colors.surfaceNeutralAlternative
                },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the box's TopStart alignment, so the title is centred, and its
        // vertical padding sets the pill's height around the text.
        Text(
            text = title,
            modifier =
            Modifier
                .align(Alignment.Center)
                .padding(vertical = MelrivoTheme.spacing.xs),
            color =
            if (selected) {
                MelrivoTheme.colors.labelNeutralInverted
            } else {
                MelrivoTheme.colors.labelNeutralAlternative
            },
            style = MelrivoTheme.typography.bodySmallBold,
        )
    }
}
