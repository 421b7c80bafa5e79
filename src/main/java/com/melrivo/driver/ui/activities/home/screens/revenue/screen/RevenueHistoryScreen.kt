/*
 * Shows the driver's revenue cycles as a list of tappable cards, each with its month, day range,
 * rounded total and a status label. RevenueHistory fetches data through RevenueViewModel only when
 * none is loaded, collects its state and hands it to RevenueHistoryLayout. The layout picks one of
 * three outcomes: the list, a log-only error path, or an empty message. It also overlays a
 * progress dialog while loading. Each card works out its status by comparing today against the
 * cycle's from and to dates. A tap stores the row index on the shared view model before navigating
 * to the revenue detail route.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.DateFormats.Companion.format
import com.melrivo.driver.data.enums.DateFormats.Companion.parse
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleResponseItemProvider
import com.melrivo.driver.data.model.response.ResponseItem
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.activities.commonui.EmptyUi
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.revenue.navigation.RevenueItems
import com.melrivo.driver.ui.activities.theme.greenColor
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.RevenueViewModel
import com.melrivo.driver.ui.viewmodel.states.RevenueContract
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.logd
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driveranalytics.data.RevenueScreenEventType
import java.util.Date
import kotlin.math.roundToInt

/**
 * Entry point for the screen; the view model defaults to the Hilt-scoped instance, so the stored
 * index and the loaded data live on that shared model.
 */
@Composable
fun RevenueHistory(
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavController,
    model: RevenueViewModel = hiltViewModel<RevenueViewModel>()
) {

    // With the Unit key this runs once when the screen enters composition; skipping the fetch when
    // data already exists keeps a return to this screen from reloading the list.
    LaunchedEffect(Unit) {
        if (model.incomeResponse.value.data.isEmpty()) {
            model.getRevenueData()
        }
    }
    // The tap handler records the index before navigating. Index 0, the first row, sends
    // CURRENT_REVENUE_CYCLE, and every later row sends INCOME_SCREEN, both tagged with the driver
    // id.
    RevenueHistoryLayout(model.incomeResponse.collectAsState().value,
        onItemClick = { index ->
            model.selectedIncomeIndex = index
            navController.navigate(RevenueItems.Revenue.route)
            sendDriverAnalyticsEvent(
                event = if (index <= 0) RevenueScreenEventType.CURRENT_REVENUE_CYCLE.name else RevenueScreenEventType.INCOME_SCREEN.name ,
                properties = mapOf(Pair("driverid", appPreferenceProvider.userId))
            )
        },
        onBackClick = {
            navController.navigateUp()
        },
        localeCurrency = appPreferenceProvider.currency
    )
}

@Composable
private fun RevenueHistoryLayout(
    state: RevenueContract.RevenueState,
    localeCurrency: Label?,
    onItemClick: (Int) -> Unit,
    onBackClick: () -> Unit
) {

    // Everything, including the progress dialog, is composed inside setLocaleDirection.
    setLocaleDirection {
        Scaffold(topBar = { Header(stringResource(R.string.earnings_history), onClick = onBackClick) }) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(lightGrayColor)
                    .padding(it)
                    .padding(bottom = bottomNavPadding),
                contentAlignment = Alignment.TopStart
            ) {


                // Data wins over error: a non-empty list is shown even if error text is set. With
                // an error and no data, the error is only logged and the box under the header
                // stays blank.
                if (state.data.isNotEmpty()) {
                    Content(state, localeCurrency, onItemClick)
                } else if (state.error.isNotEmpty()) {
                    logd("error_response", "RevenueHistory Api error: " + state.error + " ")
                } else {
                     EmptyUi(
                        title = stringResource(id = R.string.no_cycle_available),
                        description = stringResource(id = R.string.you_have_no_income_to_show_in_this_period)
                    )
                }
            }
        }
        // Composed after the Scaffold so the dialog draws over the list, the blank box or the
        // empty message.
        if (state.isLoading) {
            CircularProgressDialog()
        }
    }
}

@Composable
private fun Content(state: RevenueContract.RevenueState, localeCurrency: Label?, onItemClick: (Int) -> Unit) {
    // The currency text is resolved once for the whole list from the label's en, fr and ar
    // variants, with "DA" as the last argument. A null label passes null for all three variants.
    val currency = getStringAccordingToLocale(
        localeCurrency?.en,
        localeCurrency?.fr,
        localeCurrency?.ar,
        "DA"
    )
    LazyColumn(
        contentPadding = PaddingValues(0.dp, 10.dp),
        modifier = Modifier.wrapContentHeight()
    ) {
        // The index given to onItemClick is the row's position in state.data, which is what gets
        // stored as selectedIncomeIndex.
        itemsIndexed(state.data) { index, item ->
            RevenueHistoryItem(item, currency) {
                onItemClick(index)
            }
        }
    }
}

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun RevenueHistoryItem(item: ResponseItem, localeCurrency: String?, onClick: () -> Unit) {
    val conf: Configuration = LocalConfiguration.current
    val locale = conf.locale
    // Keeps the text before the first "T" of each cycle timestamp, dropping any time part before
    // parsing with server2_DF.
    val serverDate =item.cycle?.from?.split("T")?.get(0)
    val serverDateTo =item.cycle?.to?.split("T")?.get(0)
    // The month heading comes from the cycle's end date, so a cycle that crosses a month boundary
    // is labelled with its ending month.
    val date =
        serverDateTo?.let { DateFormats.server2_DF.parse(it, locale) }

    val monthName = date?.let { DateFormats.MMMMyy_DF.format(it, locale) }
    // Each item emits its own heading whenever the end date parses, so consecutive cycles in the
    // same month repeat the same heading.
    monthName?.let {
        BasicText(modifier = Modifier.padding(start = 16.dp, top = 20.dp), text = it, DefaultTextParams.toH1TripStyle())
    }
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = whiteColor,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
            ) {
                // Builds "startDay - endDay Month", with the month taken from the end date. Any
                // part that is missing or fails to parse appears as the literal "null" through the
                // string template.
                BasicText(text = "${
                    serverDate?.let { DateFormats.server2_DF.parse(it, locale)?.let { parsed -> DateFormats.dd_DF.format(parsed, locale) } }} - ${
                    serverDateTo?.let { DateFormats.server2_DF.parse(it, locale)?.let { parsed -> DateFormats.dd_DF.format(parsed, locale) } }} ${
                    date?.let { DateFormats.MMMM_DF.format(it, locale) }}", params = DefaultTextParams.toB2MobileTypo().copy(color = newGrey800))
                // roundToInt rounds to the nearest whole number; a total of 1234.6 with currency
                // "DA" shows "1235 DA". A null total shows "null".
                BasicText(text = "${item.total?.roundToInt()} $localeCurrency", params = DefaultTextParams.toH2TripStyle().copy(fontWeight = FontWeight.W600))
            }
            Status(item)
        }
    }
}

@Composable
private fun Status(item: ResponseItem) {
    val conf: Configuration = LocalConfiguration.current
    val locale = conf.locale
    // Formatting the current time and parsing it back with the same server2_DF pattern keeps only
    // what that pattern holds. Today is therefore compared at that pattern's precision.
    val today =
        DateFormats.server2_DF.parse(DateFormats.server2_DF.format(Date(), locale), locale)
    // If today fails to parse, the let yields null, and the == true check turns that into false.
    val inBetween =
        today?.let {
            isDateInBetweenIncludingEndPoints(
                item.cycle?.from?.let { DateFormats.server2_DF.parse(it, locale) },
                item.cycle?.to?.let { DateFormats.server2_DF.parse(it, locale) },
                it
            )
        } == true

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // "In progress" takes priority over payment state. Only cycles not covering today can show
        // "unpaid", and they do so whenever isPaid is false or null.
        if (inBetween) {
            PaymentLabel(greenColor, stringResource(R.string.in_progress))
            RowSpacer(8.dp)
        }
        else {
            if (item.isPaid != true) {
                PaymentLabel(newNegative600, stringResource(R.string.unpaid))
                RowSpacer(8.dp)
            }
        }
        Icon(painter = painterResource(id = R.drawable.right_arrow), contentDescription = "Arrow Icon")
    }
}

/**
 * The defaults give the green "in progress" label; both call sites pass their colour and text
 * explicitly.
 */
@Composable
private fun PaymentLabel(
    bgCardColor: Color = greenColor,
    labelText: String = stringResource(R.string.in_progress)
) {
    Card(
        shape = RoundedCornerShape(16.dp),
        backgroundColor = bgCardColor,
        elevation = 0.dp
    ) {
        BasicText(
            text = labelText,
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .widthIn(min = 70.dp),
            params = DefaultTextParams.toS1MobileTypo().copy(color = whiteColor, textAlign = TextAlign.Center)
        )
    }
}

private fun isDateInBetweenIncludingEndPoints(
    min: Date?,
    max: Date?,
    date: Date
): Boolean {
    // Both endpoints count as inside the range: a date equal to max passes because it is not after
    // max. A null bound always gives false.
    return min != null && max != null && !date.before(min) && !date.after(max)
}


@Composable
@Preview(name = "Language EN", locale = "En-lb", showSystemUi = true)
@Preview(name = "Language AR", locale = "Ar-lb", showSystemUi = true)
@Preview(name = "Language FR", locale = "fr-rFR", showSystemUi = true)
@Preview(name = "Night", showSystemUi = true, showBackground = false, uiMode = UI_MODE_NIGHT_YES)
private fun RevenueHistoryLayoutPreview(@PreviewParameter(provider = SampleResponseItemProvider::class) item: ResponseItem) {
    // Ten copies of the sample item are passed along with error text. Since the data is non-empty,
    // the preview shows the list and the error is ignored.
    RevenueHistoryLayout(
        RevenueContract.RevenueState(List(10) { item }, "Error text", false),
        onItemClick = {},
        onBackClick = {},
        localeCurrency = Label("DA")
    )
}
