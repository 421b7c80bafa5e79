/*
 * Builds the driver performance screen: the view model's revenue, time and trip state flows are
 * collected, then handed to a layout that wraps the page content in one shared modal bottom sheet.
 * Two remembered flags choose which sheet body (trips or time) is shown. Every opener sets its
 * flag before showing the sheet, and every closer clears it before hiding. Taps anywhere on the
 * page travel back up as DriverPerformanceScreenClickEventType values to the view model. Chips
 * pick one of at most three performance cycles, and the data for that cycle is drawn by
 * PerformanceEachRowItem.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driver_performance

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DriverPerformanceScreenClickEventType
import com.melrivo.driver.data.model.TimeDataModel
import com.melrivo.driver.data.model.TripsDataModel
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.compose_preview_sample_model.MockedDriverData
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleDriverDataProvider
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.commonui.CommonChips
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newBrandPurple900_08
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.newGrey50
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.activities.theme.basePositive500
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetContainer
import com.melrivo.driver.ui.navigations.PerformanceNavigationEvent
import com.melrivo.driver.ui.viewmodel.PerformanceViewModel
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.millisecondsToHoursMinutesSeconds
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.composable_extensions.parseDate
import com.melrivo.driver.utils.extensions.toCurrencyFormat
import com.melrivo.driver.utils.responses.ApiState
import kotlin.math.abs
import kotlinx.coroutines.launch

@Composable
fun DriverPerformanceScreen(
    context: Context = LocalContext.current,
    navController: NavController,
    performanceViewModel: PerformanceViewModel = hiltViewModel(),
) {
    // collectAsState makes the screen recompose whenever any of these three flows emits. The
    // ApiState wrapper is only unpacked later, in the layout.
    val performanceUiState = performanceViewModel.driverPerformanceRevenue.collectAsState()
    val timeData = performanceViewModel.timeData.collectAsState()
    val tripsData = performanceViewModel.tripsData.collectAsState()

    // Keyed on Unit, so the fetch runs once while the screen stays in composition, and again only
    // if the screen leaves and re-enters it.
    LaunchedEffect(key1 = Unit) {
        performanceViewModel.getDriverPerformance()
    }
    LaunchedEffect(key1 = Unit) {
        // Kept in its own effect because collect suspends for as long as the flow runs. Placed
        // after the fetch in the same block, it could hold that fetch up.
        performanceViewModel.navigation.collect(NavigationEventCollector(navController))
    }

    DriverPerformanceScreenLayout(
        performanceData = performanceUiState.value,
        timeData = timeData.value,
        tripsData = tripsData.value,
        onClick = { event ->
            if (event is DriverPerformanceScreenClickEventType.TimePerformanceDetails) {
                // Any null link in the chain (event data, time, onlineTime) falls back to 0L.
                // onlineTime needs toLong, while drivingTime is passed as it is.
                val onlineTime = (event.data?.time?.onlineTime?.toLong()) ?: 0L
                val succTime = millisecondsToHoursMinutesSeconds(context, onlineTime)
                val driveTime = (event.data?.time?.drivingTime) ?: 0L
                val bonusTime = millisecondsToHoursMinutesSeconds(context, driveTime, false)
                // The view model receives both durations already formatted as display strings, not
                // raw milliseconds.
                performanceViewModel.handleTimePerformanceDetails(succTime, bonusTime)
            } else {
                // Every other event, such as Back, Chip or Trips, is forwarded unchanged.
                performanceViewModel.onPerformanceItemClick(eventType = event)
            }
        }
    )
}

@Composable
private fun DriverPerformanceScreenLayout(
    performanceData: ApiState<DriverPerformanceModel>,
    timeData: TimeDataModel,
    tripsData: TripsDataModel,
    onClick: (DriverPerformanceScreenClickEventType) -> Unit = {},
) {
    setLocaleDirection {
        val scope = rememberCoroutineScope()
        // A single sheet state serves both sheets and starts Hidden. Only the two flags below
        // decide which body it shows.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        // Openers set the flag before calling show, so the right body is already composed when the
        // sheet slides up.
        val isTripsSheetOpen = remember { mutableStateOf(false) }
        val isTimeSheetOpen = remember { mutableStateOf(false) }
        BottomSheetContainer(
            sheetState = sheetState,
            sheetContent = {
                SheetContent(
                    tripsSheetState = isTripsSheetOpen.value,
                    timeSheetState = isTimeSheetOpen.value,
                    timeData = timeData,
                    tripsData = tripsData,
                    onTripsSheetClose = {
                        isTripsSheetOpen.value = false
                        scope.launch {
                            // hide and show are suspend calls, so they run in the remembered scope
                            // tied to this layout rather than in the click callback itself.
                            sheetState.hide()
                        }
                    },
                    onTimeSheetClose = {
                        isTimeSheetOpen.value = false
                        scope.launch {
                            sheetState.hide()
                        }
                    },
                    onTripsClick = { onClick(DriverPerformanceScreenClickEventType.Trips) }
                )
            },
        ) {
            // Only ApiState.Success yields data. Every other state gives an empty list and a null
            // label, so no chips and no detail row are drawn.
            Content(
                list = (performanceData as? ApiState.Success)?.data?.driverPerformance ?: listOf(),
                label = (performanceData as? ApiState.Success)?.data?.currency,
                onTripsSheetChange = {
                    isTripsSheetOpen.value = it
                    scope.launch {
                        sheetState.show()
                    }
                },
                onTimeSheetChange = {
                    isTimeSheetOpen.value = it
                    scope.launch {
                        sheetState.show()
                    }
                },
                onClick = onClick
            )
        }
    }
}

@Composable
internal fun SheetContent(
    tripsSheetState: Boolean,
    timeSheetState: Boolean,
    timeData: TimeDataModel,
    tripsData: TripsDataModel,
    onTripsSheetClose: () -> Unit,
    onTimeSheetClose: () -> Unit,
    onTripsClick: () -> Unit,
) {
    // Trips is checked first, so if both flags are ever true the trips sheet wins. With neither
    // flag set, for example before anything is opened, an empty Text is drawn.
    if (tripsSheetState) {
        // The rates are fractions turned into whole percentages by truncation. For example, 0.876
        // × 100 = 87.6, which becomes 87 and shows as "87%"; 1.0 shows as "100%".
        TripsSheet(
            (tripsData.totalRequest).toString(),
            (tripsData.acceptedRides).toString(),
            (tripsData.completedRides).toString(),
            "${(tripsData.completionRate * 100).toInt()}%",
            "${(tripsData.acceptanceRate * 100).toInt()}%",
            onTripsSheetClose,
            onTripsClick
        )
    } else if (timeSheetState) {
        TimeSheet(timeData.service, timeData.route, onTimeSheetClose)
    } else {
        Text("")
    }
}

@Composable
internal fun Content(
    list: List<DriverPerformanceModel.DriverPerformance>,
    label: Label?,
    onTripsSheetChange: (Boolean) -> Unit,
    onTimeSheetChange: (Boolean) -> Unit,
    onClick: (DriverPerformanceScreenClickEventType) -> Unit,
) {
    // Each chip label is the cycle's start and end date joined by " - ". A null cycle or date
    // becomes the text "null" through the string template. Only the first three cycles get chips,
    // so later items in the list can never be selected.
    val chipList = list.map { item ->
        "${item.cycle?.from?.parseDate(false)} - ${item.cycle?.to?.parseDate(true)}"
    }.take(3)
    // remember has no key, so the first chip name seen at the first composition sticks. When data
    // arrives later, the held "" no longer matches any chip, and the fallback below corrects it.
    val selectedChipName = remember { mutableStateOf(chipList.firstOrNull() ?: "") }
    val scroll = rememberScrollState()
    // indexOf returns the first match, so two cycles with the same label both map to the earlier
    // item. A name that is not in the list gives -1.
    val selected = chipList.indexOf(selectedChipName.value)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightGrayColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            title = stringResource(R.string.performances),
            onClick = {
                onClick(DriverPerformanceScreenClickEventType.Back)
            }
        )
        // The chips sit in a horizontally scrolling row, so all three stay reachable on narrow
        // screens.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scroll)
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            chipList.forEach { str ->
                CommonChips(
                    selected = str == selectedChipName.value,
                    text = str,
                    onClick = {
                        selectedChipName.value = str
                        onClick(DriverPerformanceScreenClickEventType.Chip)
                    }
                )
            }
        }
        if (list.isNotEmpty()) {
            // The selected chip is no longer among the chips: fall back to the first one
            if (selected == -1) {
                // chipList is non-empty whenever list is, so first() cannot throw here. Writing
                // the state during composition triggers another pass. For example, with two cycles
                // and a held "", selected is -1, the name becomes chip 0, and on the next pass
                // selected is 0 and the row is drawn.
                selectedChipName.value = chipList.first()
            } else
                PerformanceEachRowItem(
                    response = list[selected],
                    localeCurrency = getStringAccordingToLocale(label?.en, label?.fr, label?.ar, "DA"),
                    onTripsSheetChange = onTripsSheetChange,
                    onTimeSheetChange = onTimeSheetChange,
                    onClick = onClick
                )
        }
    }
}

@Composable
internal fun NetRevenue(
    income: DriverPerformanceModel.DriverPerformance.Income?,
    localeCurrency: String,
) {
    val performanceProgress = income?.percentageProgress ?: 0.0
    val direction = if (performanceProgress.toInt() >= 0) {
        R.drawable.new_uparrow_icon
    } else {
        R.drawable.new_down_icon
    }
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                text = stringResource(R.string.net_income),
                params = DefaultTextParams.toB2MobileTypo()
                    .copy(color = newGrey800),
            )
            RowSpacer(8.dp)
        }
        ColumnSpacer(8.dp)
        // The benefit is cut to an Int before formatting, so 1234.99 shows as 1234. A null income
        // or benefit shows a plain 0, which skips toCurrencyFormat.
        BasicText(
            text = "${(income?.driverBenifits?.toInt())?.toCurrencyFormat() ?: 0} $localeCurrency",
            params = DefaultTextParams.toH3()
                .copy(color = basePositive500),
        )
        ColumnSpacer(2.dp)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Gross revenue follows the same rule: the total is truncated to an Int, and null
            // shows as 0.
            BasicText(
                text = "${income?.total?.toInt()?.toCurrencyFormat() ?: 0} $localeCurrency",
                params = DefaultTextParams.toH4MobileTypo()
                    .copy(color = newGrey800),
            )
            RowSpacer(5.dp)
            BasicText(
                text = stringResource(R.string.gross_revenue),
                params = DefaultTextParams.toB2MobileTypo()
                    .copy(color = newGrey800),
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            color = newBrandPurple900_08,
            thickness = 1.dp
        )
    }
}

@Composable
internal fun MelrivoFees(
    income: DriverPerformanceModel.DriverPerformance.Income?,
    toPayDeadline: Any?,
    localeCurrency: String,
) {
    // The sign is tested after toInt truncation, so -0.5 becomes 0 and is still treated as a
    // commission owed. Only values of -1 or less switch to the pays-you-back text and the positive
    // colour.
    val criteria = (income?.commissionMelrivo?.toInt() ?: 0) >= 0
    val color = if (criteria) newNegative600 else basePositive500
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = whiteColor,
        border = BorderStroke(1.dp, newGrey50),
        elevation = 0.dp
    )
    {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp)
        ) {
            Column {
                BasicText(
                    text = if (criteria) stringResource(R.string.melrivo_commission) else stringResource(R.string.melrivo_pays_you_back),
                    params = DefaultTextParams.toH4MobileTypo()
                )
                ColumnSpacer(5.dp)
                // The deadline is typed Any? and shown through its string form. When it is null,
                // no line is added under the title.
                toPayDeadline?.let {
                    BasicText(
                        text = "${toPayDeadline}",
                        params = DefaultTextParams.toS1MobileTypo()
                            .copy(color = newBrandPurple900),
                    )
                }
            }
            // The amount is always shown without its sign, and the colour and title carry the
            // direction. For example, -1500.7 becomes -1500 and is shown as 1500.
            BasicText(
                text = "${abs(income?.commissionMelrivo?.toInt() ?: 0).toCurrencyFormat()} $localeCurrency",
                params = DefaultTextParams.toH2TripStyle()
                    .copy(color = color)
            )

        }

    }
}

/**
 * A white bordered card with a title, a large value, and a small icon followed by progress text.
 * The icon resource is usually chosen by performanceDetailsIconType.
 */
@Composable
internal fun PerformanceDetailsCard(
    title: String,
    description: String,
    progress: String,
    progressType: String = "",
    progressIconRes: Int,
    showArrow: Boolean = true,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = whiteColor,
        border = BorderStroke(1.dp, newGrey50),
        elevation = 0.dp
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                BasicText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = title,
                    params = DefaultTextParams.toB2MobileTypo()
                        .copy(color = newGrey800)
                )
                // onClick is wired only to this small arrow button, not to the card. With
                // showArrow set to false, onClick can never fire.
                if (showArrow) {
                    IconButton(
                        onClick = { onClick() },
                        modifier = Modifier.size(20.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.purple_arrow_icon),
                            contentDescription = ""
                        )
                    }
                }
            }
            ColumnSpacer(height = 10.dp)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                BasicText(
                    text = description,
                    params = DefaultTextParams.toH2TripStyle()
                )
                RowSpacer(10.dp)
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(progressIconRes),
                        contentDescription = ""
                    )
                    // When progressType keeps its default of "", the text ends in a trailing space
                    // after progress.
                    BasicText(
                        modifier = Modifier
                            .padding(start = 2.dp),
                        text = "$progress $progressType",
                        params = DefaultTextParams.toS1MobileTypo()
                            .copy(color = newBrandPurple900),
                    )
                }
            }
        }

    }
}

/**
 * Maps the sign of a value to an icon: above zero gives the up arrow, below zero the down arrow.
 * Zero, null and NaN all give the purple arrow, since NaN fails both comparisons and falls to
 * else.
 */
internal fun performanceDetailsIconType(value: Double?) =
    value?.let {
        when {
            value > 0 -> R.drawable.new_uparrow_icon
            value < 0 -> R.drawable.new_down_icon
            else -> R.drawable.purple_arrow_icon
        }
    } ?: R.drawable.purple_arrow_icon

/**
 * service and route arrive as ready-made strings. The sheet's dismiss action calls onClick, which
 * the layout uses to clear the time flag and hide the sheet.
 */
@Composable
private fun TimeSheet(
    service: String,
    route: String,
    onClick: () -> Unit = {},
) {
    BackdropContainer(
        title = stringResource(R.string.time),
        onDismiss = onClick,
        content = {
            Column(
                Modifier.fillMaxWidth()
                    .padding(16.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    BasicText(
                        text = stringResource(R.string.time_in_service),
                        params = DefaultTextParams.toH4MobileTypo()
                            .copy(color = newGrey800),
                    )
                    // The weighted spacer takes the leftover width, pushing the value to the row's
                    // far edge. The first row uses H4 styling, while the route row below uses the
                    // smaller B2 styling.
                    Spacer(modifier = Modifier.weight(1f))
                    BasicText(
                        text = service,
                        params = DefaultTextParams.toH4MobileTypo(),
                    )
                }
                ColumnSpacer(height = 10.dp)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    BasicText(
                        text = stringResource(R.string.time_in_route),
                        params = DefaultTextParams.toB2MobileTypo()
                            .copy(color = newGrey800),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    BasicText(
                        text = route,
                        params = DefaultTextParams.toB2MobileTypo(),
                    )
                }
            }

        }
    )
}

@Composable
private fun TripsSheet(
    totalRequest: String,
    acceptedRides: String,
    completedRides: String,
    completionRate: String,
    acceptanceRate: String,
    onClose: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Dismissing the backdrop calls onClose, which clears the trips flag and hides the sheet.
    BackdropContainer(
        title = stringResource(R.string.trips),
        onDismiss = onClose,
        content = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 20.dp)
                    .background(whiteColor)
            ) {
                // Total requests is the only row drawn with the larger total style. The four rows
                // after it use the regular item.
                TripsSheetTotalItem(stringResource(R.string.total_requests), totalRequest)
                ColumnSpacer(height = 10.dp)
                TripsSheetRegularItem(stringResource(R.string.requests_accepted), acceptedRides)
                ColumnSpacer(height = 10.dp)
                TripsSheetRegularItem(stringResource(R.string.completed_races), completedRides)
                ColumnSpacer(height = 10.dp)
                TripsSheetRegularItem(stringResource(R.string.completion_rate), completionRate)
                ColumnSpacer(height = 10.dp)
                TripsSheetRegularItem(stringResource(R.string.acceptance_rate), acceptanceRate)
                // The button only reports the Trips event upward through onClick. It does not
                // clear the flag or hide the sheet itself.
                BasicCommonButton(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                    properties = DefaultButtonProperties(
                        text = stringResource(R.string.races_and_reservations),
                        colors = DefaultButtonColors(
                            whiteColor,
                            newBrandPurple900
                        ),
                        style = typography.body1,
                        borderStroke = BorderStroke(1.dp, newGrey100),
                    ), onClick = onClick,
                )
            }

        }
    )
}

/**
 * A title and value at opposite ends of a padded row, both in B2 style with the title in grey.
 */
@Composable
private fun TripsSheetRegularItem(
    titleText: String,
    valueText: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BasicText(
            text = titleText,
            params = DefaultTextParams.toB2MobileTypo()
                .copy(color = newGrey800),
        )
        Spacer(modifier = Modifier.weight(1f))
        BasicText(
            text = valueText,
            params = DefaultTextParams.toB2MobileTypo(),

            )
    }
}

/**
 * The same layout as the regular item, but in the larger H4 style for the headline total.
 */
@Composable
private fun TripsSheetTotalItem(
    titleText: String,
    valueText: String,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BasicText(
            text = titleText,
            params = DefaultTextParams.toH4MobileTypo()
                .copy(color = newGrey800),
        )
        Spacer(modifier = Modifier.weight(1f))
        BasicText(
            text = valueText,
            params = DefaultTextParams.toH4MobileTypo()
        )
    }
}


/**
 * Feeds sample data from SampleDriverDataProvider straight into the layout. onClick keeps its
 * no-op default, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun DriverPerformanceLayoutPreview(
    @PreviewParameter(SampleDriverDataProvider::class) driverData: MockedDriverData,
) {
    DriverPerformanceScreenLayout(
        performanceData = driverData.performanceData,
        timeData = driverData.timeData,
        tripsData = driverData.tripsData,
    )
}
