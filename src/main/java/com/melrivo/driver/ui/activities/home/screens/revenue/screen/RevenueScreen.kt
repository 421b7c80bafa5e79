/*
 * Builds the driver's earnings screen from the revenue view model's state. RevenueScreen fetches
 * cycles once if none are loaded and collects the state. It keeps five flags that pick which
 * detail view the modal bottom sheet shows, and turns each click event from the layout into flag
 * changes, navigation or an analytics event. RevenueLayout wraps the body in that sheet, and both
 * sides share one holder for the shown income item. Content stacks a purple header (date, back
 * button, net income, balance) above a scrolling list of revenue rows.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.DateFormats.Companion.format
import com.melrivo.driver.data.enums.DateFormats.Companion.parse
import com.melrivo.driver.data.enums.RevenueClickEventType
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleResponseItemProvider
import com.melrivo.driver.data.model.response.ResponseItem
import kotlin.jvm.internal.Ref
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.activities.theme.basePositive600
import com.melrivo.driver.ui.activities.theme.baseInformation600
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.RevenueViewModel
import com.melrivo.driver.ui.viewmodel.states.RevenueContract
import com.melrivo.driver.utils.extensions.decimalFlooredWithCurrency
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driveranalytics.data.RevenueScreenEventType
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Connects preferences, navigation and view-model state to RevenueLayout. The default view model
 * is scoped to the RevenueHistory back stack entry, so this screen shares that entry's instance.
 * getBackStackEntry throws if that route is not on the back stack.
 */
@Composable
fun RevenueScreen(
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavController,
    // The earnings history's view model, which holds the loaded cycles and the tapped one.
    model: RevenueViewModel = hiltViewModel(remember { navController.getBackStackEntry(BottomBarScreen.RevenueHistory.route) }),
) {

    // LaunchedEffect(Unit) runs once when the screen enters composition, not on each
    // recomposition. Because getRevenueData skips the call when data is already loaded, coming
    // back to this screen with cycles present does not fetch again.
    LaunchedEffect(Unit) {
        getRevenueData(model)
    }

    val incomeResponse by model.incomeResponse.collectAsState()
    // Passes the three localized currency names to getStringAccordingToLocale, with "DA" as the
    // last argument. When no currency is stored, all three names are null.
    val localeCurrency = with(appPreferenceProvider.currency) {
        getStringAccordingToLocale(this?.en, this?.fr, this?.ar, "DA")
    }

    // Sheet-mode flags, all false at first. Every branch that changes them writes all five, so
    // after such a click exactly one is true. They use plain remember, so they are not kept across
    // activity recreation.
    val isGrossView = remember { mutableStateOf(false) }
    val isCommissionTax = remember { mutableStateOf(false) }
    val isRevenueNet = remember { mutableStateOf(false) }
    val isBalanceView = remember { mutableStateOf(false) }
    val isTipDetails = remember { mutableStateOf(false) }

    // The flags are passed as plain Boolean values, so changing one recomposes RevenueLayout and
    // the sheet content with the new mode.
    RevenueLayout(
        state = incomeResponse,
        selectedIncomeIndex = model.selectedIncomeIndex,
        localeCurrency = localeCurrency,
        languageCode = appPreferenceProvider.languageCode,
        isGrossView = isGrossView.value,
        isCommissionTax = isCommissionTax.value,
        isRevenueNet = isRevenueNet.value,
        isBalanceView = isBalanceView.value,
        isTipDetails = isTipDetails.value,
        onClick = { event: RevenueClickEventType ->
            var innerAnalyticsEvent: RevenueScreenEventType? = null
            when(event) {
                is RevenueClickEventType.BalanceDetails -> {
                    // All five flags are written here, not just the new one, so a flag left true
                    // by an earlier click cannot leave two sheet modes active at once.
                    isGrossView.value = false
                    isCommissionTax.value = false
                    isRevenueNet.value = false
                    isBalanceView.value = true
                    isTipDetails.value = false
                    innerAnalyticsEvent = RevenueScreenEventType.BALANCE_REVENU_DETAIL
                }

                is RevenueClickEventType.FeesAndTaxes -> {
                    // Fees-and-taxes mode sets no analytics event, so nothing is sent for this
                    // click.
                    isGrossView.value = false
                    isCommissionTax.value = true
                    isRevenueNet.value = false
                    isBalanceView.value = false
                    isTipDetails.value = false
                }
                is RevenueClickEventType.GetRevenue -> getRevenueData(model)
                is RevenueClickEventType.PayFees -> {
                    // With melrivoFees 1234.6 and localeCurrency "DA", fees is 1235 and amount
                    // becomes "1235 DA".
                    val fees = event.data.melrivoFees?.roundToInt()
                    val amount = "$fees $localeCurrency"
                    val paymentId = event.data.paymentUid
                    // The query keys amount and paymentId must match the arguments declared by the
                    // payment_method destination in the nav graph.
                    navController.navigate("payment_method?amount=$amount&paymentId=$paymentId")
                    innerAnalyticsEvent = RevenueScreenEventType.COMISSION_BALANCE_PAYMENT
                }

                is RevenueClickEventType.GrossRevenue -> {
                    isGrossView.value = true
                    isCommissionTax.value = false
                    isRevenueNet.value = false
                    isBalanceView.value = false
                    isTipDetails.value = false
                    innerAnalyticsEvent = RevenueScreenEventType.GROSS_REVENU_DETAIL
                }
                is RevenueClickEventType.HelpCenter -> navController.navigate(
                    MoreNavigation.HelpCenter.route
                )

                is RevenueClickEventType.Back -> navController.navigateUp()
                is RevenueClickEventType.TipDetails -> {
                    // Tip mode, like fees mode, leaves innerAnalyticsEvent null.
                    isGrossView.value = false
                    isCommissionTax.value = false
                    isRevenueNet.value = false
                    isBalanceView.value = false
                    isTipDetails.value = true
                }
            }
            innerAnalyticsEvent?.let {
                sendDriverAnalyticsEvent(
                    it.name,
                    mapOf("driverid" to appPreferenceProvider.userId),
                )
            }
        },
    )
}

/**
 * Fetches only when the current state holds no items. This keeps an already loaded history from
 * being requested again by the launch effect or the GetRevenue event.
 */
private fun getRevenueData(revenueViewModel: RevenueViewModel) {
    if (revenueViewModel.incomeResponse.value.data.isEmpty()) {
        revenueViewModel.getRevenueData()
    }
}




/**
 * Owns the bottom sheet and the shared item holder. The sheet content gets the five mode flags,
 * and the body gets the same sheet state and scope.
 */
@Composable
private fun RevenueLayout(
    state: RevenueContract.RevenueState,
    selectedIncomeIndex: Int,
    localeCurrency: String,
    languageCode: String,
    isGrossView: Boolean = false,
    isCommissionTax: Boolean = false,
    isRevenueNet: Boolean = false,
    isBalanceView: Boolean = false,
    isTipDetails: Boolean = false,
    onClick: (RevenueClickEventType) -> Unit,
) {
    // The sheet starts hidden. skipHalfExpanded removes the half-expanded stop, so the sheet is
    // either hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // hide() on the sheet state is a suspend call, so the close action needs a scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // The shown income item, written by the body and read by the sheet.
    val incomeResponseData = remember { Ref.ObjectRef<ResponseItem>() }

    // Passed to the sheet content as its close action. Each call launches hide() in the remembered
    // scope.
    val onCloseBottomSheetClick: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // Only the top corners are rounded, so the sheet's bottom edge meets the screen edge flat.
    val shape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
    )

    setLocaleDirection {
        ModalBottomSheetLayout(
            sheetContent = {
                RevenueLayoutBackDropContent(
                    isGrossView, incomeResponseData, localeCurrency, onCloseBottomSheetClick,
                    isCommissionTax,
                    languageCode,
                    isRevenueNet,
                    isBalanceView,
                    isTipDetails
                )
            },
            sheetState = sheetState,
            sheetShape = shape,
        ) {
            RevenueLayoutContent(
                state,
                incomeResponseData,
                selectedIncomeIndex,
                localeCurrency,
                onClick,
                coroutineScope,
                sheetState

            )
        }
    }
}


/**
 * Puts the header above the details. currentCycle is true when selectedIncomeIndex is 0 or
 * negative, so both 0 and -1 count as the current cycle.
 */
@Composable
internal fun Content(
    item: ResponseItem?,
    selectedIncomeIndex: Int,
    localeCurrency: String,
    onClick: (RevenueClickEventType) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(color = whiteColor)
            .fillMaxSize()
    ) {
        RevenueHeader(
            item,
            localeCurrency,
            currentCycle = selectedIncomeIndex <= 0,
            onClick = onClick
        )
        RevenueDetails(
            item = item,
            localeCurrency = localeCurrency,
            onClick = onClick,
        )
    }
}

@Composable
private fun RevenueHeader(
    item: ResponseItem?,
    localeCurrency: String,
    currentCycle: Boolean,
    onClick: (RevenueClickEventType) -> Unit,
) {
    // The card rounds only its bottom corners, so the purple header column inside ends in a curved
    // edge above the details list.
    Card(
        modifier = Modifier
            .background(whiteColor)
            .fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomEnd = 16.dp,
            bottomStart = 16.dp,
        ),
    ) {
        Column(
            modifier = Modifier
                .background(color = newBrandPurple900)
                .padding(horizontal = 10.dp)
        ) {
            ColumnSpacer(height = 6.dp)

            DateAndBackHeader(item = item, onClick = onClick)

            // The net-income block is composed only for a non-null item. The date row and balance
            // are still composed when item is null.
            item?.let {
                NetRevenueHeader(it, localeCurrency)
            }

            MelrivoBalance(
                responseItem = item,
                currency = localeCurrency,
                currentCycle = currentCycle,
                onClick = onClick
            )
            ColumnSpacer(height = 20.dp)
        }
    }
}

/**
 * Starts from melrivoOriginalBenefit and adds each tax amount in turn. For example, a benefit of
 * 100.0 with taxes of 19.0 and 5.5 gives 124.5. A null benefit returns 0.0.
 */
private fun calculateTotalFeeAndTaxes(responseItem: ResponseItem?): Double {
    var total = responseItem?.melrivoOriginalBenefit
    responseItem?.taxesDetails?.forEach {tax ->
        total = total?.let {
            tax?.amount?.let {
                total?.plus(it)
            }
        }
    }

    return total ?: 0.0
}

@Composable
private fun RevenueDetails(
    item: ResponseItem?,
    localeCurrency: String,
    onClick: (RevenueClickEventType) -> Unit,
) {
    // The details column scrolls on its own, so the header above stays fixed while long lists
    // scroll.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

        // Recomputed on each recomposition of this column from the current item. The same total is
        // shown on the commissions row below.
        val totalFeeAndTaxes = calculateTotalFeeAndTaxes(item)
        // Missing tip data counts as 0f, and the tip rows further down are only shown for values
        // above zero.
        val ratingTip = item?.tip?.ratingTip?.totalAmount?:0f
        val checkoutTip = item?.tip?.checkoutTip?.totalAmount?:0f

        BasicText(
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 20.dp,
            ),
            text = stringResource(id = R.string.revenue_details),
            params = DefaultTextParams.toH1TripStyle(),
        )

        Divider(
            color = newGrey100,
            thickness = 2.dp,
        )

        // Shows the rounded total, for example 2499.6 as "2500 DA". It falls back to "0" plus the
        // currency when the item or its total is null. Tapping its icon sends GrossRevenue, which
        // switches the sheet to gross mode.
        RevenueDetailsItem(
            titleText = stringResource(id = R.string.gross_revenue),
            trailingText = item?.total?.let { total ->
                "${total.roundToInt()} $localeCurrency"
            } ?: "0 $localeCurrency",
            onTitleIconClick = { onClick(RevenueClickEventType.GrossRevenue) },
        )

        Divider(
            color = newGrey100,
            thickness = 2.dp,
        )

        // Shows calculateTotalFeeAndTaxes rounded, in the negative color. With 124.5 the row reads
        // "125 DA", since roundToInt rounds halves upward.
        RevenueDetailsItem(
            titleText = stringResource(id = R.string.commissions_and_taxes),
            titleIconTint = newNegative600,
            trailingText = "${totalFeeAndTaxes.roundToInt()} $localeCurrency",
            trailingTextColor = newNegative600,
            onTitleIconClick = { onClick(RevenueClickEventType.FeesAndTaxes) },
        )

        Divider(
            color = newGrey100,
            thickness = 2.dp,
        )

        // Net income has no info icon, so no click event comes from this row. It uses
        // driverBenefitAdjust, the same value as the header's net income.
        RevenueDetailsItem(
            titleText = stringResource(id = R.string.net_income),
            showTitleIcon = false,
            trailingText = item?.driverBenefitAdjust?.let {
                "${it.roundToInt()} $localeCurrency"
            } ?: "0 $localeCurrency",
            trailingTextColor = basePositive600,
            isTrailingTextBold = true,
        )

        Divider(
            color = newGrey100,
            thickness = 2.dp,
        )

        // The rating tip row and its divider appear only for a positive amount. Its icon sends
        // TipDetails, which switches the sheet to tip mode.
        if (ratingTip > 0.0f) {
            RevenueDetailsItem(
                titleText = stringResource(id = R.string.tip),
                showTitleIcon = true,
                trailingText = ratingTip.decimalFlooredWithCurrency(localeCurrency),
                isTrailingTextBold = false,
                onTitleIconClick = { onClick(RevenueClickEventType.TipDetails) },
            )

            Divider(
                color = newGrey100,
                thickness = 2.dp,
            )
        }

        // The checkout tip row has no icon and also appears only for a positive amount.
        if (checkoutTip > 0.0f) {
            RevenueDetailsItem(
                titleText = stringResource(id = R.string.revenue_details_boost),
                showTitleIcon = false,
                trailingText = checkoutTip.decimalFlooredWithCurrency(localeCurrency),
                isTrailingTextBold = false,
            )

            Divider(
                color = newGrey100,
                thickness = 2.dp,
            )
        }

        // Shows the trips value as text, or "0" when the item or the value is null.
        RevenueDetailsItem(
            titleText = stringResource(id = R.string.name_of_courses),
            showTitleIcon = false,
            trailingText = item?.trips?.toString() ?: "0",
            isTrailingTextBold = true,
        )

        Divider(
            color = newGrey100,
            thickness = 2.dp,
        )

        RevenueDetailsHelpCenterItem(onClick = { onClick(RevenueClickEventType.HelpCenter) })
    }
}

/**
 * Lays out the title on the left, with an optional info icon, and the value on the right using
 * SpaceBetween. Bold values use the H1 trip style and others use B1, both recolored with
 * trailingTextColor. With the default no-op click, the icon does nothing.
 */
@Composable
private fun RevenueDetailsItem(
    titleText: String,
    titleIconTint: Color = basePositive600,
    showTitleIcon: Boolean = true,
    trailingText: String,
    trailingTextColor: Color = newBrandPurple900,
    isTrailingTextBold: Boolean = false,
    onTitleIconClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 10.dp,
                vertical = 20.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicText(
                text = titleText,
                params = DefaultTextParams.toB1MobileTypo().copy(
                    color = newBrandPurple900,
                ),
            )

            if (showTitleIcon) {
                RevenueInfoIcon(titleIconTint, onTitleIconClick)
            }
        }

        if (isTrailingTextBold) {
            BasicText(
                text = trailingText,
                params = DefaultTextParams.toH1TripStyle().copy(
                    color = trailingTextColor,
                ),
            )
        } else {
            BasicText(
                text = trailingText,
                params = DefaultTextParams.toB1MobileTypo().copy(
                    color = trailingTextColor,
                ),
            )
        }
    }
}

@Composable
private fun RevenueDetailsHelpCenterItem(
    onClick: () -> Unit = {},
) {
    // padding comes before clickable in the modifier chain, so the 10/20 dp padding lies outside
    // the tappable area.
    Row(
        modifier = Modifier
            .padding(
                horizontal = 10.dp,
                vertical = 20.dp,
            )
            .fillMaxWidth()
            .clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.hotline_icon),
            contentDescription = "",
            modifier = Modifier.size(19.dp),
            tint = baseInformation600,
        )
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = newGrey800)) {
                    append(
                        LocalContext.current.getString(
                            R.string.contact_our_help_center_if_you_need_assistance,
                        ),
                    )
                }
            },
            modifier = Modifier.padding(start = 15.dp),
            style = mobileTypo.subtitle1,
        )
    }
}

/**
 * The back button always sends Back, which RevenueScreen turns into navigateUp.
 */
@Composable
private fun DateAndBackHeader(
    item: ResponseItem?,
    onClick: (RevenueClickEventType) -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            end = 10.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        IconButton(
            onClick = { onClick.invoke(RevenueClickEventType.Back) },
        ) {
            revenueArrowIcon()
        }
        // Takes the text of cycle.to before the first "T" and parses it with server2_DF. split
        // always returns at least one element, so a value without "T" is parsed whole.
        val dateStr =
            item?.cycle?.to?.split("T")?.get(0)?.let {
                DateFormats.server2_DF.parse(it,
                    LocalConfiguration.current.locale,
                )
            }
        // The parsed date is shown with MMMMyy_DF in the device locale. If cycle.to is missing or
        // any step gives null, no date text is drawn, and the back button stays alone in the row.
        val formattedDateStr =
            dateStr?.let { DateFormats.MMMMyy_DF.format(it, LocalConfiguration.current.locale) }
        formattedDateStr?.let {
            BasicText(
                text = it,
                params = DefaultTextParams.toH1TripStyle().copy(color = whiteColor),
            )
        }
    }
}

/**
 * White net-income block on the purple header. It shows driverBenefitAdjust rounded, or 0 when it
 * is null, followed by the currency.
 */
@Composable
private fun NetRevenueHeader(
    item: ResponseItem,
    localeCurrency: String,
) {
    Column(
        modifier = Modifier.padding(
            top = 30.dp,
            start = 10.dp,
            end = 10.dp,
        ),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            BasicText(
                text = stringResource(id = R.string.net_income),
                params = DefaultTextParams.toB1MobileTypo().copy(
                    color = whiteColor,
                ),
            )
        }

        BasicText(
            modifier = Modifier.padding(top = 5.dp),
            text = "${item.driverBenefitAdjust?.roundToInt() ?: 0} $localeCurrency",
            params = DefaultTextParams.toH3().copy(
                color = whiteColor,
            ),
        )
    }
}

@Preview
@Composable
private fun RevenueLayoutPreview(
    @PreviewParameter(SampleResponseItemProvider::class)
    item: ResponseItem,
) {
    // The preview wraps one sample item in the state and leaves all five mode flags at their false
    // defaults. The click handler ignores every event.
    RevenueLayout(
        state = RevenueContract.RevenueState(data = listOf(item)),
        selectedIncomeIndex = 0,
        localeCurrency = "DA",
        languageCode = "en",
        onClick = {},
    )
}
