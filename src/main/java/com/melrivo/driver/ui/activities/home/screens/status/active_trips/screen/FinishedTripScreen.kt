/*
 * Compose UI for the driver's finished-trip screen. It shows the total fare, the driver's earnings
 * and payment method, rider rating and comment, and a modal bottom sheet whose content switches
 * between a comment editor and a payment-details breakdown. FinishedTripLayout owns the screen
 * state: the rating, the committed comment, two flags that pick the sheet content, and the sheet
 * state. It passes values down to child composables and receives callbacks back. User actions
 * leave as FinishedTripScreenActionEvent values through onAction, and handleActionEvents turns
 * them into analytics events, a review submission or a toast. getPaymentMethod and
 * getTripCostLabel map server payment strings and tip/boost amounts to the enum values and string
 * resources the rows display.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.FinishedTripScreenActionEvent
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.local.ActiveTripComputedValues
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.viewmodel.states.StatusContract
import com.melrivo.driver.ui.viewmodel.states.TripsContract
import com.melrivo.driver.utils.extensions.onShown
import com.melrivo.driver.utils.getStringAccordingToLocale

import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.PaymentMethods
import com.melrivo.driver.data.model.trip.ActiveTrip
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.FinishedTripHeaderWithImage
import com.melrivo.driver.ui.activities.commonui.FinishedTripPaymentMethods
import com.melrivo.driver.ui.activities.commonui.RoundedCard
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.skyBlueColor
import com.melrivo.driver.utils.extensions.decimalFlooredWithCurrency
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.FinishedTripPassengerDetails
import com.melrivo.driver.ui.activities.commonui.RatingBarFeedback
import com.melrivo.driver.ui.activities.commonui.RowSpacer
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey600
import com.melrivo.driver.ui.activities.theme.normalGreyColor
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.theme.greyTextColor
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.melrivo.driver.data.model.trip.DriverTaxes
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.FinishedTripDetailsProperties
import com.melrivo.driver.ui.activities.theme.backgroundColor
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newNegative600
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrivo.driver.ui.activities.theme.textColor
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.compose_preview_sample_model.SampleActiveTripProvider
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.FinishedTripEventType
import com.melrivo.driveranalytics.data.MainScreenEventType

// Finished trip content, with the comment and payment details bottom sheets.
@Composable
internal fun FinishedTripLayout(
    activeTripState: StatusContract.ActiveTripState,
    activeTripComputedValues: ActiveTripComputedValues,
    serviceIconState: TripsContract.ServiceIconState,
    currency: Label?,
    onAction: (FinishedTripScreenActionEvent) -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Zero means no star has been chosen yet. A Finish event carrying 0 is rejected in
    // handleActionEvents with a toast instead of a review submission.
    val rating = remember { mutableIntStateOf(0) }
    // Holds only the committed comment, written when Add is pressed in the comment sheet. Text
    // typed without pressing Add is never part of the Finish event.
    val comment = remember { mutableStateOf("") }
    // The currency label is resolved once per composition and reused by TotalCost and
    // PaymentDetails. The details sheet gets the raw Label instead and resolves it itself.
    val localeCurrency = getStringAccordingToLocale(currency?.en, currency?.fr, currency?.ar, "DA")
    // This flag and the next one choose what the single bottom sheet renders. Every click handler
    // sets one to true and the other to false, so at most one content is composed at a time.
    var showCommentSheet = remember {
        mutableStateOf(false)
    }
    var showPaymentDetailsSheet = remember {
        mutableStateOf(false)
    }
    // The sheet starts hidden, so the first composition shows only the trip summary.
    val bottomState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val controller = LocalSoftwareKeyboardController.current
    // Keyed on the settled sheet value, this effect reruns after every transition. Whenever the
    // sheet lands on Hidden, including by swipe or scrim tap, the keyboard opened by the comment
    // field is dismissed.
    LaunchedEffect(bottomState.currentValue) {
        when (bottomState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                controller?.hide()
            }

            else -> {}
        }
    }
    // The root modifier reports ScreenShown through onAction, which handleActionEvents logs as the
    // RATING_SCREEN analytics event.
    ModalBottomSheetLayout(
        modifier = Modifier.onShown(true) { onAction(FinishedTripScreenActionEvent.ScreenShown) },
        sheetContent = {
            if (showCommentSheet.value) {
                // The typed text starts from the last committed comment, so reopening the sheet
                // after Add shows the saved text.
                CommentSheet(
                    comment           = comment.value,
                    onCloseClick          = {
                        coroutineScope.launch {
                            // Close only hides the sheet. showCommentSheet stays true, so the
                            // comment content, and any unsent draft in it, remains composed until
                            // another handler changes the flags.
                            bottomState.hide()
                        }
                    },
                    onAddClick = { typedComment ->
                        comment.value = typedComment
                        coroutineScope.launch {
                            // hide() suspends until the slide-out finishes. The flag is cleared
                            // only after that, so the content does not vanish while the sheet is
                            // still animating.
                            bottomState.hide()
                            showCommentSheet.value = false
                        }
                    }
                )
            }
            if (showPaymentDetailsSheet.value) {
                // With no trip in the state, nothing is composed here, and the sheet would open
                // with empty content.
                activeTripState.data?.trip?.let { trip ->
                    FinishedTripDetailsSheet(
                        trip = trip,
                        valuesInList =  activeTripComputedValues,
                        servicesIcons = serviceIconState.data?.servicesIcons.orEmpty(),
                        currency = currency,
                        onClick = {
                            coroutineScope.launch {
                                // The sheet is hidden before both flags are cleared, for the same
                                // reason as in the comment sheet's add handler.
                                bottomState.hide()
                                showPaymentDetailsSheet.value = false
                                showCommentSheet.value = false
                            }
                        }
                    )
                    // Sent once each time the details sheet content enters composition, with the
                    // timestamp of that moment.
                    val locale = LocalConfiguration.current.locale
                    LaunchedEffect(Unit) {
                        // The timestamp is formatted with the device configuration's locale at the
                        // moment the effect runs, not when the sheet finishes opening.
                        val timestamp = DateFormats.getFormat(DateFormats.ddMMYYYYHHMMSS_DF, locale)
                            .format(System.currentTimeMillis())
                        onAction(FinishedTripScreenActionEvent.FinishedTripDetailsSheetShown(timestamp))
                    }
                }
            }
        },
        sheetState = bottomState,
        sheetShape = RoundedCornerShape(topStart = MelrivoTheme.spacing.spacing1, topEnd = MelrivoTheme.spacing.spacing1),
        content = {
            activeTripState.data?.let { activeTripData ->
                val trip = activeTripData.trip
                // This is null when the trip or its ePay is missing. getPaymentMethod then falls
                // back to CARD, so TotalCost shows the generic subtitle instead of an amount.
                val tripMethod = trip?.ePay?.method

                // Rendered only when the state carries data. The trip inside may still be null,
                // and the children fall back to "-" labels or empty amounts.
                Column(
                    modifier            = Modifier
                        .fillMaxSize()
                        .semantics {
                            // This accessibility description applies to the whole scrolling
                            // summary column.
                            contentDescription = "Show order summary detailed view"
                        }
                        .background(whiteColor)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ColumnSpacer(height = MelrivoTheme.spacing.spacing1_25)
                    TotalCost(
                        trip = trip,
                        paymentMethod = getPaymentMethod(tripMethod),
                        currency = localeCurrency
                    )
                    // show() is launched, and the flags are set synchronously in the same click.
                    // The details content is therefore composed before the slide-in animation
                    // starts.
                    PaymentDetails(
                        trip  = trip,
                        currency    = localeCurrency,
                        onSeePaymentDetailsClick     = {
                            coroutineScope.launch {
                                bottomState.show()
                            }
                            showPaymentDetailsSheet.value = true
                            showCommentSheet.value = false
                        }
                    )
                    // The rating is hoisted here. RiderDetails only reads it and reports taps back
                    // through onRatingClick.
                    RiderDetails(
                        trip  = trip,
                        rating        = rating.intValue,
                        onLeaveCommentClick = {
                            coroutineScope.launch {
                                // The same show-then-flag pattern as payment details, with the
                                // flags swapped so only the comment sheet content renders.
                                bottomState.show()
                            }
                            showCommentSheet.value = true
                            showPaymentDetailsSheet.value = false
                        },
                        onRatingClick = { rating.intValue = it },
                        onFinishClick   = {
                            onAction(FinishedTripScreenActionEvent.Finish(rating.intValue, comment.value))
                        }
                    )
                }
            }
        }
    )
}

/**
 * Header block of the summary. It chooses between a generic subtitle and the amount the rider
 * pays. Example: a CASH trip with no subscription and a discount percent of 0.5 shows riderPay. A
 * WALLET trip, a subscriber's trip, or a trip with percent exactly 1f shows finish_trip_subtitle.
 */
@Composable
internal fun TotalCost(trip: ActiveTrip?, paymentMethod: PaymentMethods, currency: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MelrivoTheme.spacing.spacing2_5),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        FinishedTripHeaderWithImage(header = R.string.finish_trip_title)
        // Only non-subscribed cash trips without a full discount show the amount the rider pays
        if (trip?.subscriber == true || trip?.discountRatio?.percent == 1f || paymentMethod != PaymentMethods.CASH) {
            BasicText(
                text =
                    stringResource(
                        id = R.string.finish_trip_subtitle,
                    ),
                params = DefaultTextParams.toH3().copy(color = skyBlueColor),
            )
        } else {
            BasicText(
                text =
                    stringResource(
                        id = R.string.payment_type_subtitle,
                    ),
                params = DefaultTextParams.toB1MobileTypo(),
            )
            ColumnSpacer(height = MelrivoTheme.spacing.spacing0_75)

            // A null currency is replaced before formatting, so the formatter always receives a
            // non-null string.
            BasicText(
                text =
                    trip?.riderPay.decimalFlooredWithCurrency(currency ?: ""),
                params = DefaultTextParams.toH3().copy(color = skyBlueColor),
            )
        }
    }
}

/**
 * Earnings row with the payment method icon, followed by a card that opens the payment-details
 * sheet. The amount is the driver's net benefit from driverShares, not the rider's fare shown by
 * TotalCost.
 */
@Composable
internal fun PaymentDetails(
    trip: ActiveTrip?,
    currency: String?,
    onSeePaymentDetailsClick: () -> Unit,
) {

    val earnings =
        trip?.driverShares?.benefitNet.decimalFlooredWithCurrency(currency ?: "")
    // The method is derived from the trip again rather than passed in. It uses the same
    // getPaymentMethod mapping, so it matches TotalCost.
    val paymentMethod = getPaymentMethod(trip?.ePay?.method)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        FinishedTripPaymentMethods(paymentMethod = paymentMethod, totalCost = earnings)

        RoundedCard(
            text = stringResource(R.string.payment_detail),
            testTag = "btn_PaymentDetailExpand_rideDetails_finishScreen",
            onClick = onSeePaymentDetailsClick,
        )
    }
}

/**
 * Rider name, rating bar, leave-comment link and finish button. The rating value and every action
 * are owned by the caller. Only the selection flag below is local.
 */
@Composable
internal fun RiderDetails(
    trip: ActiveTrip?,
    rating: Int,
    onLeaveCommentClick: () -> Unit,
    onRatingClick: (Int) -> Unit,
    onFinishClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shared with the rating bar; drives the finish button colors.
        val isSelected = remember {
            // Passed into RatingBarFeedback as its isEdit state. The Finish button's text and
            // background colors switch from grey to purple when it becomes true.
            mutableStateOf(false)
        }
        FinishedTripPassengerDetails(
            title = stringResource(id = R.string.rider),
            description = trip?.riderProfile?.fullName ?: "-"
        )
        ColumnSpacer(height = MelrivoTheme.spacing.spacing3_5)
        // The instruction text and the rider's name are joined with a space. A missing profile or
        // name shows "-" both here and in the name row above.
        BasicText(
            text = "${stringResource(id = R.string.rating_instruction)} ${trip?.riderProfile?.fullName ?: "-"}",
            params = DefaultTextParams.toB2MobileTypo().copy(color = normalGreyColor)
        )
        RatingBarFeedback(
            currentRating = rating,
            size = MelrivoTheme.spacing.spacing6,
            isEdit = isSelected,
            onRatingChanged = onRatingClick,
            testTag = "ratingBar_Rate_rideDetails_finishScreen"
        )
        Row(
            modifier = Modifier
                .testTag("btn_LeaveComment_rideDetails_finishScreen")
                .clickable(onClick = onLeaveCommentClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                text = stringResource(id = R.string.leave_comment),
                params = DefaultTextParams.toH4MobileTypo().copy(color = skyBlueColor),
            )
            RowSpacer(width = MelrivoTheme.spacing.spacing0_5)
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "downArrowIcon",
                tint = skyBlueColor
            )
        }
        ColumnSpacer(height = MelrivoTheme.spacing.spacing3_5)
        Divider(
            color = lightGrayColor,
            thickness = MelrivoTheme.spacing.spacing0_5, startIndent = 0.dp
        )
        // onFinishClick is wired in whatever the flag's value is. The rating-zero check happens
        // later in handleActionEvents, not in this button.
        CommonButton(
            text = stringResource(id = R.string.finish),
            modifier = Modifier
                .padding(
                    horizontal = MelrivoTheme.spacing.spacing2_5,
                    vertical = MelrivoTheme.spacing.spacing3
                ),
            tagId = "btn_Finish_rideDetails_finishScreen",
            textColor = if (isSelected.value) whiteColor else newGrey600,
            color = if (isSelected.value) newBrandPurple600 else newGrey100,
            onClick = onFinishClick
        )
    }
}

/** Sheet with a text field for leaving a comment; [onAddClick] receives the entered text */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CommentSheet(
    comment: String,
    onCloseClick: () -> Unit = {},
    onAddClick: (comment: String) -> Unit = {}
) {
    /** The Container for all Components **/
    BackdropContainer(
        title = stringResource(R.string.leave_comment),
        showCloseButton = false,
        onDismiss = onCloseClick
    ) {
        // remember has no key, so this draft is seeded from comment only when the sheet content
        // first enters composition. Later changes to the comment parameter do not overwrite what
        // is being typed.
        val state = remember { mutableStateOf(comment) }

        // imePadding lifts the field and the Add button above the soft keyboard.
        // testTagsAsResourceId exposes the test tags below as resource ids for UI automation.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .background(whiteColor)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            /** Text Field **/
            TextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .padding(MelrivoTheme.spacing.spacing2_5),
                placeholder = {
                    Text(
                        text = stringResource(R.string.leave_comment_message),
                        color = greyTextColor,
                        fontSize = 15.sp,
                        lineHeight = 20.sp
                    )
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = lightGrayColor,
                    cursorColor = greyTextColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledLabelColor = lightGrayColor,
                ),
                shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
            )

            /** Button Add **/
            CommonButton(
                modifier = Modifier.padding(
                    start = MelrivoTheme.spacing.spacing2_5,
                    end = MelrivoTheme.spacing.spacing2_5,
                    top = MelrivoTheme.spacing.spacing2,
                    bottom = MelrivoTheme.spacing.spacing2_5
                ),
                text = stringResource(id = R.string.add),
                textColor = newBrandPurple600,
                tagId = "btn_AddComment_rideDetails_finishScreen",
                onClick = {
                    onAddClick(state.value)
                }
            )
        }
    }
}

/**
 * Builds the cost rows at the top of the details sheet. The trip cost row always comes first. Fee,
 * tip, boost, discount and voucher rows appear only when their amounts are positive. Driver taxes
 * follow, then a divider.
 */
@Composable
internal fun FinishedTripDetailsSheetHeader(
    finishedTripDetailsProperties: FinishedTripDetailsProperties,
) {
    // Localised currency label, "DA" when none is set
    val localeCurrency = getStringAccordingToLocale(
        finishedTripDetailsProperties.currency?.en,
        finishedTripDetailsProperties.currency?.fr,
        finishedTripDetailsProperties.currency?.ar,
        "DA"
    )
    // A missing tip or boost counts as 0F. Its row is then skipped, and it does not affect the
    // trip cost label.
    val tip = finishedTripDetailsProperties.activeTrip.tip?.value ?: 0F
    val boost = finishedTripDetailsProperties.activeTrip.boost?.value ?: 0F


    // tripCost arrives already formatted. Only the title is chosen here, through getTripCostLabel.
    // For example, a tip of 50 with no boost gives trip_cost_tip_included.
    FinishedTripDetailsSheetCostsItem(
        title = stringResource(id = getTripCostLabel(tipValue = tip, boostValue = boost)),
        value = finishedTripDetailsProperties.tripCost,
        style = blackColor
    )
    // A null or zero fee adds no row. feeTitle is used as given for the label.
    finishedTripDetailsProperties.melrivoFee?.let {
        if (it > 0) FinishedTripDetailsSheetCostsItem(
            title = finishedTripDetailsProperties.feeTitle,
            value = it.decimalFlooredWithCurrency(localeCurrency),
            style = blackColor
        )
    }
    if (tip > 0) {
        FinishedTripDetailsSheetCostsItem(
            title = stringResource(R.string.tip),
            value = tip.decimalFlooredWithCurrency(localeCurrency),
            style = blackColor
        )
    }
    if (boost > 0) {
        FinishedTripDetailsSheetCostsItem(
            title = stringResource(R.string.trip_finished_boost),
            value = boost.decimalFlooredWithCurrency(localeCurrency),
            style = blackColor
        )
    }
    // Both a positive discount and a non-null ratio are needed. A discount of 200 with a null
    // discountRatioPercent shows no row at all.
    finishedTripDetailsProperties.discount?.let { discount ->
        if (discount > 0) {
            finishedTripDetailsProperties.discountRatioPercent?.let { discountRatioPercent ->
                GetFinishedTripDetailsSheetCostsItem(
                    discount = discount,
                    discountRatioPercent = discountRatioPercent.toDouble(),
                    discountTitle = R.string.discount,
                    localeCurrency = localeCurrency
                )
            }
        }
    }

    // The voucher follows the same rule as the discount. The Float amount is widened to Double so
    // it can reuse the discount row builder.
    finishedTripDetailsProperties.voucher?.let { voucher ->
        if (voucher > 0F) {
            finishedTripDetailsProperties.voucherRatioPercent?.let { voucherRatioPercent ->
                GetFinishedTripDetailsSheetCostsItem(
                    discount = voucher.toDouble(),
                    discountRatioPercent = voucherRatioPercent.toDouble(),
                    discountTitle = R.string.voucher,
                    localeCurrency = localeCurrency
                )
            }
        }
    }
    // The list may be null. The taxes list composable treats that as empty.
    FinishedTripDetailsSheetDriverTaxesList(
        driverTaxesList = finishedTripDetailsProperties.activeTrip.driverShares?.driverTaxesListVisible,
        localeCurrency = localeCurrency
    )

    Divider(
        modifier = Modifier.padding(vertical = MelrivoTheme.spacing.spacing1_25),
        color = backgroundColor
    )
}

/**
 * One negative-colored row for a discount or voucher. Example: a discount of 150 with a ratio of
 * 0.2 gets its resource title followed by " 20%". A ratio of 0 leaves the title bare. toInt
 * truncates, so a ratio of 0.125 shows 12%.
 */
@Composable
private fun GetFinishedTripDetailsSheetCostsItem(
    discount: Double,
    discountRatioPercent: Double,
    discountTitle: Int,
    localeCurrency: String
) {
    // This repeats the caller's positive check, so a call with 0 or a negative amount composes
    // nothing.
    if (discount > 0) {
        val title = stringResource(discountTitle)
        FinishedTripDetailsSheetCostsItem(
            title = if (discountRatioPercent > 0)
                "$title ${(100 * discountRatioPercent).toInt()}%"
            else title,
            value = discount.decimalFlooredWithCurrency(
                localeCurrency
            ),
            style = newNegative600,
            valueStyle = newNegative600
        )
    }
}

/**
 * Two-column row with the title at the start and the value at the end. style colors the title and
 * valueStyle colors the value. The explicit textSize overrides the font size in textStyle for both
 * texts.
 */
@Composable
internal fun FinishedTripDetailsSheetCostsItem(
    title: String,
    value: String,
    style: Color,
    valueStyle: Color = newBrandPurple900,
    textStyle: TextStyle = mobileTypo.body2,
    textSize: TextUnit = 14.sp,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MelrivoTheme.spacing.spacing0_5),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = style,
            fontSize = textSize,
            style = textStyle
        )
        Text(
            text = value,
            color = valueStyle,
            fontSize = textSize,
            style = textStyle,
        )
    }
}

/**
 * One row per tax entry, in list order, inside a LazyColumn. A null list composes an empty column.
 */
@Composable
private fun FinishedTripDetailsSheetDriverTaxesList(
    driverTaxesList: List<DriverTaxes>?,
    localeCurrency: String
) {
    val driverTaxesListSafe = driverTaxesList ?: listOf()
    LazyColumn {
        items(driverTaxesListSafe) { driverTaxes ->
            FinishedTripDetailsSheetDriverTaxesListItem(
                driverTaxes = driverTaxes,
                localeCurrency = localeCurrency
            )
        }
    }
}

/**
 * Row with the payment method label on one side, and the method icon plus caller-supplied name on
 * the other. The icon comes from PaymentMethods.getDrawable for the given enum.
 */
@Composable
internal fun FinishedTripDetailsSheetPaymentMethod(
    methods: PaymentMethods,
    method: String
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrivoTheme.spacing.spacing2_5,
                vertical = 0.dp
            ), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = stringResource(R.string.payment_method),
            params = DefaultTextParams.toB2MobileTypo().copy(
                color = textColor
            )
        )


        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(id = PaymentMethods.getDrawable(methods)),
                contentDescription = "",
                modifier = Modifier.size(size = MelrivoTheme.spacing.spacing3),
                tint = Color.Unspecified
            )

            // Width is held between 50 and 150 dp, so long method names wrap or clip instead of
            // pushing the icon out of the row.
            BasicText(
                text = method,
                modifier = Modifier
                    .padding(start = MelrivoTheme.spacing.spacing1_25)
                    .widthIn(min = 50.dp, max = 150.dp),
                params = DefaultTextParams.toB2MobileTypo()
            )
        }
    }
}


/**
 * Service type row with the vehicle image loaded by Coil from carIconURL, followed by the label.
 * It uses the same layout and width limits as the payment method row.
 */
@Composable
internal fun FinishedTripDetailsSheetCarType(
    carIconURL: String?,
    carLabel: String?
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrivoTheme.spacing.spacing2_5,
                vertical = 0.dp
            ), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = stringResource(R.string.service_type),
            params = DefaultTextParams.toB2MobileTypo().copy(color = textColor)
        )

        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            val context = LocalContext.current
            // A null carIconURL is passed straight to the request, and Coil then shows no image.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(carIconURL)
                    .allowHardware(false) // Disable hardware bitmaps.
                    .build(),
                contentDescription = "",
                modifier = Modifier.size(size = MelrivoTheme.spacing.spacing5)
            )
            Text(
                text = carLabel ?: "",
                modifier = Modifier
                    .padding(
                        start = MelrivoTheme.spacing.spacing1_25
                    )
                    .widthIn(
                        min = 50.dp,
                        max = 150.dp
                    ),
                style = mobileTypo.body1
            )
        }
    }


}


/**
 * Places three caller-supplied slots in one padded, rounded card in a fixed order. The order is
 * destination, then order details, then client details. MelrivoDivider calls separate the slots,
 * with spacing mirrored around each divider.
 */
@Composable
private fun FinishedTripDetails(
    destinationComposable: @Composable () -> Unit,
    orderDetailsComposable: @Composable () -> Unit,
    clientDetailsComposable: @Composable () -> Unit,
) {

    MelrivoCard(
        backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
        modifier = Modifier
            .padding(
                bottom = MelrivoTheme.spacing.spacing4,
                start = MelrivoTheme.spacing.spacing4,
                end = MelrivoTheme.spacing.spacing4
            )
            .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing2))
            .fillMaxWidth()
    ) {

        destinationComposable.invoke()

        // The spacing runs spacing2 before the divider and spacing3_75 after it. The second
        // divider reverses this order, so the order details sit between the two wider gaps.
        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing2)
        MelrivoDivider()
        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing3_75)
        orderDetailsComposable.invoke()

        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing3_75)
        MelrivoDivider()
        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing2)
        clientDetailsComposable.invoke()
        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing2)

    }
}

/**
 * Preview of the payment-details sheet, using sample trips from SampleActiveTripProvider, empty
 * computed values and no service icons.
 */
@Preview
@Composable
private fun FinishedTripDetailsSheetPreview(
    @PreviewParameter(SampleActiveTripProvider::class)
    trip: ActiveTrip,
) {
    FinishedTripDetailsSheet(
        trip,
        ActiveTripComputedValues(),
        listOf(),
        Label("DZD", "DZD", "DZD")
    )
}

/**
 * Maps screen events to side effects: analytics events for ScreenShown, AddComment and
 * FinishedTripDetailsSheetShown, and a review or a toast for Finish. In every analytics map, a
 * missing trip driver falls back to the stored userId, and a missing trip id falls back to the
 * message queue's tripId.
 */
internal fun handleActionEvents(
    event: FinishedTripScreenActionEvent,
    context: Context,
    activeTripViewModel: ActiveTripViewModel,
    appPreferenceProvider: AppPreferenceProvider
) {
    // The view model's activeTrip value must hold a StatusContract.ActiveTripState here. The
    // unchecked cast throws otherwise.
    val activeTrip = activeTripViewModel.activeTrip.value as StatusContract.ActiveTripState
    if (event == FinishedTripScreenActionEvent.AddComment) {
        sendDriverAnalyticsEvent(
            MainScreenEventType.RATING.name, mapOf(
                "driverid" to (activeTrip.data?.trip?.driver
                    ?: appPreferenceProvider.userId),
                "tripid" to (activeTrip.data?.trip?.id
                    ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    } else if (event == FinishedTripScreenActionEvent.ScreenShown) {
        val trip = activeTrip.data?.trip
        sendDriverAnalyticsEvent(
            MainScreenEventType.RATING_SCREEN.name, mapOf(
                "driverid" to (trip?.driver ?: appPreferenceProvider.userId),
                "tripid" to (trip?.id ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    } else if (event is FinishedTripScreenActionEvent.Finish) {
        // A rating of 0 means no star was tapped. Only a positive rating submits the review with
        // the committed comment. Otherwise a toast asks the driver to rate first.
        if (event.rating > 0) {
            activeTripViewModel.submitReview(
                SubmitReviewModel.SendReviewDetails(
                    activeTrip.data?.trip?.id ?: activeTripViewModel.locationSerMessageQueue.tripId,
                    SubmitReviewModel(SubmitReviewModel.Review(event.rating , event.comment))
                )
            )
            appPreferenceProvider.mapType = ""
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.please_select_rating_first),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The RATING event is sent after both branches, so a Finish tap is logged even when the
        // review was not submitted.
        sendDriverAnalyticsEvent(
            MainScreenEventType.RATING.name, mapOf(
                "driverid" to (activeTrip.data?.trip?.driver
                    ?: appPreferenceProvider.userId),
                "tripid" to (activeTrip.data?.trip?.id
                    ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    } else if (event is FinishedTripScreenActionEvent.FinishedTripDetailsSheetShown) {
        val trip = activeTrip.data?.trip
        // event.data carries the timestamp formatted when the details sheet content was composed,
        // and it is sent as Event_Time.
        sendDriverAnalyticsEvent(
            FinishedTripEventType.PAYMENT_DETAIL_FINISHED_TRIP_SCREEN.name, mapOf(
                "Event_Time" to event.data,
                "driverid" to (trip?.driver ?: appPreferenceProvider.userId),
                "tripid" to (trip?.id ?: activeTripViewModel.locationSerMessageQueue.tripId)
            )
        )
    }
}


/**
 * The match ignores case, because the input is uppercased first. For example, "cash" gives CASH,
 * and "wallet_v2" gives WALLET. Null, "BUSINESS_CARD" and any unlisted string all give CARD.
 */
fun getPaymentMethod(method: String?): PaymentMethods {
    return when (method?.uppercase()) {
        "WALLET" -> PaymentMethods.WALLET
        "WALLET_V2" -> PaymentMethods.WALLET
        "CASH" -> PaymentMethods.CASH
        "CCP" -> PaymentMethods.CCP
        "CIB" -> PaymentMethods.CIB
        "BUSINESS_CARD" -> PaymentMethods.CARD
        "DAHABIYA" -> PaymentMethods.DAHABIYA
        "PAYPAL" -> PaymentMethods.PAYPAL
        "MASTERCARD" -> PaymentMethods.MASTERCARD
        "NAPS" -> PaymentMethods.NAPS
        "VISA" -> PaymentMethods.VISA
        else -> PaymentMethods.CARD
    }

}

/**
 * Boost takes priority over tip. With a tip of 2 and a boost of 1, the boost-included label is
 * returned. With both at 0 or below, the plain trip_cost label is returned.
 */
internal fun getTripCostLabel(tipValue:Float, boostValue:Float): Int {
    return if (boostValue > 0) {
        R.string.finished_trip_cost_boost_included
    } else if (tipValue > 0) {
        R.string.trip_cost_tip_included
    } else {
        R.string.trip_cost
    }
}
/**
 * Full-screen preview. A sample trip is wrapped in a fetched ActiveTripResponse, icon state is
 * empty, and onAction ignores every event.
 */
@Preview
@Composable
private fun FinishedTripLayoutPreview(
    @PreviewParameter(SampleActiveTripProvider::class)
    trip: ActiveTrip,
) {
    FinishedTripLayout(
        StatusContract.ActiveTripState(
            ActiveTripResponse(trip, "T_FETCHED", true, "fetched active trip successfully")
        ),
        ActiveTripComputedValues(),
        TripsContract.ServiceIconState(),
        Label("DA", "DA", "DA")
    ) { }
}
