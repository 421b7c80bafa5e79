/*
 * Renders a driver's incoming trip request card in Jetpack Compose from one
 * TripRequestDetailsProperties value, and shows nothing while that value is null.
 * TripRequestDetails stacks a header, a price pill, rider info, a countdown bar, the stops list
 * and an accept button, and hands each child composable the part of the properties it needs. The
 * boost and surge flags set the colors, icons and badges of the price section, and surge wins
 * where both apply. The accept button's label, icon, colors and enabled flag all come from the
 * current TripRequestStates value, which is read from a state holder, so a state change recomposes
 * the card. The previews at the end build mocked properties through a composable helper.
 */
package com.melrivo.driver.ui.triprequest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.TripRequestStates
import com.melrivo.driver.data.enums.TripRequestStates.SHOW_TRIP_ERROR_WIDGET_STATE
import com.melrivo.driver.data.enums.TripRequestStates.SHOW_TRIP_IN_PROGRESS_STATE
import com.melrivo.driver.data.enums.TripRequestStates.SHOW_TRIP_REQUEST_WIDGET_ALREADY_PROCESS_STATE
import com.melrivo.driver.data.enums.TripRequestStates.SHOW_TRIP_WIDGET_STATE
import com.melrivo.driver.ui.activities.commonui.CustomLinearProgressIndicator
import com.melrivo.driver.ui.activities.commonui.TripWidgetAnimation
import com.melrivo.driver.ui.activities.theme.basePositive450
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.lightGreen
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.newBrandPurple50
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey400
import com.melrivo.driver.ui.activities.theme.newGrey600
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.newNegative700
import com.melrivo.driver.ui.activities.theme.newPurple
import com.melrivo.driver.ui.activities.theme.newWarning600
import com.melrivo.driver.ui.triprequest.models.TripRequestDetailsProperties

import java.text.NumberFormat
import java.util.Locale

import branevan.icons.CommunicationIcons
import branevan.icons.FinanceIcons
import branevan.icons.MapsIcons
import branevan.icons.SystemIcons

/**
 * Callers pass the nullable properties and two callbacks: onTripAccepted reaches only the button,
 * and onWidgetDismissed reaches only the countdown bar. Children are laid out top to bottom in
 * call order. Horizontal insets are applied per child rather than on the column, so the header,
 * price and rider rows stay centered while the stops list and the button get side padding.
 */
@Composable
fun TripRequestDetails(
    properties: TripRequestDetailsProperties?,
    modifier: Modifier = Modifier,
    onTripAccepted: () -> Unit,
    onWidgetDismissed: () -> Unit,
) {
    // Nothing is shown until the properties are available.
    properties ?: return

    // Once the properties are set we show the trip request widget
    Column(
        modifier = modifier
            .shadow(
                elevation = MelrivoTheme.spacing.spacing2,
                shape = RoundedCornerShape(MelrivoTheme.spacing.spacing4),
            )
            .background(Color.White)
            .fillMaxWidth()
            .padding(
                top = MelrivoTheme.spacing.spacing2_5,
                bottom = MelrivoTheme.spacing.spacing2_5,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NewRideRequestTitle()

        PriceDetailsWidget(
            modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing1_5),
            properties = properties
        )

        // Receives the whole properties object but reads only the rider name, finished trips,
        // rating and review count.
        RiderInfoWidget(
            modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing1),
            properties = properties
        )


        // Manual dismissal and countdown expiry both end in onWidgetDismissed, so the caller gets
        // the same callback for either cause.
        HorizontalLoadingIndicator(
            modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing2),
            animation = properties.tripWidgetAnimation,
            onWidgetDismissed = onWidgetDismissed
        )

        // Only the address fields are passed, and the multi-stop list goes through unchanged.
        TripRequestStopsWidget(
            modifier = Modifier.padding(
                start = MelrivoTheme.spacing.spacing2_5,
                top = MelrivoTheme.spacing.spacing2,
                end = MelrivoTheme.spacing.spacing2_5,
                bottom = MelrivoTheme.spacing.spacing2,
            ),
            pickupAddress = properties.pickupAddress,
            destinationAddress = properties.destinationAddress,
            multiStops = properties.multiStopAddresses
        )

        // Reading .value during composition makes this card observe the state holder. When the
        // state changes, the card recomposes and the button picks up its new label, colors and
        // enabled flag.
        AcceptTripButton(
            serviceName = properties.serviceName,
            states = properties.tripRequestStates.value,
            onTripAcceptedClicked = onTripAccepted,
            modifier = Modifier.padding(
                start = MelrivoTheme.spacing.spacing2_5,
                end = MelrivoTheme.spacing.spacing2_5,
            ),
        )

    }
}

/**
 * Fixed header with a car icon and a localized title. It takes no request data, so it looks the
 * same for every request.
 */
@Composable
private fun NewRideRequestTitle(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(MapsIcons.car),
            contentDescription = "New trip request header icon",
            tint = newGrey800,
            modifier = Modifier.padding(end = MelrivoTheme.spacing.spacing1)
        )
        Text(
            text = stringResource(R.string.ride_request_new_ride_request_title),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = gellix,
            color = newGrey800,
        )
    }
}

/**
 * Builds the price pill from an optional benefit icon, the formatted price and the currency label.
 * When surge is on, it overlays a surge factor badge on the pill's top end corner, and when boost
 * is on it adds a boost note underneath.
 */
@Composable
private fun PriceDetailsWidget(
    modifier: Modifier = Modifier,
    properties: TripRequestDetailsProperties,
) {
    // Green is used only for boost without surge, so surge wins when both are set. Like tripPrice,
    // this is recomputed when its inputs change because remember is keyed on them.
    val backgroundColor = remember(properties.includeBoost, properties.includeSurge) {
        if (properties.includeBoost && !properties.includeSurge) lightGreen else newBrandPurple50
    }
    // Recomputed whenever tripPrice changes, because remember is keyed on it. Example: 2450f
    // formats as "2 450".
    val tripPrice = remember(properties.tripPrice) {
        properties.tripPrice.formattedTripPrice()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box lets the surge badge overlap the pill. The pill is pushed down 6dp only when
        // surge is shown, so the TopEnd badge sits over the pill's upper edge instead of covering
        // the price text.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .padding(top = if (properties.includeSurge) 6.dp else 0.dp)
                    .clip(RoundedCornerShape(200.dp))
                    .background(backgroundColor)
                    .padding(start = 16.dp, top = 8.dp, 16.dp, 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // This emits nothing when neither boost nor surge is set, so its 8dp end padding
                // takes space only when an icon is actually drawn.
                TripPriceBenefitIcon(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .align(Alignment.CenterVertically),
                    isIncludeBoost = properties.includeBoost,
                    isIncludeSurge = properties.includeSurge,
                )
                Text(
                    text = tripPrice,
                    fontSize = 26.sp,
                    lineHeight = 32.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = gellix,
                    color = newBrandPurple900,
                )
                // Aligned to the row's bottom, so the smaller 18sp currency label lines up near
                // the foot of the 26sp price rather than its top.
                Text(
                    text = properties.currencyLabel,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = gellix,
                    color = newGrey800,
                    modifier = Modifier.padding(start = 8.dp).align(Alignment.Bottom),
                )
            }

            if (properties.includeSurge) {
                TripSurgePriceFactorIcon(
                    modifier = Modifier.align(Alignment.TopEnd),
                    properties = properties
                )
            }
        }

        // The note is shown for any boost, including when surge also applies; in that case only
        // the pill color switches to purple. boostValue is truncated by toInt, so 20.9f is passed
        // to the string as 20.
        if (properties.includeBoost) {
            val boostMessage = stringResource(
                R.string.ride_request_boost_included,
                properties.boostValue.toInt(),
                properties.currencyLabel,
            )
            Text(
                text = boostMessage,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = gellix,
                color = MelrivoTheme.colors.labelPositiveAlternative,
                modifier = Modifier
                    .padding(top = MelrivoTheme.spacing.spacing0_5)
                    .clip(RoundedCornerShape(24.dp))
                    .background(lightGreen)
                    .padding(
                        start = MelrivoTheme.spacing.spacing1,
                        end = MelrivoTheme.spacing.spacing1,
                        top = MelrivoTheme.spacing.spacing0_5,
                        bottom = MelrivoTheme.spacing.spacing0_5,
                    ),
            )
        }
    }

}

/**
 * Shows, in one row, the rider name, an optional new-rider badge, a dot separator, the star rating
 * and the review count.
 */
@Composable
private fun RiderInfoWidget(
    modifier: Modifier = Modifier,
    properties: TripRequestDetailsProperties,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textSize = remember {
            14.sp
        }

        Text(
            text = properties.riderName,
            fontSize = textSize,
            lineHeight = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = gellix,
            color = newBrandPurple900,
            modifier = Modifier
                .padding(end = MelrivoTheme.spacing.spacing0_5)
        )

        // Only exactly zero finished trips counts as a new rider; any other count hides the badge.
        if (properties.riderFinishedTrips == 0) {
            Text(
                text = stringResource(R.string.new_badge),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                fontFamily = gellix,
                color = MelrivoTheme.colors.labelSecondary,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(MelrivoTheme.colors.surfaceSecondaryContainer)
                    .padding(
                        start = MelrivoTheme.spacing.spacing0_75,
                        end = MelrivoTheme.spacing.spacing0_75,
                        top = SizeConstants.size2,
                        bottom = SizeConstants.size2,
                    ),
            )
        }

        // A 4dp grey circle used as a visual separator between the name or badge and the rating.
        Box(
            modifier = Modifier
                .padding(end = MelrivoTheme.spacing.spacing0_5)
                .size(4.dp)
                .clip(CircleShape)
                .background(newGrey400)
        )

        Icon(
            imageVector = ImageVector.vectorResource(CommunicationIcons.starFull),
            contentDescription = "Rider rating icon",
            tint = newWarning600,
            modifier = Modifier
                .padding(end = MelrivoTheme.spacing.spacing0_5)
                .size(16.dp),
        )

        // Uses Float toString output, so 4.5f shows as 4.5 and 4f shows as 4.0.
        Text(
            text = properties.riderRating.toString(),
            fontSize = textSize,
            lineHeight = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = gellix,
            color = newBrandPurple900,
            modifier = Modifier.padding(end = MelrivoTheme.spacing.spacing0_5)
        )

        // The review count goes in parentheses with a trailing space, so 1244 renders as (1244)
        // followed by a space.
        Text(
            text = "(${properties.riderReviews}) ",
            fontSize = textSize,
            lineHeight = 20.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = gellix,
            color = newGrey600,
        )
    }

}

/**
 * Wraps the shared progress indicator: the animation object drives its progress, and both of its
 * callbacks are wired to the same onWidgetDismissed.
 */
@Composable
private fun HorizontalLoadingIndicator(
    modifier: Modifier = Modifier,
    animation: TripWidgetAnimation,
    onWidgetDismissed: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        CustomLinearProgressIndicator(
            isAnimating = animation,
            onWidgetDismissed = onWidgetDismissed,
            onCountdownDone = onWidgetDismissed
        )
    }
}

/**
 * Picks the icon shown inside the price pill from the same two flags that PriceDetailsWidget uses
 * for the pill color.
 */
@Composable
private fun TripPriceBenefitIcon(
    modifier: Modifier,
    isIncludeBoost: Boolean,
    isIncludeSurge: Boolean,
) {
    // With no benefit active there is no icon and no placeholder, so the price starts at the
    // pill's edge.
    if (!isIncludeBoost && !isIncludeSurge) return

    // Surge takes precedence over boost for the icon, its description and its tint. These
    // remembers are keyed on the surge flag, so a later flip updates the choice.
    val drawable = remember(isIncludeSurge) {
        if (isIncludeSurge) FinanceIcons.superPricing else R.drawable.boost
    }

    val contentDescription = remember(isIncludeSurge) {
        if (isIncludeSurge) "surge" else "boost"
    }

    val iconTint = remember(isIncludeSurge) {
        if (isIncludeSurge) newBrandPurple600 else basePositive450
    }

    // The description becomes "Trip surge icon" or "Trip boost icon", depending on which flag won.
    Icon(
        imageVector = ImageVector.vectorResource(drawable),
        contentDescription = "Trip $contentDescription icon",
        tint = iconTint,
        modifier = modifier.size(24.dp)
    )
}

/**
 * A white-on-pink badge showing the surge factor with an x prefix, built with Float toString, so a
 * factor of 1.4f renders as x1.4.
 */
@Composable
private fun TripSurgePriceFactorIcon(
    modifier: Modifier,
    properties: TripRequestDetailsProperties,
) {
    Text(
        text = "x${properties.surgeFactor}",
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = gellix,
        color = Color.White,
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(newBrandPink600)
            .padding(start = 6.dp, top = 1.dp, 6.dp, 1.dp)

    )
}

/**
 * Maps the current TripRequestStates value to the button's label, container and border colors,
 * leading icon and enabled flag.
 */
@Composable
private fun AcceptTripButton(
    serviceName: String,
    states: TripRequestStates,
    modifier: Modifier = Modifier,
    onTripAcceptedClicked: () -> Unit,
) {
    // This when is used as an expression over the enum without an else, so the compiler requires a
    // branch for every TripRequestStates value. Adding a new state therefore forces a label to be
    // added here.
    val buttonText = when (states) {
        SHOW_TRIP_ERROR_WIDGET_STATE -> stringResource(R.string.failed)
        SHOW_TRIP_IN_PROGRESS_STATE -> stringResource(R.string.trip_request_processing)
        SHOW_TRIP_REQUEST_WIDGET_ALREADY_PROCESS_STATE -> stringResource(R.string.request_already_processed)
        // Example: with serviceName Classic, the label is the localized accept word, a space, then
        // Classic.
        SHOW_TRIP_WIDGET_STATE -> "${stringResource(R.string.accept)} $serviceName"
    }

    // Only the error state uses a white button with a negative-colored border and label. Every
    // other state uses the purple container and no border.
    val buttonBackground =
        if (states == SHOW_TRIP_ERROR_WIDGET_STATE) Color.White else newPurple

    val buttonBorderColor =
        if (states == SHOW_TRIP_ERROR_WIDGET_STATE) BorderStroke(
            width = 1.dp,
            color = MelrivoTheme.colors.surfaceNegativeDefault
        ) else null

    // Color.Unspecified makes Text fall back to the content color that Button provides.
    val textColor =
        if (states == SHOW_TRIP_ERROR_WIDGET_STATE) MelrivoTheme.colors.labelNegative else Color.Unspecified

    // The button is disabled only while processing. In the error and already-processed states it
    // stays clickable and still calls onTripAcceptedClicked. Because the copy overrides only
    // containerColor, the processing state uses the default disabled colors rather than
    // buttonBackground.
    Button(
        onClick = onTripAcceptedClicked,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = states != SHOW_TRIP_IN_PROGRESS_STATE,
        colors = ButtonDefaults.buttonColors().copy(containerColor = buttonBackground),
        border = buttonBorderColor
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The leading slot is always 24dp wide, holding a spinner, an alert icon or an empty
            // box, so the label does not shift between states. Unlike the label mapping, this when
            // has an else, so a new state falls back to the empty box.
            when (states) {
                SHOW_TRIP_IN_PROGRESS_STATE -> {
                    // The composition loads asynchronously, and until it is ready the animation
                    // has no composition to draw.
                    val loadingComposition by rememberLottieComposition(
                        spec = LottieCompositionSpec.RawRes(R.raw.system_loading)
                    )

                    // The ** key path matches every layer, so the color filter tints the whole
                    // animation grey whatever its own colors are.
                    val dynamicProperties = rememberLottieDynamicProperties(
                        rememberLottieDynamicProperty(
                            property = LottieProperty.COLOR_FILTER,
                            value = SimpleColorFilter(newGrey600.toArgb()),
                            keyPath = arrayOf("**")
                        ),
                    )

                    // Int.MAX_VALUE iterations keeps the spinner looping for as long as the state
                    // stays in progress.
                    LottieAnimation(
                        composition = loadingComposition,
                        modifier = Modifier.size(SizeConstants.size24),
                        iterations = Int.MAX_VALUE,
                        dynamicProperties = dynamicProperties
                    )
                }

                SHOW_TRIP_ERROR_WIDGET_STATE -> {
                    Icon(
                        imageVector = ImageVector.vectorResource(SystemIcons.alertCircle),
                        contentDescription = "Failed Icon",
                        modifier = Modifier.size(SizeConstants.size24),
                        tint = newNegative700,
                    )
                }

                else -> {
                    Box(modifier = Modifier.size(SizeConstants.size24,))
                }
            }

            Text(
                text = buttonText,
                color = textColor,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(
                    start = MelrivoTheme.spacing.spacing1_5,
                    end = MelrivoTheme.spacing.spacing1_5
                ),
                fontFamily = gellix,
            )

            // This trailing 24dp spacer mirrors the leading slot so the label stays centered
            // within the button.
            Box(modifier = Modifier.size(SizeConstants.size24))
        }
    }
}

/**
 * Formats with French locale rules whatever the device locale: grouping is on and the decimal mark
 * is a comma. NumberFormat.getInstance keeps up to three fraction digits, so 12345.25f becomes 12,
 * the locale's grouping separator, then 345,25.
 */
fun Float.formattedTripPrice(): String {
    val formatter = NumberFormat.getInstance(Locale.FRANCE)
    formatter.isGroupingUsed = true
    return formatter.format(this)
}

/**
 * Preview with the default mock: no boost or surge, the accept state, and zero finished trips, so
 * the new-rider badge appears.
 */
@Composable
@PreviewLightDark
private fun TripRequestDetailsBasicPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(32.dp)
    ) {
        val properties = getMockedTripRequestPropertiesModel()
        TripRequestDetails(
            properties = properties,
            onTripAccepted = {},
            onWidgetDismissed = {}
        )
    }

}

/**
 * Boost-only preview: green pill, boost icon, and the boost note built from the mock's boostValue
 * of 20.
 */
@Composable
@PreviewLightDark
private fun TripRequestDetailsWithBoostPreview() {
    val properties = getMockedTripRequestPropertiesModel().copy(
        includeBoost = true,
    )

    TripRequestDetails(
        properties = properties,
        onTripAccepted = {},
        onWidgetDismissed = {}
    )

}

/**
 * Surge-only preview: purple pill, surge icon and an x1.4 badge raised above the pill.
 */
@Composable
@PreviewLightDark
private fun TripRequestDetailsWithSurgePreview() {

    val properties = getMockedTripRequestPropertiesModel().copy(
        includeSurge = true,
        surgeFactor = 1.4f,
        surgeValue = 75f
    )

    TripRequestDetails(
        properties = properties,
        onTripAccepted = {},
        onWidgetDismissed = {}
    )

}

/**
 * Both flags plus the error state. Surge wins the pill color and icon, the boost note still shows,
 * and the button renders white with a border, the alert icon and the failed label.
 */
@Composable
@PreviewLightDark
private fun TripRequestDetailsWithBoostAndSurgePreview() {

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val properties = getMockedTripRequestPropertiesModel().copy(
            includeBoost = true,
            boostValue = 20f,
            includeSurge = true,
            surgeFactor = 1.4f,
            surgeValue = 75f,
            tripRequestStates = remember {
                mutableStateOf(SHOW_TRIP_ERROR_WIDGET_STATE)
            }
        )

        TripRequestDetails(
            properties = properties,
            onTripAccepted = {},
            onWidgetDismissed = {}
        )

    }

}

@Preview
@Composable
private fun NewRideRequestTitlePreview() {
    NewRideRequestTitle()
}

@Preview
@Composable
private fun PriceDetailsWidgetPreview() {
    PriceDetailsWidget(properties = getMockedTripRequestPropertiesModel())
}

@Preview
@Composable
private fun RiderInfoWidgetPreview() {
    RiderInfoWidget(properties = getMockedTripRequestPropertiesModel())
}

/**
 * This helper is composable because it calls remember to create the MutableState for
 * tripRequestStates. It must therefore run during composition, and each call site gets its own
 * remembered state.
 */
@Composable
private fun getMockedTripRequestPropertiesModel(): TripRequestDetailsProperties {
    // Starts in the accept state, so previews show the normal purple button unless a copy replaces
    // the holder.
    val states = remember { mutableStateOf(SHOW_TRIP_WIDGET_STATE) }
    return TripRequestDetailsProperties(
        serviceName = "Classic",
        tripPrice = 2450f,
        includeBoost = false,
        boostValue = 20f,
        includeSurge = false,
        surgeFactor = 1f,
        surgeValue = 0f,
        currencyLabel = "DZD",
        riderName = "Nadia R.",
        riderRating = 4.5f,
        riderFinishedTrips = 0,
        riderReviews = 1244,
        pickupAddress = "Pickup, Address",
        destinationAddress = "Destination, Address",
        multiStopAddresses = listOf(
            "X00A+0A0, Rue Exemple 1, Ville, Pays",
            "X00B+0B0, Rue Exemple 2, Ville, Pays",
            "X00B+0B0, Rue Exemple 2, Ville, Pays"
        ),
        tripRequestStates = states,
        tripWidgetAnimation = TripWidgetAnimation()
    )
}
