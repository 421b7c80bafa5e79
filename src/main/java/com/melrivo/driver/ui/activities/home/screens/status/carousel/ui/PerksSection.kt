/*
 * Renders one carousel card that advertises perks, reports its position and height to the caller
 * after layout, and emits a navigation event when its action button is tapped. PerksSection fills
 * CarouselCardProperties from string resources, an icon and theme colors, then hands them to
 * CarouselCardItem. The preview renders it with empty callbacks.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.view_properties.carousel.CarouselCardColors
import com.melrivo.driver.data.view_properties.carousel.CarouselCardProperties
import branevan.icons.FinanceIcons

/**
 * onHeightMeasured defaults to a no-op, so callers that do not track layout can leave it out.
 */
@Composable
fun PerksSection(
    onCarouselAction: (CarouselActionEvent) -> Unit,
    onHeightMeasured: (yPosition: Int, height: Int) -> Unit = { _, _ -> },
) {
    // The position callback is placed before padding, so the reported size includes the padded
    // card. The y value is truncated to Int, and the callback runs again whenever layout moves the
    // card. Tapping the card body does nothing; only the action button sends GoToPerksScreen.
    CarouselCardItem(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                onHeightMeasured(coordinates.positionInParent().y.toInt(), coordinates.size.height)
            }
            .padding(horizontal = MelrivoTheme.spacing.spacing2),
        carouselCardProperties = CarouselCardProperties(
            buttonTitle = stringResource(R.string.carousel_access_to_carousel_perks),
            sectionTitle = stringResource(R.string.new_benefit_title),
            sectionDescription = stringResource(R.string.carousel_access_to_carousel_message_perks),
            sideIcon = FinanceIcons.diamond,
            carouselCardColors = CarouselCardColors(
                sideIconTint = MelrivoTheme.colors.labelInfo,
                titleTextColor = MelrivoTheme.colors.labelInfo,
                cardBackground = MelrivoTheme.colors.surfaceNeutralDefault,
                borderColor = MelrivoTheme.colors.outlineLowAlternative
            )),
        onCardClick = {},
        onActionClick = {
            onCarouselAction(CarouselActionEvent.GoToPerksScreen)
        }
    )
}

/**
 * Both callbacks are empty, so the preview only shows the card's appearance.
 */
@Preview(name = "PerksSection")
@Composable
private fun PerksSectionPreview() {
    PerksSection(
        onCarouselAction = {},
        onHeightMeasured = { _, _ -> },
    )
}
