/*
 * Compose widgets for the driver status screen: an earnings card that shows today's gain from an
 * ApiState result, with an optional surge multiplier range, and that can open a revenue dialog,
 * plus two bottom sheets for limited access and account suspension. TopEarningWidget holds two
 * remembered states: whether the dialog is shown and whether the amount is hidden. The card tap
 * only hands the dialog state to the caller's onClick, so the caller decides whether to open it.
 * The dialog's check change updates the hidden flag, which DailyPerformanceWidget reads to swap
 * the amount for a text resource. Both bottom sheets render their reason text through
 * LimitedAccessBottomSheetBody, and previews at the end build each widget with sample data.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.R
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleSurgeMapConfigProvider
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.bottomSheetBgColor
import com.melrivo.driver.ui.activities.theme.greyColor
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.pinkColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig

/**
 * Renders the card content: a gain line and, when surge maps are on and a config exists, a divider
 * followed by the min–max multiplier range. It only reads its inputs and holds no state, so
 * TopEarningWidget must pass in the current hidden flag.
 */
@Composable
private fun DailyPerformanceWidget(
    isCheck: Boolean,
    surgeMapConfig: SurgeMapConfig?,
    surgeMapEnabled: Boolean,
    performanceData: ApiState<DriverDailyPerformanceModel>,
) {
    // Passes the en/fr/ar currency names from dailyPerformances to getStringAccordingToLocale,
    // with "DA" as the fourth argument; any non-Success state uses "DA" directly, since there is
    // no data to read.
    val label = if (performanceData is ApiState.Success) {
        getStringAccordingToLocale(
            en = performanceData.data.dailyPerformances?.currency?.en,
            fr = performanceData.data.dailyPerformances?.currency?.fr,
            ar = performanceData.data.dailyPerformances?.currency?.ar,
            "DA"
        )
    } else {
        "DA"
    }
    Column(
        modifier = Modifier.padding(vertical = 5.dp, horizontal = 45.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        AnimatedVisibility(
            !surgeMapEnabled ||
                    surgeMapConfig == null
        ) {
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnimatedVisibility(surgeMapEnabled && surgeMapConfig != null) {
            }

            // The when branches are checked in order, so a true isCheck hides the amount even when
            // data has loaded. With Success and a null gain the text becomes "0 " plus the label;
            // Loading shows an empty string; any other state, such as an error, shows "0 " plus
            // the label.
            Text(
                text = when {
                    isCheck -> {
                        stringResource(R.string.private_)
                    }

                    performanceData is ApiState.Success -> "${
                        performanceData.data.dailyPerformances?.gain ?: 0
                    } $label"

                    performanceData is ApiState.Loading -> ""
                    else -> "0 $label"
                },
                color = whiteColor,
                style = mobileTypo.h3
            )
            // AnimatedVisibility keeps composing its content during the exit animation after the
            // condition turns false, so the config can already be null here; the let below then
            // draws nothing instead of failing.
            AnimatedVisibility(surgeMapEnabled && surgeMapConfig != null) {
                surgeMapConfig?.let { config ->
                    Row(
                        modifier = Modifier.padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 16dp spacers on both sides keep the half-transparent 1dp by 30dp
                        // vertical divider apart from the gain text and from the range.
                        RowSpacer(width = 16.dp)

                        Divider(
                            modifier = Modifier.size(width = 1.dp, height = 30.dp),
                            color = whiteColor.copy(alpha = .5f)
                        )
                        RowSpacer(width = 16.dp)
                        SurgeMapZonesRange(config)
                    }
                }
            }
        }

    }
}

/**
 * Shows two hexagon icons, tinted with minColor and maxColor, each above its factor prefixed with
 * "x", joined by a short line. For example, minFactor 1.5 and maxFactor 2.5 render "x1.5" and
 * "x2.5".
 */
@Composable
private fun SurgeMapZonesRange(surgeMapConfig: SurgeMapConfig) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = R.drawable.ic_hexagon),
                tint = surgeMapConfig.minColor,
                contentDescription = null,
            )
            ColumnSpacer(height = 4.dp)
            BasicText(
                text = "x${surgeMapConfig.minFactor}",
                params = DefaultTextParams
                    .toS1MobileTypo()
                    .copy(
                        fontWeight = FontWeight.W500,
                        color = whiteColor
                    )
            )
        }
        RowSpacer(width = 6.dp)
        // The 1dp line sits 7dp below the top of a row that is aligned to Top, which is half of
        // the 14dp icon height, so the line meets the hexagons at their vertical centre.
        Divider(
            modifier = Modifier
                .width(30.dp)
                .padding(top = 7.dp),
            color = newGrey100.copy(alpha = .5f),
        )
        RowSpacer(width = 6.dp)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = R.drawable.ic_hexagon),
                tint = surgeMapConfig.maxColor,
                contentDescription = null,
            )
            ColumnSpacer(height = 4.dp)
            BasicText(
                text = "x${surgeMapConfig.maxFactor}",
                params = DefaultTextParams.toS1MobileTypo().copy(
                    fontWeight = FontWeight.W500,
                    color = whiteColor
                )
            )
        }
    }
}


/**
 * Public entry for the earnings card. performanceData and the surge inputs go straight to
 * DailyPerformanceWidget and to DriverRevenueWidget, while the two remembered states connect the
 * card tap, the dialog and the hidden-amount flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopEarningWidget(
    modifier: Modifier = Modifier,
    showRevenue: Boolean,
    performanceData: ApiState<DriverDailyPerformanceModel>,
    surgeMapConfig: SurgeMapConfig?,
    surgeMapEnabled: Boolean,
    topEarningWidgetActions: TopEarningWidgetActions
) {
    // Starts false and is handed as a MutableState to topEarningWidgetActions.onClick, so the
    // dialog appears only if that callback sets it to true.
    val showRevenueDialog = remember {
        mutableStateOf(false)
    }
    // Seeded from showRevenue only on the first composition, because remember has no key; later
    // changes to the parameter do not reset it, and only the dialog's onCheckChange updates it.
    val isRevenueChecked = remember {
        mutableStateOf(showRevenue)
    }
    // The tap does not open the dialog itself; it delegates to the caller with the dialog state.
    Card(
        onClick = {
            topEarningWidgetActions.onClick(showRevenueDialog)
        },
        modifier = modifier,
        shape = RoundedCornerShape(48.dp),
        backgroundColor = newBrandPurple900
    ) {
        DailyPerformanceWidget(
            isCheck = isRevenueChecked.value,
            surgeMapConfig = surgeMapConfig,
            surgeMapEnabled = surgeMapEnabled,
            performanceData = performanceData
        )
    }




    // The dialog is composed only while the flag is true; onDismissDialog sets it back to false,
    // which removes it on the next recomposition.
    if (showRevenueDialog.value) {

        // onCheckChange writes the local flag before notifying the caller, so the card switches
        // between amount and hidden text at once, without waiting for showRevenue to change.
        DriverRevenueWidget(
            onDismissDialog = {
                showRevenueDialog.value = false
            },
            performanceData = performanceData,
            showRevenue = isRevenueChecked.value,
            onCheckChange = {
                isRevenueChecked.value = it
                topEarningWidgetActions.onDriverRevenueWidgetCheckChange(it)
            },
            onPerformancesClick = topEarningWidgetActions.onPerformancesClick,
            surgeMapConfig = surgeMapConfig,
            surgeMapEnabled = surgeMapEnabled
        )
    }
}

/**
 * Shows an error image, a title, a reason body and two buttons. onRestore is bound to the bordered
 * button labelled with R.string.cancel_delete, and onCancel to the button labelled with
 * R.string.learn_more.
 */
@Composable
fun LimitedAccessBottomSheet(
    onCancel: () -> Unit,
    onRestore: () -> Unit,
) {
    // The padding comes before verticalScroll, so the 16/24/16/65dp margins stay outside the
    // scrolling area; the 65dp bottom margin is fixed space below the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 65.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            modifier = Modifier
                .size(80.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null
        )

        ColumnSpacer(height = 18.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.delete_status_title),
            color = blackColor,
            fontFamily = gellix,
            fontWeight = FontWeight.W700,
            fontSize = 22.sp,
            textAlign = TextAlign.Center
        )
        // Both strings are non-null, so the body's fallback resources are never used from this
        // sheet.
        LimitedAccessBottomSheetBody(
            stringResource(id = R.string.delete_status_subtitle),
            stringResource(id = R.string.delete_status_description)
        )
        BasicCommonButton(
            onClick = onRestore,
            properties = DefaultButtonProperties(
                text = stringResource(id = R.string.cancel_delete),
                style = typography.body2.copy(fontSize = 14.sp),
                borderStroke = BorderStroke(1.dp, greyColor)
            )
        )
        CommonButton(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(id = R.string.learn_more),
            onClick = onCancel,
            color = whiteColor
        )
        ColumnSpacer(8.dp)
    }

}

/**
 * Tinted card with a hotline icon beside a bold title and a description. A null argument falls
 * back to a string resource, but the defaults are empty strings, not null, so leaving out an
 * argument shows empty text rather than the fallback.
 */
@Composable
private fun LimitedAccessBottomSheetBody(
    title: String? = "",
    description: String? = ""
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        color = bottomSheetBgColor,
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(23.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.padding(top = 2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(id = R.drawable.hotline_icon),
                    contentDescription = "",
                    tint = pinkColor
                )
            }
            Column(
                modifier = Modifier.padding(start = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fallback applies only to null; an empty string is shown as empty.
                Text(
                    text = title ?: stringResource(id = R.string.reason_title),
                    color = newBrandPurple900,
                    fontFamily = gellix,
                    fontWeight = FontWeight.W900,
                    fontSize = 17.sp
                )
                BasicText(
                    modifier = Modifier.padding(top = 16.dp),
                    text = description ?: stringResource(id = R.string.block_description_title),
                    params = DefaultTextParams.toB2MobileTypo().copy(
                        fontWeight = FontWeight.W500,
                        color = newGrey800,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}

/**
 * Suspension sheet. With temporarySuspended true it shows a header holding the countdown text;
 * otherwise it shows an error image and a title. It then shows the reason body and a contact
 * button wired to contactUs.
 */
@Composable
fun AccountSuspendedBottomSheet(
    temporarySuspended: Boolean = true,
    timer: String? = "00:00:00",
    suspensionReasonTitle: String?,
    suspensionReason: String? = "",
    contactUs: () -> Unit,
) {
    // background comes after padding, so white fills only the inner area, and the 16/24/16/65dp
    // margins are left unpainted by this column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 65.dp)
            .background(whiteColor)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null timer becomes an empty string, so the header's timer Text always receives a
        // non-null value.
        if (temporarySuspended)
            TemporarySuspendedHeader(timer = timer ?: "")
        else {
            Image(
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_error),
                contentDescription = null
            )
            ColumnSpacer(height = 24.dp)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.description_title),
                color = newBrandPurple900,
                fontFamily = gellix,
                fontWeight = FontWeight.W700,
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
        // suspensionReasonTitle has no default, so callers must pass it; a null value gets the
        // reason_title fallback, while the suspensionReason default "" shows an empty description.
        LimitedAccessBottomSheetBody(suspensionReasonTitle, suspensionReason)
        BasicCommonButton(onClick = contactUs, properties =
        DefaultButtonProperties(
            text = stringResource(id = R.string.contact_us),
            iconEnable = true,
            iconRes = R.drawable.ic_phone
        )
        )
        ColumnSpacer(height = 20.dp)
    }
}

/**
 * Title and subtitle, a divider between two 20dp gaps, then the timer string centred in large
 * type. The timer is shown exactly as given, with no parsing or formatting.
 */
@Composable
private fun TemporarySuspendedHeader(timer: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.header_title),
                    color = newBrandPurple900,
                    fontFamily = gellix,
                    fontWeight = FontWeight.W900,
                    fontSize = 17.sp
                )
                Text(
                    text = stringResource(id = R.string.header_sub_title),
                    color = newGrey800,
                    fontFamily = gellix,
                    fontWeight = FontWeight.W500,
                    fontSize = 12.sp
                )
            }
        }
        ColumnSpacer(height = 20.dp)
        Divider(
            color = backgroundColor,
            thickness = 1.dp
        )
        ColumnSpacer(height = 20.dp)
        // align applies here because the parent Column's horizontalAlignment is Start; only the
        // timer is centred.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = timer,
            color = newBrandPurple900,
            fontFamily = gellix,
            fontWeight = FontWeight.W700,
            fontSize = 26.sp
        )
        ColumnSpacer(height = 10.dp)
    }
}


/**
 * The preview receives each SurgeMapConfig from SampleSurgeMapConfigProvider and renders the card
 * with surge maps on and an empty model, so the gain falls back to 0.
 */
@Preview
@Composable
private fun TopEarningWidgetPreview(
    @PreviewParameter(SampleSurgeMapConfigProvider::class)
    surgeMapConfig: SurgeMapConfig
) {
    TopEarningWidget(
        showRevenue = false,
        performanceData = ApiState.Success(DriverDailyPerformanceModel()),
        surgeMapConfig = surgeMapConfig,
        surgeMapEnabled = true,
        topEarningWidgetActions = TopEarningWidgetActions(
            onClick = {},
            onPerformancesClick = {},
            onDriverRevenueWidgetCheckChange = {}
        )
    )
}

/**
 * isCheck is true, so this preview shows the private_ text instead of the gain, next to the surge
 * range on a black card.
 */
@Preview
@Composable
private fun DailyPerformanceWidgetPreview(
    @PreviewParameter(SampleSurgeMapConfigProvider::class)
    surgeMapConfig: SurgeMapConfig
) {
    Card(
        shape = RoundedCornerShape(48.dp),
        backgroundColor = blackColor
    ) {
        DailyPerformanceWidget(
            isCheck = true,
            surgeMapConfig = surgeMapConfig,
            surgeMapEnabled = true,
            performanceData = ApiState.Success(DriverDailyPerformanceModel()),
        )
    }
}

/**
 * Renders the header alone with a fixed timer string.
 */
@Preview
@Composable
private fun TemporarySuspendedHeaderPreview() {
    TemporarySuspendedHeader("00:00:00")
}

/**
 * The trailing empty lambda is the contactUs callback; with temporarySuspended true, the header
 * and timer appear instead of the error image.
 */
@Preview(showBackground = true, backgroundColor = 0x001)
@Composable
private fun LimitedAccessBottomSheetPreview() {
    AccountSuspendedBottomSheet(
        temporarySuspended = true,
        timer = "00:00:00",
        suspensionReasonTitle = "EXPIRED CONTRACT",
        suspensionReason = "Suspension Reason description"
    ) {

    }
}

/**
 * Renders DriverRevenueWidget directly with empty cycle and daily performances and an explicit
 * SurgeMapConfig of factors 1.5 and 2.5. No-op callbacks mean dismissing or toggling the check
 * does nothing here.
 */
@Preview
@Composable
private fun DriverRevenueWidgetPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                backgroundColor
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        DriverRevenueWidget(
            modifier = Modifier.padding(end = 50.dp),
            performanceData = ApiState.Success(
                DriverDailyPerformanceModel(
                    cyclePerformances = DriverDailyPerformanceModel.CyclePerformances(),
                    dailyPerformances = DriverDailyPerformanceModel.DailyPerformances()
                )
            ),
            showRevenue = false,
            surgeMapConfig = SurgeMapConfig(
                minFactor = 1.5,
                maxFactor = 2.5,
                minColor = newGrey100,
                maxColor = newGrey800
            ),
            surgeMapEnabled = true,
            onDismissDialog = {

            },
            onCheckChange = {

            }, onPerformancesClick = {

            })
    }

}
