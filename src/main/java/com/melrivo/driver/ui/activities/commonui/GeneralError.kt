/*
 * Renders a full-screen error state in Jetpack Compose: an illustration, title and description
 * centered in the space above one large branded button. All visible content comes from resource
 * IDs the caller passes, and a tap on the button is handed to the caller's onClick, so the
 * composable holds no state of its own. A private preview shows it with the perks "no benefits"
 * strings and an exclamation-mark illustration.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BrandedButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.utils.bottomNavPadding
import branevan.illustrations.GeneralIllustrations

/**
 * Each resource parameter must be a valid ID, because painterResource and stringResource resolve
 * it during composition.
 */
@Composable
fun GeneralErrorSection(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes btnRes: Int,
    onClick: () -> Unit
) {
    // The outer column fills the screen on the neutral surface color, pads both sides by spacing2
    // and pads the bottom by bottomNavPadding, which keeps the button that distance above the
    // screen's lower edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MelrivoTheme.colors.surfaceNeutralDefault)
            .padding(
                start = MelrivoTheme.spacing.spacing2,
                end = MelrivoTheme.spacing.spacing2,
                bottom = bottomNavPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            space = MelrivoTheme.spacing.spacing1,
            alignment = Alignment.CenterVertically
        )
    ) {
        // weight(1f) gives this column all the height the button leaves free, so the message is
        // centered in that space and the button stays at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                space = MelrivoTheme.spacing.spacing1,
                alignment = Alignment.CenterVertically
            )
        ) {
            Image(painter = painterResource(id = iconRes), contentDescription = "Empty Perks Icon")
            Text(
                text = stringResource(id = titleRes),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = DefaultTextParams.heading4().style
            )
            Text(
                text = stringResource(id = descriptionRes),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                textAlign = TextAlign.Center,
                style = DefaultTextParams.bodySmallRegular().style
            )
        }
        // The button's text comes from btnRes, and each tap calls the caller's onClick.
        BrandedButton(
            onClick = { onClick() },
            text = stringResource(id = btnRes),
            size = MelrivoButtonSize.Large
        )
    }
}

@Composable
@Preview
private fun GeneralErrorSectionPreview() {
    // onClick is passed as an empty trailing lambda, so tapping the button in the preview does
    // nothing.
    GeneralErrorSection(
        iconRes = GeneralIllustrations.exclamationMark,
        titleRes = R.string.driver_perks_no_benefits_title,
        descriptionRes = R.string.driver_perks_no_benefits_description,
        btnRes = R.string.driver_perks_go_back_CTA
    ) {
    }
}
