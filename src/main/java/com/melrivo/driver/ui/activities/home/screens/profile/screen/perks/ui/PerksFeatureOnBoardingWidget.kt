/*
 * Renders the body of a perks onboarding sheet: an image, a title, a description, an explore
 * button and an underlined close label, stacked and centred in one column. The caller passes
 * resource ids and two callbacks, and the composable keeps no state of its own; it only forwards
 * the two clicks. A preview renders it with sample resources and callbacks that do nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams

@Composable
fun PerksFeatureBottomSheetContent(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes image: Int,
    onExploreClick: () -> Unit,
    onClose: () -> Unit
) {
    // The caller's modifier is chained after the fixed width and padding, so anything it adds,
    // such as a background, applies to the area inside that padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme.spacing.spacing2, vertical = MelrivoTheme.spacing.spacing3_5)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is the same literal whatever drawable id is passed in.
        Image(
            painter = painterResource(id = image),
            contentDescription = "Star Image"
        )
        // This starts from the header style and overrides only the colour and the size, set to
        // 24sp.
        BasicText(
            text = stringResource(id = title),
            params = DefaultTextParams.toHeaderStyle()
                .copy(
                    color = MelrivoTheme.colors.labelNeutralDefault,
                    fontSize = 24.sp
                )
        )
        // Only the description is centred, since it is the text most likely to wrap over several
        // lines.
        BasicText(
            text = stringResource(id = description),
            params = DefaultTextParams.toB1MobileTypo()
                .copy(
                    color = MelrivoTheme.colors.labelNeutralAlternative,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
        )
        // spacedBy also puts spacing1 around each spacer, so the gap above the button is spacing1
        // + 24dp + spacing1.
        ColumnSpacer(24.dp)
        BasicCommonButton(
            properties = DefaultButtonProperties(
                text = stringResource(id = R.string.driver_perks_explore_benefits_CTA),
                roundedCornerShape = RoundedCornerShape(36.dp),
            ),
            onClick = onExploreClick
        )
        ColumnSpacer(12.dp)
        // The click target is the text's own bounds, because clickable is applied to the text
        // modifier.
        BasicText(
            text = stringResource(R.string.close_generic),
            params = DefaultTextParams.toUnderlineStyle(),
            modifier = Modifier.clickable {
                onClose()
            }
        )
    }
}

@Preview
@Composable
private fun PerksFeatureBottomSheetContentPreview() {
    PerksFeatureBottomSheetContent(
        title = R.string.driver_perks_benefits_sidebar,
        description = R.string.driver_perks_driver_benefits_description,
        image = R.drawable.check_marker,
        onExploreClick = {},
        onClose = {}
    )
}
