/*
 * Renders a driver's daily performance panel in Compose. It shows online time and completed rides
 * as icon cards, then either rates over the last hundred trips or the day's ride statistics.
 * PerformanceDataWidget reads a feature flag from PerformanceViewModel and combines it with
 * whether hundred-trip data was passed. The result drives two AnimatedVisibility sections with
 * opposite values, so exactly one rate view is shown and switching between them animates. Cards
 * and statistics items all render through DataItem, which takes a PerformanceDataItemProperties
 * bundle and an icon slot. Rates arrive as Float fractions and are shown as whole percents by
 * scaling by 100 and truncating.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.PrimaryIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryIconButton
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.RateType
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.viewmodel.PerformanceViewModel
import com.melrivo.driver.utils.millisecondsToHoursMinutesSeconds
import branevan.icons.MapsIcons
import branevan.icons.SystemIcons

/**
 * When no view model is passed, hiltViewModel supplies one. onInfoClick reaches only the info
 * button of the hundred-trip section.
 */
@Composable
fun PerformanceDataWidget(
    dailyPerformances: DriverDailyPerformanceModel.DailyPerformances,
    performanceByHundredTrips: DriverDailyPerformanceModel.DailyPerformances? = null,
    performanceViewModel: PerformanceViewModel = hiltViewModel(),
    onInfoClick: () -> Unit
) {
    // collectAsStateWithLifecycle collects the flag only while the lifecycle is at least STARTED.
    // Each new value recomposes the widget and can switch which rate section is visible.
    val isDriverPerformanceStaticsFeatureEnabled by performanceViewModel.isDriverPerformanceStaticsFeatureEnabled.collectAsStateWithLifecycle()
    // The hundred-trip view needs both the data and the enabled flag. If the flag is true but
    // performanceByHundredTrips is null, the daily ride statistics are shown instead.
    val showPerformanceBy100 =
        performanceByHundredTrips != null && isDriverPerformanceStaticsFeatureEnabled

    Column(
        modifier = Modifier.padding(bottom = MelrivoTheme.spacing.spacing2_5)
    ) {
        Text(
            text = stringResource(R.string.performance_of_the_day),
            style = DefaultTextParams.heading6().copy(
                color = MelrivoTheme.colors.labelNeutralDefault
            ).style
        )

        // A null onlineTime is passed to the formatter as 0L, so the card still renders a
        // formatted time rather than failing.
        PerformanceCard(
            iconRes = SystemIcons.clock,
            titleText = millisecondsToHoursMinutesSeconds(
                LocalContext.current,
                dailyPerformances.onlineTime?.toLong() ?: 0L,
                false
            ),
            description = stringResource(R.string.revenue_info_performance_time_online_widget)
        )
        // A null completedRides count is shown as "0".
        PerformanceCard(
            iconRes = MapsIcons.car,
            titleText = (dailyPerformances.completedRides ?: 0).toString(),
            description = stringResource(R.string.completed_trips)
        )

        ColumnSpacer(MelrivoTheme.spacing.spacing2)

        HorizontalDivider(
            thickness = 1.dp,
            color = MelrivoTheme.colors.outlineLowAlternative
        )

        // Both sections are always part of this Column and receive opposite visibility values.
        // Their order puts the hundred-trip block above the daily statistics, though only one is
        // visible once any animation ends.
        HundredTripsPerformanceContent(showPerformanceBy100, onInfoClick, performanceByHundredTrips)

        TripsPerformanceContent(!showPerformanceBy100, dailyPerformances)
    }
}

/**
 * The caller passes the negation of the hundred-trip condition, so this section is visible exactly
 * when the hundred-trip view is not. The ColumnScope receiver selects the column variant of
 * AnimatedVisibility, whose default animation fades and expands or shrinks vertically.
 */
@Composable
private fun ColumnScope.TripsPerformanceContent(
    showPerformanceBy100: Boolean,
    dailyPerformances: DriverDailyPerformanceModel.DailyPerformances
) {
    AnimatedVisibility(visible = showPerformanceBy100) {
        Column {
            Text(
                text = stringResource(R.string.rides_statistics),
                modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing2),
                style = DefaultTextParams.heading6().style
            )

            // Daily statistics use plain percentages with no rate-based coloring, unlike the rings
            // in PerformanceStatistics.
            TripsStatistics(
                acceptanceRate = dailyPerformances.acceptanceRate,
                completionRate = dailyPerformances.completionRate
            )
        }

    }
}

/**
 * performanceByHundredTrips may be null here. The details read it with safe calls, so a null value
 * renders both rings at 0%.
 */
@Composable
private fun ColumnScope.HundredTripsPerformanceContent(
    showPerformanceBy100: Boolean,
    onInfoClick: () -> Unit,
    performanceByHundredTrips: DriverDailyPerformanceModel.DailyPerformances?
) {
    AnimatedVisibility(visible = showPerformanceBy100) {
        MelrivoTheme {
            hundredTripsPerformanceDetails(
                performanceByHundredTrips = performanceByHundredTrips,
                onInfoClick = onInfoClick
            )
        }
    }
}


/**
 * Rates over the driver's last hundred trips, with an info button that explains them.
 */
@Composable
private fun hundredTripsPerformanceDetails(
    performanceByHundredTrips: DriverDailyPerformanceModel.DailyPerformances?,
    onInfoClick: () -> Unit
) {
    // The top padding matches the daily statistics heading, so both sections start at the same
    // offset below the divider.
    Column(modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing2)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.driver_performance_title),
                modifier = Modifier.weight(1f),
                style = DefaultTextParams.heading6().style
            )
            SecondaryIconButton(
                onClick = onInfoClick,
                iconResId = SystemIcons.infoCircle,
                iconSize = MelrivoTheme.spacing.spacing3,
            )
        }
        // Safe calls turn missing data into null rates, which PerformanceStatistics treats as 0.
        // The model's field is spelled cancelationRate and is passed as cancellationRate.
        PerformanceStatistics(
            acceptanceRate = performanceByHundredTrips?.acceptanceRate,
            cancellationRate = performanceByHundredTrips?.cancelationRate
        )
    }
}

/**
 * No performanceByHundredTrips is given, so showPerformanceBy100 is false whatever the flag says.
 * The preview therefore always shows the daily statistics branch.
 */
@Preview
@Composable
fun PerformanceDataWidgetPreview() {
    MelrivoTheme {
        PerformanceDataWidget(
            dailyPerformances = DriverDailyPerformanceModel.DailyPerformances(
                onlineTime = 36000000,
                completedRides = 0,
                acceptanceRate = 0f,
                completionRate = 0f,
            ),
            onInfoClick = {})
    }
}

/**
 * Draws two 80 dp rings side by side, for acceptance and cancellation. Each ring's fill uses the
 * raw fraction, while its label and colors use the truncated percent. For example, 0.456 fills
 * 45.6% of the ring but reads "45%".
 */
@Composable
internal fun PerformanceStatistics(
    acceptanceRate: Float?,
    cancellationRate: Float?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme.spacing.spacing1_5),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Scaling happens in Float before truncation, so 0.999 becomes 99, not 100. A null rate
        // becomes 0.
        val acceptanceInt = ((acceptanceRate ?: 0f) * 100).toInt()
        // The progress, track and text colors are chosen from the integer percent, not the raw
        // fraction. This means 0.899 is classed as 89 when the color is picked.
        val acceptanceColors = with(RateType) { RateType.ACCEPTANCE.getRateColor(acceptanceInt) }

        Column(
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1_5),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The progress lambda returns the fraction directly, so a rate of 1.0 draws a full
                // ring. A null rate draws an empty ring.
                CircularProgressIndicator(
                    progress = {
                        acceptanceRate ?: 0f
                    },
                    modifier = Modifier.size(80.dp),
                    color = acceptanceColors.progressColor,
                    strokeWidth = 8.dp,
                    trackColor = acceptanceColors.trackColor,
                    strokeCap = StrokeCap.Round
                )
                Text(
                    text = "$acceptanceInt%",
                    color = acceptanceColors.textColor,
                    style = MelrivoTheme.typography.heading5
                )
            }

            Text(
                text = stringResource(RateType.ACCEPTANCE.title),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular
            )
        }

        // Cancellation follows the same truncation and null-to-zero rule as acceptance. It uses
        // the CANCELLATION rate type, which gets its own color choice for the same percent.
        val cancellationInt = ((cancellationRate ?: 0f) * 100).toInt()
        val cancellationColors = with(RateType) { RateType.CANCELLATION.getRateColor(cancellationInt) }

        Column(
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1_5),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    progress = {
                        cancellationRate ?: 0f
                    },
                    modifier = Modifier.size(80.dp),
                    color = cancellationColors.progressColor,
                    strokeWidth = 8.dp,
                    trackColor = cancellationColors.trackColor,
                    strokeCap = StrokeCap.Round
                )
                Text(
                    text = "$cancellationInt%",
                    color = cancellationColors.textColor,
                    style = MelrivoTheme.typography.heading5
                )
            }

            Text(
                text = stringResource(RateType.CANCELLATION.title),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular
            )
        }
    }
}

/**
 * Lays out the acceptance and completion items in one row, with a fixed spacer between them
 * instead of the even spacing used by PerformanceStatistics.
 */
@Composable
private fun TripsStatistics(
    acceptanceRate: Float?,
    completionRate: Float?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme.spacing.spacing1_5)
    ) {
        // The rate is scaled as a Float, then truncated: 0.876 shows as "87%". A
        // null rate shows as "0%".
        TripsStatisticsItem(
            titleText = "${((acceptanceRate ?: 0f) * 100).toInt()}%",
            subtitleText = stringResource(R.string.revenue_info_rides_accepted_widget),
            titleTextColor = MelrivoTheme.colors.labelNeutralDefault,
            subtitleTextColor = MelrivoTheme.colors.labelNeutralAlternative,
            iconRes = SystemIcons.check
        )

        RowSpacer(MelrivoTheme.spacing.spacing2)

        TripsStatisticsItem(
            titleText = "${((completionRate ?: 0f) * 100).toInt()}%",
            subtitleText = stringResource(R.string.revenue_info_rides_completed_widget),
            titleTextColor = MelrivoTheme.colors.labelNeutralDefault,
            subtitleTextColor = MelrivoTheme.colors.labelNeutralAlternative,
            iconRes = SystemIcons.barChart
        )
    }
}

/**
 * Wraps DataItem with the statistics text styles and newGrey100 as the last property.
 * PerformanceCard passes newBrandPurple900 in that position instead.
 */
@Composable
private fun TripsStatisticsItem(
    titleText: String,
    subtitleText: String,
    titleTextColor: Color,
    subtitleTextColor: Color,
    iconRes: Int
) {
    DataItem(
        properties = PerformanceDataItemProperties(
            titleText,
            titleTextColor,
            DefaultTextParams.bodyDefaultSemiBold().style,
            subtitleText,
            subtitleTextColor,
            DefaultTextParams.captionLargeRegular().style,
            newGrey100
        )
    ) {
        // The button is disabled and its onClick does nothing, so it serves only as a
        // non-interactive icon.
        SecondaryIconButton(
            onClick = {},
            iconResId = iconRes,
            enabled = false,
            iconSize = MelrivoTheme.spacing.spacing3,
        )
    }
}

/**
 * Each card adds top padding, which separates stacked cards from each other and from the heading
 * above. The title carries the value and the description labels it.
 */
@Composable
private fun PerformanceCard(
    iconRes: Int,
    titleText: String,
    description: String
) {
    DataItem(
        modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing2),
        properties = PerformanceDataItemProperties(
            titleText,
            MelrivoTheme.colors.labelNeutralDefault,
            DefaultTextParams.bodyDefaultSemiBold().style,
            description,
            MelrivoTheme.colors.labelNeutralAlternative,
            DefaultTextParams.captionLargeRegular().style,
            newBrandPurple900
        )
    ) {
        // The primary icon button is disabled with an empty click handler, so the card shows an
        // icon but has no action.
        PrimaryIconButton(
            onClick = {},
            iconResId = iconRes,
            enabled = false,
            iconSize = MelrivoTheme.spacing.spacing3,
        )
    }
}

/**
 * Places the icon on the left inside a circular Surface filled with backgroundColor, then stacks
 * title over subtitle to its right. Colors and styles come from properties rather than from fixed
 * defaults.
 */
@Composable
private fun DataItem(
    modifier: Modifier = Modifier,
    properties: PerformanceDataItemProperties,
    icon: @Composable () -> Unit
) {
    Row(modifier = modifier) {
        Surface(
            shape = CircleShape,
            color = backgroundColor
        ) {
            icon()
        }

        // The start padding separates the text from the icon.
        Column(
            modifier = Modifier.padding(start = MelrivoTheme.spacing.spacing1)
        ) {
            Text(
                text = properties.titleText,
                color = properties.titleTextColor,
                style = properties.titleTextStyle
            )
            Text(
                text = properties.subTitleText,
                color = properties.subTitleTextColor,
                style = properties.subTitleTextStyle
            )
        }
    }
}
