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
    val rating = remember { mutableIntStateOf(0) }
    val comment = remember { mutableStateOf("") }
    // Falls back to "DA" when the currency label gives no text for the locale.
    val localeCurrency = getStringAccordingToLocale(currency?.en, currency?.fr, currency?.ar, "DA")
    // The click handlers set at most one of these two flags to true at a time.
    var showCommentSheet = remember {
        mutableStateOf(false)
    }
    var showPaymentDetailsSheet = remember {
        mutableStateOf(false)
    }
    val bottomState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val controller = LocalSoftwareKeyboardController.current
    // Whenever the sheet settles at Hidden, the keyboard the comment field may have opened is
    // dismissed.
    LaunchedEffect(bottomState.currentValue) {
        when (bottomState.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                controller?.hide()
            }

            else -> {}
        }
    }
    // ScreenShown is sent through onShown(true) on the whole layout.
    ModalBottomSheetLayout(
        modifier = Modifier.onShown(true) { onAction(FinishedTripScreenActionEvent.ScreenShown) },
        sheetContent = {
            if (showCommentSheet.value) {
                CommentSheet(
                    comment           = comment.value,
                    onCloseClick          = {
                        coroutineScope.launch {
                            // Cancel only hides the sheet. The flag stays true and the typed text
                            // is not stored, so the saved comment keeps its previous value.
                            bottomState.hide()
                        }
                    },
                    onAddClick = { typedComment ->
                        comment.value = typedComment
                        coroutineScope.launch {
                            // hide() suspends until the sheet is hidden, so the flag is cleared
                            // only after the animation and the content does not vanish mid-slide.
                            bottomState.hide()
                            showCommentSheet.value = false
                        }
                    }
                )
            }
            if (showPaymentDetailsSheet.value) {
                // With no trip, the details sheet renders nothing even when its flag is set.
                activeTripState.data?.trip?.let { trip ->
                    FinishedTripDetailsSheet(
                        trip = trip,
                        valuesInList =  activeTripComputedValues,
                        servicesIcons = serviceIconState.data?.servicesIcons.orEmpty(),
                        currency = currency,
                        onClick = {
                            coroutineScope.launch {
                                // Both flags are cleared after hiding, leaving the sheet empty
                                // until the next click picks one.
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
                // Stays null when the trip or its ePay is missing, and is passed as-is to
                // getPaymentMethod.
                val tripMethod = trip?.ePay?.method

                Column(
                    modifier            = Modifier
                        .fillMaxSize()
                        .semantics {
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
                    PaymentDetails(
                        trip  = trip,
                        currency    = localeCurrency,
                        onSeePaymentDetailsClick     = {
                            coroutineScope.launch {
                                // The flags below are set synchronously in the click, before the
                                // launched animation starts, so the sheet already holds the
                                // details content when it expands.
                                bottomState.show()
                            }
                            showPaymentDetailsSheet.value = true
                            showCommentSheet.value = false
                        }
                    )
                    // Rating starts at 0 and the comment at an empty string. Submit sends whatever
                    // both hold at that moment.
                    RiderDetails(
                        trip  = trip,
                        rating        = rating.intValue,
                        onLeaveCommentClick = {
                            coroutineScope.launch {
                                // The flags are set before the expand animation runs, so the
                                // comment sheet is the content that expands.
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
