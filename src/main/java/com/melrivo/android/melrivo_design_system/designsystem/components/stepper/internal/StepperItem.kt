/*
 * Draws one step of a stepper as a row: a circular indicator followed by a column holding the
 * step's title and an optional description. Every color is looked up from the step's status
 * through MelrivoTheme.colors.fromToken, so one status value restyles the circle's border and
 * fill, the indicator and both texts together. The indicator shows the step's icon when it has one
 * and otherwise its number.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.stepper.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineHeightStyle

import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.stepper.Step
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun StepperItem(
    modifier: Modifier = Modifier,
    step: Step
) {
    val stepStatusStyle = step.status
    // The indicator and the text column are spaced by spacing1 and centered vertically, so a step
    // with a description centers its circle against both text lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before the background so the fill stays inside the circle instead of the
        // square box; the border takes CircleShape as well so its stroke follows the same outline.
        Box(
            modifier = Modifier
                .size(SizeConstants.size24)
                .clip(CircleShape)
                .border(
                    width = SizeConstants.size1,
                    color = MelrivoTheme.colors.fromToken(stepStatusStyle.circleBorderColorKey),
                    shape = CircleShape
                )
                .background(MelrivoTheme.colors.fromToken(stepStatusStyle.circleBackgroundColorKey)),
            contentAlignment = Alignment.Center
        ) {
            // Icon returns Unit, so the elvis branch runs only when iconResId is null; for
            // example, step number 3 without an icon shows the text "3".
            step.iconResId?.let { res ->
                Icon(
                    painter = painterResource(res),
                    contentDescription = step.iconContentDesc,
                    modifier = Modifier.size(SizeConstants.size16),
                    tint = MelrivoTheme.colors.fromToken(stepStatusStyle.indicatorTintColorKey)
                )
            } ?: Text(
                text = step.number.toString(),
                color = MelrivoTheme.colors.fromToken(stepStatusStyle.indicatorTintColorKey),
                style = MelrivoTheme.typography.bodySmallRegular
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Aligning the line height to the top and trimming the last line's bottom removes the
            // extra space under the title, so the description sits right below it.
            Text(
                text = step.text,
                color = MelrivoTheme.colors.fromToken(stepStatusStyle.textColorKey),
                style = MelrivoTheme.typography.bodySmallSemiBold.copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Top,
                        trim = LineHeightStyle.Trim.LastLineBottom
                    )
                )
            )

            // The description line is only added when the step has one, so the column then holds
            // just the title.
            step.description?.let { desc ->
                Text(
                    text = desc,
                    color = MelrivoTheme.colors.fromToken(stepStatusStyle.descriptionColoKey),
                    style = MelrivoTheme.typography.captionLargeRegular
                )
            }
        }
    }
}
