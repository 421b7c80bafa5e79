/*
 * Renders the commission card in the status carousel. Whether the commission's isNewDriver flag is
 * false decides the badge text, the colors and whether the card gets a border. Both a card tap and
 * an action tap send OpenCommissionBackdrop through onCarouselAction. After layout, the card
 * reports its top offset and height through onHeightMeasured.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.model.carousel.CarouselCommission
import com.melrivo.driver.data.view_properties.carousel.CarouselCardColors
import com.melrivo.driver.data.view_properties.carousel.CarouselCardProperties
import com.melrivo.driver.utils.getStringAccordingToLocale

@Composable
internal fun CommissionSection(
    carouselCommission: CarouselCommission,
    onCarouselAction: (CarouselActionEvent) -> Unit,
    onHeightMeasured: (top: Int, height: Int) -> Unit = { _, _ -> }
) {
    // Only an explicit false counts as accepted, so any other value gets the offer badge and fill.
    // The result is cached until isNewDriver changes.
    val isDriverAccepted = remember(carouselCommission.isNewDriver) {
        carouselCommission.isNewDriver == false
    }

    val commissionBadge = remember(isDriverAccepted) {
        if (isDriverAccepted) R.string.carousel_access_to_commissions_commisions
        else R.string.carousel_access_to_carousel_commission_offers
    }
    // The accepted style sets a border color and is paired with isStroked = true. The other style
    // gives no borderColor, so it keeps CarouselCardColors' default.
    val colors = if (isDriverAccepted) {
        CarouselCardColors(
            sideIconTint = MelrivoTheme.colors.surfacePositiveAlternative,
            titleTextColor = MelrivoTheme.colors.surfacePositiveAlternative,
            cardBackground = MelrivoTheme.colors.surfaceNeutralDefault,
            borderColor = MelrivoTheme.colors.outlineLowAlternative
        )
    } else {
        CarouselCardColors(
            sideIconTint = MelrivoTheme.colors.surfacePositiveAlternative,
            titleTextColor = MelrivoTheme.colors.surfacePositiveAlternative,
            cardBackground = MelrivoTheme.colors.surfacePositiveContainerAlt
        )
    }
    // onCardClick and onActionClick emit the same event, so either tap opens the same backdrop.
    CarouselCardItem(
        modifier = Modifier
            .onGloballyPositioned {
                // This modifier sits before padding, so the reported height includes the side and
                // bottom spacing. The y position is relative to the parent and truncated to whole
                // pixels.
                onHeightMeasured(it.positionInParent().y.toInt(), it.size.height)
            }
            .padding(
                start = MelrivoTheme.spacing.spacing2,
                end = MelrivoTheme.spacing.spacing2,
                bottom = MelrivoTheme.spacing.spacing1
            ),
        carouselCardProperties = CarouselCardProperties(
            buttonTitle = stringResource(commissionBadge),
            sectionTitle = getStringAccordingToLocale(carouselCommission.title),
            sectionDescription = getStringAccordingToLocale(carouselCommission.shortDescription),
            sideIcon = R.drawable.ic_wallet,
            carouselCardColors = colors,
            isStroked = isDriverAccepted,
            isCardClickable = true
        ),
        onCardClick = { onCarouselAction.invoke(CarouselActionEvent.OpenCommissionBackdrop) },
        onActionClick = {
            onCarouselAction.invoke(CarouselActionEvent.OpenCommissionBackdrop)
        }
    )
}
