/*
 * Draws a small pill-shaped badge that reads either a "new" or an "expires" string resource. The
 * boolean picks one BadgeProperties value that holds the text id, background color and text color.
 * That value then sets the rounded background, the padding, and the colour of the centred caption
 * text. Two previews draw one badge for each case.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.BadgeProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams

@Composable
fun BadgeView(isNew: Boolean) {

    // True gives the "new" badge on the primary surface and false gives the "expires" badge on the
    // warning surface, so every call shows one of the two.
    val properties = if (isNew) {
        BadgeProperties(
            R.string.driver_perks_driver_benefits_label_new,
            MelrivoTheme.colors.surfacePrimaryDefault,
            MelrivoTheme.colors.labelStaticLow,
        )
    } else {
        BadgeProperties(
            R.string.driver_perks_driver_benefits_label_expires,
            MelrivoTheme.colors.surfaceWarningDefault,
            MelrivoTheme.colors.labelStaticHigh,
        )
    }

    val text = stringResource(id = properties.textId)
    // The 90 in RoundedCornerShape is a percentage, and Compose scales corners down when they
    // overlap, so the ends become fully round.
    val modifier =
        Modifier
            .background(
                color = properties.backgroundColor,
                shape = RoundedCornerShape(90)
            )
            .padding(
                horizontal = MelrivoTheme.spacing.spacing0_75,
                vertical = 2.dp
            )

    val fontColor = properties.textColor

    Text(
        text = text,
        modifier = modifier,
        color = fontColor,
        style = DefaultTextParams.captionLargeRegular().style,
        textAlign = TextAlign.Center
    )
}

@Composable
@Preview
private fun NewBadgeViewPreview() {
    BadgeView(isNew = true)
}

@Composable
@Preview
private fun ExpireBadgeViewPreview() {
    BadgeView(isNew = false)
}
