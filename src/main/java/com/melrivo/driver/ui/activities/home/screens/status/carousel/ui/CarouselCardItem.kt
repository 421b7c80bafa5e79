/*
 * Draws one status-carousel card from a CarouselCardProperties and shows three previews of it. The
 * card holds a tinted side icon, an optional title, a section title and a description. Below or
 * beside these it shows either a pill-shaped action button, when isActionRequired is true, or a
 * trailing chevron; both call onActionClick. A tap on the card body reaches onCardClick only while
 * isCardClickable is true. The composable keeps no state of its own: it reads the properties and
 * forwards clicks to the caller's lambdas.
 */
package com.melrivo.driver.ui.activities.home.screens.status.carousel.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.view_properties.carousel.CarouselCardColors
import com.melrivo.driver.data.view_properties.carousel.CarouselCardProperties
import com.melrivo.driver.ui.activities.commonui.WrapContentButton
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.utils.extensions.mirror

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CarouselCardItem(
    modifier: Modifier = Modifier,
    carouselCardProperties: CarouselCardProperties,
    onActionClick: () -> Unit,
    onCardClick: () -> Unit = {}
) {
    // The corner radius comes from the theme's spacing1 token, so the card's rounding follows the
    // design-system spacing scale.
    val shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
    // The fill comes from the properties object rather than the theme, so each card variant
    // decides its own surface colour.
    val backgroundColor: Color =
        carouselCardProperties.backgroundColor
    // This stroke is handed to Card unchanged, so an outlined card is decided entirely by the
    // properties.
    val border = carouselCardProperties.border
        // With enabled tied to isCardClickable, a non-clickable card ignores taps and onCardClick
        // is never called. Elevation 0 keeps the card flat, so only its background and border set
        // it apart.
        Card(
            onClick = onCardClick,
            modifier = modifier,
            enabled = carouselCardProperties.isCardClickable,
            shape = shape,
            backgroundColor = backgroundColor,
            border = border,
            elevation = 0.dp,

        ) {
            // Vertical centring keeps the side icon and the chevron centred against the text
            // column, which may grow to several lines.
            Row(
                modifier = Modifier.padding(
                    all = MelrivoTheme.spacing.spacing2
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MelrivoTheme.spacing.spacing2
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // sideIcon is a resource id loaded with ImageVector.vectorResource, so it must
                // point to a vector drawable.
                Icon(
                    imageVector = ImageVector.vectorResource(id = carouselCardProperties.sideIcon),
                    contentDescription = "Carousel card item side icon",
                    tint = carouselCardProperties.carouselCardColors.sideIconTint
                )

                // weight(1f) gives the column all the width the icons leave free, so long text
                // wraps inside it and the chevron stays at the end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(
                        space = MelrivoTheme.spacing.spacing0_5
                    )
                ) {

                    // titleId is passed straight to Text as the shown string; when it is empty,
                    // the line and its spacedBy gap are skipped.
                    if (carouselCardProperties.titleId.isNotEmpty()) {
                        Text(
                            text = carouselCardProperties.titleId,
                            color = carouselCardProperties.carouselCardColors.titleTextColor,
                            style = DefaultTextParams.captionLargeSemiBold().style
                        )
                    }

                    // The section title and the description are always laid out, even when empty,
                    // and each is capped at two lines.
                    Text(
                        text = carouselCardProperties.sectionTitle,
                        color = MelrivoTheme.colors.labelNeutralDefault,
                        maxLines = 2,
                        style = DefaultTextParams.bodySmallSemiBold().style
                    )

                    Text(
                        text = carouselCardProperties.sectionDescription,
                        color = MelrivoTheme.colors.labelNeutralAlternative,
                        maxLines = 2,
                        style = DefaultTextParams.bodySmallRegular().style
                    )

                    // The button sits inside the column, under the description. The check at the
                    // chevron uses the opposite condition, so exactly one of the button and the
                    // chevron appears.
                    if (carouselCardProperties.isActionRequired) {
                       // iconEnable is derived from actionBtnIconRes being non-null, so the icon
                       // flag and the resource cannot disagree. RoundedCornerShape(100) means 100
                       // percent rounding, which gives a pill. The 16.sp line height overrides the
                       // caption style's own value.
                       WrapContentButton(
                           modifier = Modifier.padding(
                               top = MelrivoTheme.spacing.spacing1
                           ),
                           properties = DefaultButtonProperties(
                               text = carouselCardProperties.buttonTitle,
                               colors = DefaultButtonColors(
                                   backgroundColor = MelrivoTheme.colors.surfaceNeutralHigh,
                                   contentColor = MelrivoTheme.colors.labelNeutralInverted
                               ),
                               iconEnable = carouselCardProperties.actionBtnIconRes != null,
                               iconRes = carouselCardProperties.actionBtnIconRes,
                               iconPadding = MelrivoTheme.spacing.spacing1,
                               style = DefaultTextParams.captionLargeSemiBold().style.copy(
                                   lineHeight = 16.sp
                               ),
                               roundedCornerShape = RoundedCornerShape(100)
                           ),
                           onClick = remember(onActionClick) {
                               {
                                   // remember keyed on onActionClick reuses the same wrapper
                                   // lambda across recompositions until the callback itself
                                   // changes.
                                   onActionClick()
                               }
                           }
                       )
                    }

                }

                // The chevron takes its own clickable and calls onActionClick, not onCardClick.
                // Color.Unspecified leaves the drawable's own colours untinted.
                if (!carouselCardProperties.isActionRequired) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = "Carousel card arrow",
                        modifier = Modifier.mirror().clickable(onClick = onActionClick),
                        tint = Color.Unspecified
                    )
                }

            }
    }

}

/**
 * Preview of the action-required path. It uses negative-toned colours, so the button shows instead
 * of the chevron.
 */
@Preview
@Composable
private fun CarouselCardActionRequiredItemPreview() {
    // These properties never set isCardClickable, so the card is enabled or not by the class
    // default.
    val carouselCardProperties = CarouselCardProperties(
        titleId = stringResource(R.string.cardInputTitle),
        sectionTitle = stringResource(R.string.carousel_access_to_carousel_title_enable_location_services),
        sectionDescription = stringResource(R.string.carousel_access_to_carousel_mesage_location_services),
        buttonTitle = stringResource(R.string.carousel_access_to_carousel_CTA_enable_location),
        isActionRequired = true,
        sideIcon = R.drawable.ic_info_circle,
        carouselCardColors = CarouselCardColors(
            sideIconTint = MelrivoTheme.colors.labelNegative,
            titleTextColor = MelrivoTheme.colors.labelNegative,
            cardBackground = MelrivoTheme.colors.surfaceNegativeContainerAlt
        )
    )

    CarouselCardItem(
        carouselCardProperties = carouselCardProperties,
        onActionClick = {},
        onCardClick = {}
    )
}

/**
 * Preview of the path without an action. It uses neutral colours, so the chevron shows and the
 * button is left out.
 */
@Preview
@Composable
private fun CarouselCardItemPreview() {
    val carouselCardProperties = CarouselCardProperties(
        titleId = stringResource(R.string.cardInputTitle),
        sectionTitle = stringResource(R.string.carousel_access_to_carousel_title_enable_location_services),
        sectionDescription = stringResource(R.string.carousel_access_to_carousel_mesage_location_services),
        buttonTitle = stringResource(R.string.carousel_access_to_carousel_CTA_enable_location),
        isActionRequired = false,
        sideIcon = R.drawable.ic_info_circle,
        carouselCardColors = CarouselCardColors(
              sideIconTint = MelrivoTheme.colors.labelNeutralDefault,
              titleTextColor = MelrivoTheme.colors.labelNeutralDefault,
              cardBackground = MelrivoTheme.colors.surfaceNeutralHigh
        )
    )

    CarouselCardItem(
        carouselCardProperties = carouselCardProperties,
        onActionClick = {},
        onCardClick = {}
    )
}

/**
 * Preview with isStroked and a borderColor set, to show the outlined look from the properties'
 * border.
 */
@Preview
@Composable
private fun CarouselCardItemStrokedPreview() {
    val carouselCardProperties = CarouselCardProperties(
        titleId = stringResource(R.string.cardInputTitle),
        sectionTitle = stringResource(R.string.carousel_access_to_carousel_title_enable_location_services),
        sectionDescription = stringResource(R.string.carousel_access_to_carousel_mesage_location_services),
        buttonTitle = stringResource(R.string.carousel_access_to_carousel_CTA_enable_location),
        isActionRequired = false,
        sideIcon = R.drawable.ic_info_circle,
        isStroked = true,
        carouselCardColors = CarouselCardColors(
            sideIconTint = MelrivoTheme.colors.labelNeutralDefault,
            titleTextColor = MelrivoTheme.colors.labelNeutralDefault,
            cardBackground = MelrivoTheme.colors.surfaceNegativeContainerAlt,
            borderColor = MelrivoTheme.colors.outlineLowAlternative
        )
    )

    // Every preview passes empty lambdas, so clicks in the preview do nothing.
    CarouselCardItem(
        carouselCardProperties = carouselCardProperties,
        onActionClick = {},
        onCardClick = {}
    )
}
