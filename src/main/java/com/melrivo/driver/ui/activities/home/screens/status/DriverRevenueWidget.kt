/*
 * Draws the driver's daily-income dialog. DriverRevenueWidget opens a full-width Dialog and hands
 * its state and callbacks to DriverRevenueWidgetContentHost, while DriverRevenueWidgetContent lays
 * out the card itself. The card stacks a header with the total, a hide-income switch, an optional
 * surge-multiplier section, the performance figures and a button to the performance screen. The
 * header does not compute the total: the content reports it upward through
 * WidgetActions.onTotalChange and gets it back as totalText. Both close paths, the dialog dismiss
 * request and the header's close button, call onDismissDialog with false.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.TextualIconButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.PrimaryTag
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.MelrivoTagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.Switch
import com.melrivo.android.melrivo_design_system.designsystem.components.toggle.ToggleType
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.loge
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig

import branevan.icons.FinanceIcons
import branevan.icons.SystemIcons

/**
 * Entry point. It keeps the total text and a showing flag in remembered state, so both survive
 * recomposition, and it runs everything inside setLocaleDirection so the layout follows the
 * locale's reading direction.
 */
@Composable
fun DriverRevenueWidget(
    modifier: Modifier = Modifier,
    performanceData: ApiState<DriverDailyPerformanceModel>,
    showRevenue: Boolean,
    surgeMapConfig: SurgeMapConfig?,
    surgeMapEnabled: Boolean,
    onDismissDialog: (Boolean) -> Unit,
    onCheckChange: (Boolean) -> Unit,
    onPerformancesClick: () -> Unit
) = setLocaleDirection {

    // Starts empty, so the header has no total until a value is reported back through the host.
    val totalText = remember { mutableStateOf("") }
    // Passed to the host as isShowing and starts false. Nothing else in this function reads it.
    val showDialog = remember { mutableStateOf(false) }

    // With the platform default width turned off, the content's own fillMaxSize and horizontal
    // padding decide how wide the dialog is.
    val properties = DialogProperties(
        usePlatformDefaultWidth = false,
    )

    // A back press or an outside tap comes here and reports false, the same value the header's
    // close button sends.
    Dialog(
        onDismissRequest = { onDismissDialog(false) },
        properties = properties
    ) {
        // The host is built from these arguments, and the value it returns is invoked at once to
        // emit the dialog content.
        DriverRevenueWidgetContentHost(
            modifier = modifier,
            performanceData = performanceData,
            showRevenue = showRevenue,
            onDismissDialog = onDismissDialog,
            onCheckChange = onCheckChange,
            totalText = totalText,
            onPerformancesClick = onPerformancesClick,
            isShowing = showDialog,
            surgeMapConfig = surgeMapConfig,
            surgeMapEnabled = surgeMapEnabled
        )()
    }
}

/**
 * Stateless card body that draws the sections in order. All user events leave through
 * widgetActions, and the total arrives ready-made in totalText.
 */
@Composable
fun DriverRevenueWidgetContent(
    modifier: Modifier = Modifier,
    performanceData: ApiState<DriverDailyPerformanceModel>,
    totalText: String,
    showRevenue: Boolean,
    widgetActions: WidgetActions,
    surgeMapConfig: SurgeMapConfig?,
    surgeMapEnabled: Boolean,
) {
    // The Surface fills the dialog with a spacing2 inset on each side, and the caller's modifier
    // is applied after that. Its transparent color means only the Column's rounded background is
    // visible.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme.spacing.spacing2)
            .then(modifier),
        color = Color.Transparent
    ) {
        // The background and padding come before verticalScroll, so the rounded card and its
        // insets stay fixed while the content inside them scrolls when it is taller than the
        // screen.
        Column(
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically)
                .background(
                    MelrivoTheme.colors.surfaceNeutralDefault,
                    RoundedCornerShape(MelrivoTheme.spacing.spacing4),
                )
                .padding(horizontal = MelrivoTheme.spacing.spacing2_5, vertical = MelrivoTheme.spacing.spacing3)
                .verticalScroll(rememberScrollState()),
        ) {
            Header(
                totalText = totalText,
                onCloseClick = { widgetActions.onDismissDialog(false) }
            )

            HideRevenueSwitcher(
                showRevenue = showRevenue,
                onCheckChange = widgetActions.onCheckChange
            )

            // The section appears only when the feature flag is on and a config exists. If either
            // is missing, nothing is drawn and no space is kept for it.
            if (surgeMapEnabled && surgeMapConfig != null) {
                SurgeMapInfoSection(surgeMapConfig = surgeMapConfig)
            }
            // When the switch is on, the income is masked
            if (showRevenue) {
                // Here showRevenue true means the income is hidden: the switch is labelled "hide
                // income" and is checked by this same flag. The header total becomes the private
                // label, and the performance widget is skipped entirely.
                widgetActions.onTotalChange(stringResource(R.string.private_))
            } else {
                // On failure the message is only logged. On any other state nothing is drawn.
                // Neither case calls onTotalChange, so the header keeps whatever totalText the
                // caller last passed in.
                when (performanceData) {
                    is ApiState.Success -> {
                        // The currency name is picked per locale from its en, fr and ar fields,
                        // with "DA" passed as the last argument.
                        val currency = performanceData.data.dailyPerformances?.currency
                        // For example, a gain of 1200 yields "1200" followed by a space and the
                        // locale's currency name. A null gain or null dailyPerformances yields "0"
                        // instead.
                        widgetActions.onTotalChange(
                            "${performanceData.data.dailyPerformances?.gain ?: "0"} ${
                                getStringAccordingToLocale(
                                    currency?.en, currency?.fr, currency?.ar, "DA"
                                )
                            }"
                        )

                        // A null dailyPerformances falls back to a default-constructed instance,
                        // so the widget still renders with empty figures.
                        PerformanceDataWidget(
                            dailyPerformances = performanceData.data.dailyPerformances
                                ?: DriverDailyPerformanceModel.DailyPerformances(),
                            performanceByHundredTrips = performanceData.data.performanceByHundredTrips,
                            onInfoClick = { widgetActions.onInfoClick() }
                        )
                    }

                    is ApiState.Failure -> loge(performanceData.msg)

                    else -> {}
                }
            }

            // This button is drawn in every state, including hidden income and failed loads, and
            // it forwards taps to onPerformancesClick.
            BasicCommonButton(
                modifier = Modifier.height(MelrivoTheme.spacing.spacing5), properties = DefaultButtonProperties(
                    text = stringResource(R.string.revenue_info_view_performance_data_CTA),
                    colors = DefaultButtonColors(
                        backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
                        textColor = MelrivoTheme.colors.labelPrimary,
                    ),
                    borderStroke = BorderStroke(
                        width = 1.dp, color = MelrivoTheme.colors.outlineDefault
                    ),
                    style = DefaultTextParams.bodySmallSemiBold().style,
                    roundedCornerShape = RoundedCornerShape(MelrivoTheme.spacing.spacing4_5)
                ), onClick = { widgetActions.onPerformancesClick() }
            )
        }
    }
}

/**
 * Shows the surge price range as a title with a tag, followed by a caption.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
private fun SurgeMapInfoSection(surgeMapConfig: SurgeMapConfig) {
    // FlowRow lets the tag wrap below the title when the width is too small for both, with
    // spacing0_5 between the lines.
    FlowRow(
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5)
    ) {
        Text(
            modifier = Modifier.padding(end = MelrivoTheme.spacing.spacing1),
            text = stringResource(R.string.driver_surge_map_multiplier_title),
            style = DefaultTextParams.heading6().copy(color = MelrivoTheme.colors.labelNeutralDefault).style
        )
        // The string resource is formatted with minFactor and then maxFactor, for example 1.5 and
        // 2.5 as in the preview.
        PrimaryTag(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(R.string.driver_surge_map_multiplier_value, surgeMapConfig.minFactor, surgeMapConfig.maxFactor),
            startIconResId = FinanceIcons.superPricing,
            size = MelrivoTagSize.Small
        )
    }
    // This text sits outside the FlowRow, so it is emitted straight into the caller's Column as a
    // separate line below the title and tag.
    Text(
        modifier = Modifier.padding(
            top = MelrivoTheme.spacing.spacing1,
            bottom = MelrivoTheme.spacing.spacing2
        ),
        text = stringResource(R.string.driver_surge_map_multiplier_subtitle),
        style = DefaultTextParams.captionLargeRegular().copy(color = MelrivoTheme.colors.labelNeutralAlternative).style
    )
}


/**
 * Title and total on the start side, close button on the end side.
 */
@Composable
private fun Header(
    totalText: String,
    onCloseClick: () -> Unit,
) {
    // SpaceBetween pushes the close button to the far end, and Top alignment keeps it level with
    // the title rather than centered against both lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelrivoTheme.spacing.spacing2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column {
            Text(
                text = stringResource(R.string.daily_income),
                style = DefaultTextParams.heading6()
                    .copy(color = MelrivoTheme.colors.labelNeutralAlternative).style,
            )
            Text(
                text = totalText,
                style = DefaultTextParams.heading4()
                    .copy(color = MelrivoTheme.colors.labelNeutralDefault).style
            )
        }
        // Its click is forwarded to onCloseClick, which the content wires to
        // onDismissDialog(false).
        TextualIconButton(
            onClick = onCloseClick,
            iconResId = SystemIcons.xClose,
            enabled = true,
            size = MelrivoButtonSize.Large,
            iconSize = MelrivoTheme.spacing.spacing3_5
        )
    }
}

/**
 * Labelled row holding the switch that toggles whether income is hidden.
 */
@Composable
private fun HideRevenueSwitcher(
    showRevenue: Boolean,
    onCheckChange: (Boolean) -> Unit
) {
    // The first padding acts as an outer margin outside the clipped background, and the second
    // padding insets the text and switch inside it.
    Row(
        modifier = Modifier
            .padding(vertical = MelrivoTheme.spacing.spacing2)
            .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing2))
            .background(MelrivoTheme.colors.surfacePrimaryContainerAlt)
            .padding(
                horizontal = MelrivoTheme.spacing.spacing3,
                vertical = MelrivoTheme.spacing.spacing1_5
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the labels all the leftover width, which holds the switch at the row's
        // end however long the translated text is.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(R.string.hide_income),
                style = DefaultTextParams.bodyDefaultSemiBold()
                    .copy(color = MelrivoTheme.colors.labelNeutralDefault).style,
            )
            Text(
                text = stringResource(R.string.do_not_show_income),
                style = DefaultTextParams.captionLargeRegular()
                    .copy(color = MelrivoTheme.colors.labelNeutralAlternative).style,
            )
        }
        // The toggle sends the negation of the current flag instead of using the switch's own
        // value, so the switch only changes once the caller feeds back a new showRevenue.
        Switch(
            modifier = Modifier.padding(start = MelrivoTheme.spacing.spacing1),
            checked = showRevenue,
            type = ToggleType.LargeSwitch(isIconVisible = false),
            enabled = true,
            onToggle = { onCheckChange.invoke(!showRevenue) }
        )
    }
}


/**
 * Renders the card in light and dark themes with a successful but empty performance model, a fixed
 * "0 DA" total and no-op actions. Because surgeMapEnabled is true and a config is given, the surge
 * section is visible here.
 */
@PreviewLightDark
@Composable
private fun DriverRevenueWidgetContentPreview() {
    DriverRevenueWidgetContent(
        performanceData = ApiState.Success(
            DriverDailyPerformanceModel(
                cyclePerformances = DriverDailyPerformanceModel.CyclePerformances(),
                dailyPerformances = DriverDailyPerformanceModel.DailyPerformances(),
                success = true
            )
        ),
        totalText = "0 DA",
        showRevenue = false,
        widgetActions = WidgetActions(
            onDismissDialog = {},
            onCheckChange = {},
            onTotalChange = {},
            onPerformancesClick = {},
            onInfoClick = {}
        ),
        surgeMapConfig = SurgeMapConfig(
            minFactor = 1.5,
            maxFactor = 2.5,
            minColor = MelrivoTheme.colors.labelNeutralDefault,
            maxColor = MelrivoTheme.colors.labelNeutralDefault
        ),
        surgeMapEnabled = true
    )
}
