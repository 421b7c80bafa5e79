/*
 * Builds the Compose bottom sheets for the active-trip screen: arrival and cancellation
 * confirmations, two reason pickers, a multi-stop arrival or continue prompt, and a row of quick
 * trip actions. Button presses only call lambdas the caller passes in, so these composables never
 * change trip data themselves. The two reason pickers are the only sheets with state. Each keeps a
 * chosen reason id and a free-text comment in remembered state and hands both to its callback when
 * the primary button is pressed. Both draw every reason through CancelTripBottomSheetItem, which
 * reads and writes that parent state through the lambdas it receives.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.MultiStopBottomSheetType
import com.melrivo.driver.data.enums.TripStatusProgress
import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.ui.activities.commonui.BackdropContainer
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.commonui.IconButton
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.CancelTripItemActions
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.CancelTripItemProperties
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.MoreOptionsActions
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.MoreOptionsProperties
import com.melrivo.driver.ui.activities.theme.blackColor
import com.melrivo.driver.ui.activities.theme.basePositive400
import com.melrivo.driver.ui.activities.theme.lightgreyColor
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey300
import com.melrivo.driver.ui.activities.theme.newGrey50
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.newNegative100
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.activities.theme.newPurple
import com.melrivo.driver.ui.activities.theme.typography
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.getLocalizedString
import branevan.illustrations.MobilityIllustrations

/**
 * Asks the driver to confirm arrival. The purple primary button calls onConfirmClick and the
 * red-outlined cancel button calls onCloseClick, so the sheet holds no state and the caller
 * decides what each choice does. showCloseButton is false, so these two buttons are the only
 * actions this composable adds to the container.
 */
@Composable
fun ConfirmArrivalBottomSheet(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    BackdropContainer(
        title = stringResource(id = R.string.confirm_your_arrival),
        showCloseButton = false,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            ColumnSpacer(20.dp)

            Image(
                modifier = Modifier
                    .size(100.dp),
                painter = painterResource(id = R.drawable.ic_arrival_info),
                contentDescription = ""
            )
            BasicText(
                modifier = Modifier.padding(top = 5.dp),
                text = stringResource(id = R.string.are_you_sure_start_address),
                params = DefaultTextParams.toB2MobileTypo()
            )
            CommonButton(
                modifier = Modifier.padding(
                    start = 20.dp, top = 15.dp, end = 20.dp
                ),
                text = stringResource(id = R.string.confirm_arrival),
                textColor = whiteColor,
                color = newBrandPurple600,
                tagId = "btn_ConfirmArrival_tripFlow_activeTripScreen",
                onClick = onConfirmClick
            )

            // Uses the same side and top padding as the confirm button so the two line up. Its
            // distinct tagId lets UI tests tell the two buttons apart.
            BasicCommonButton(
                modifier = Modifier.padding(
                    start = 20.dp, top = 15.dp, end = 20.dp
                ),
                properties = DefaultButtonProperties(
                    text = stringResource(id = R.string.cancel),
                    colors = DefaultButtonColors(whiteColor, newNegative600),
                    borderStroke = BorderStroke(2.dp, newNegative100),
                    style = typography.button,
                    tagId = "btn_Cancel_tripFlow_activeTripScreen",
                ),
                onClick = onCloseClick,
            )
            ColumnSpacer(26.dp)
        }
    }
}


/**
 * Preview with no-op callbacks, so neither button does anything here.
 */
@Preview
@Composable
fun ConfirmArrivalBottomSheetPreview() {
    ConfirmArrivalBottomSheet(
        onConfirmClick = {},
        onCloseClick = {}
    )
}

/**
 * Lists the cancellation reasons as single-choice rows and calls onConfirmClick with the chosen id
 * and the typed comment. If model or its items list is null, no rows are drawn. Confirm then stays
 * disabled, because nothing can ever be selected.
 */
@Composable
fun CancelTripReasonsBottomSheet(
    model: CancelTripReasonsModel?,
    languageCode: String,
    onConfirmClick: (String, String) -> Unit,
) {
    // An empty string means no reason is chosen yet, and that is what keeps the confirm button
    // disabled. Plain remember keeps the value across recompositions but resets it when the sheet
    // leaves composition.
    val selectedItemId = remember { mutableStateOf("") }
    // One comment value shared by every row. Only the last row shows a field that edits it.
    val comment = remember { mutableStateOf("") }
    // Compares a row's id with the current selection. A null id never matches, since
    // selectedItemId always holds a non-null String.
    val isSelected: (String?) -> Boolean = { selectedItemId.value == it }
    // Null ids are ignored, so the selection can never become null. Tapping another row overwrites
    // the previous id, which is what makes the choice single.
    val onChangeState: (String?) -> Unit = { if (it != null) selectedItemId.value = it }
    BackdropContainer(
        title = stringResource(id = R.string.canceling_reason),
        showCloseButton = false,
    ) {
        // Vertical scrolling lets a long list of reasons, plus the button below it, fit inside the
        // sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ColumnSpacer(10.dp)
            // Each row gets its index and the total count so it can tell whether it is last. For
            // example, with 3 reasons the indexes are 0, 1 and 2, and only index 2 (3 - 1) draws
            // the comment field. model.items can be read without ?. here because the safe call
            // already ruled out null.
            model?.items?.forEachIndexed { index, items ->
                CancelTripBottomSheetItem(
                    cancelTripItemProperties = CancelTripItemProperties(
                        item = items,
                        itemCount = model.items.size,
                        languageCode = languageCode,
                        comment = comment.value,
                        index = index
                    ),
                    cancelTripItemActions = CancelTripItemActions(
                        onCommentValueChange = { comment.value = it },
                        onClick = onChangeState,
                        isSelected = isSelected
                    )
                )
            }
            // Stays disabled until a reason is picked. On click it sends the current id and
            // comment, for example ("7", "") when reason 7 is chosen and nothing was typed, so the
            // comment may arrive empty.
            BasicCommonButton(
                modifier = Modifier.padding(
                    start = 20.dp, top = 15.dp, end = 20.dp
                ),
                properties = DefaultButtonProperties(
                    text = stringResource(id = R.string.confirm),
                    enabled = selectedItemId.value.isNotEmpty(),
                    tagId = "btn_confirmCancellation_tripFlow_activeTripScreen"
                ),
                onClick = {
                    onConfirmClick(selectedItemId.value, comment.value)
                }
            )

            ColumnSpacer(20.dp)

        }
    }
}

/**
 * Preview with two sample reasons in English, French and Arabic, rendered with languageCode "en".
 */
@Preview
@Composable
fun CancelTripReasonsBottomSheetPreview() {
    val items = CancelTripReasonsModel(
        success = true,
        items = listOf(
            CancelTripReasonsModel.Items(
                1,
                Label(
                    fr = "test cancel",
                    en = "test cancel",
                    ar = "test cancel",
                )
            ),
            CancelTripReasonsModel.Items(
                1,
                Label(
                    fr = "test cancel",
                    en = "test cancel",
                    ar = "test cancel",
                )
            )
        )
    )
    CancelTripReasonsBottomSheet(
        model = items,
        languageCode = "en",
        onConfirmClick = { _, _ -> }
    )
}

/**
 * Draws one bordered row per reason and keeps no state of its own. It reads the selection through
 * cancelTripItemActions.isSelected and reports taps through onClick, so the parent's single
 * selectedItemId decides which radio is filled.
 */
@Composable
fun CancelTripBottomSheetItem(
    cancelTripItemProperties: CancelTripItemProperties,
    cancelTripItemActions: CancelTripItemActions,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                // Makes the row's radio, label and optional field one accessibility traversal
                // group, so screen readers finish this row before moving on.
                isTraversalGroup = true
            }
            .padding(
                start = 20.dp, top = 10.dp, end = 20.dp
            ),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(
            width = 1.dp,
            newGrey100
        )
    ) {
        // The label comes from the item's desc for the given languageCode. A null item passes a
        // null desc to getLocalizedString.
        val displayText = getLocalizedString(
            desc = cancelTripItemProperties.item?.desc,
            deviceLang = cancelTripItemProperties.languageCode
        )
        // id is null when item is null. In that case the row always shows as unselected and its
        // clicks do nothing.
        val id = cancelTripItemProperties.item?.id
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // The test tag is built from the id, for example "rb_42_tripFlow_activeTripScreen", or
            // "rb_null_tripFlow_activeTripScreen" when id is null. selectable with
            // Role.RadioButton makes the whole row one tap target that is announced as a radio
            // option.
            Row(
                Modifier
                    .testTag("rb_${id}_tripFlow_activeTripScreen")
                    .selectable(
                        selected = id != null && cancelTripItemActions.isSelected(id),
                        onClick = { if (id != null) cancelTripItemActions.onClick(id) },
                        role = Role.RadioButton
                    )
                    .padding(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Repeats the row's selected check and click handler, so tapping the circle or the
                // rest of the row has the same effect.
                RadioButton(
                    selected = id != null && cancelTripItemActions.isSelected(id),
                    onClick = { if (id != null) cancelTripItemActions.onClick(id) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = basePositive400,
                        unselectedColor = newGrey300
                    )
                )
                BasicText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp),
                    text = displayText,
                    params = DefaultTextParams.toB2MobileTypo().copy(
                        textAlign = TextAlign.Start
                    )
                )
            }
            // The comment field is only shown below the last reason
            if (cancelTripItemProperties.index == cancelTripItemProperties.itemCount - 1) {
                // height(70.dp) comes before padding, so the 2dp top and 12dp bottom padding are
                // taken out of the 70dp, leaving 56dp for the field. The field is controlled:
                // typed text shows only after the parent stores it in comment and recomposes this
                // item with the new value.
                TextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .padding(start = 20.dp, top = 2.dp, end = 20.dp, bottom = 12.dp),
                    value = cancelTripItemProperties.comment,
                    singleLine = true,
                    onValueChange = cancelTripItemActions.onCommentValueChange,
                    placeholder = {},
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = newGrey100,
                        cursorColor = newGrey300,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledLabelColor = newGrey50,
                    )
                )
            }
        }
    }
}

/**
 * Second-step cancellation check. "Go back to trip" calls onCancelClick and the red "yes, cancel"
 * button calls onRideCancelConfirmClick. Note that here onCancelClick means backing out of the
 * cancellation, not cancelling the ride.
 */
@Composable
fun RideCancelBottomSheet(
    onRideCancelConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    BackdropContainer(
        title = stringResource(id = R.string.confirm_cancellation),
        showCloseButton = false
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            ColumnSpacer(20.dp)

            Image(
                modifier = Modifier
                    .size(50.dp),
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = ""
            )
            // Same body style as the other sheets, but copy overrides only the colour, to
            // newGrey800.
            BasicText(
                modifier = Modifier.padding(top = 5.dp),
                text = stringResource(id = R.string.are_you_sure_cancel_this_trip),
                params = DefaultTextParams.toB2MobileTypo().copy(
                    color = newGrey800
                )
            )

            BasicCommonButton(
                modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp),
                properties = DefaultButtonProperties(
                    text = stringResource(id = R.string.go_back_to_trip),
                    tagId = "btn_BackToRide_tripFlow_activeTripScreen"
                ),
                onClick = onCancelClick,
            )

            // The label joins two string resources with ", " in code, so that order and separator
            // are used in every locale.
            BasicCommonButton(
                modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp),
                properties = DefaultButtonProperties(
                    text = stringResource(id = R.string.yes) + ", " +
                            stringResource(id = R.string.cancel_ride_title),
                    colors = DefaultButtonColors(whiteColor, newNegative600),
                    borderStroke = BorderStroke(2.dp, newNegative100),
                    style = typography.button,
                    tagId = "btn_YesCancelTheRide_tripFlow_activeTripScreen",
                ),
                onClick = onRideCancelConfirmClick,
            )
            ColumnSpacer(26.dp)
        }
    }
}

@Preview
@Composable
fun RideCancelBottomSheetPreview() {
    RideCancelBottomSheet(
        onRideCancelConfirmClick = {},
        onCancelClick = {},
    )
}

/**
 * Preview on API level 29 with status STARTED and progress PENDING. That shows the finish button,
 * the navigation button and the safety centre button.
 */
@Preview(apiLevel = 29)
@Composable
fun MoreOptionsBottomSheetPreview() {
    MoreOptionsBottomSheet(
        moreOptionsProperties = MoreOptionsProperties(
            mapType = "GOOGLE_MAPS",
            tripStatus = "STARTED",
            isSafetyCenterFeatureAvailable = true,
            subTripStatus = TripStatusProgress.PENDING,
            isInAppFeatureEnabled = true
        ),
        moreOptionsActions = MoreOptionsActions(
            onCancelRideClickMoreOptions = {},
            onFinishRideClickMoreOptions = {},
            onWazeMapClick = {},
            onGoogleMapClick = {},
            onDirectionsClick = {},
            onMelrivoDirectionClick = {},
            onSafetyCenterClickMoreOptions = {}
        )
    )
}

/**
 * A card holding a row of two or three equal-width icon buttons: finish or cancel in the first
 * slot, navigation always, and the safety centre when enabled. Only tripStatus, subTripStatus,
 * mapType and isSafetyCenterFeatureAvailable affect what is drawn here.
 */
@Composable
fun MoreOptionsBottomSheet(
    moreOptionsProperties: MoreOptionsProperties,
    moreOptionsActions: MoreOptionsActions,
) {
    Card(
        modifier = Modifier.padding(10.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = 8.dp,
    ) {
        // The navigation title and icon are a fixed pair whatever the mapType is. mapType only
        // changes the icon tint and the test tag below.
        val (navTitleRes, navIconRes) = R.string.navigation to R.drawable.ic_navigation
        val navTitle = stringResource(id = navTitleRes)
        // Every child uses weight(1f), so the weights fill the row's whole width and SpaceEvenly
        // has no leftover space to spread. For example, three buttons each get a third of the row.
        Row(
            modifier = Modifier.fillMaxWidth(), // Use fillMaxWidth for the Row
            horizontalArrangement = Arrangement.SpaceEvenly, // Distribute space evenly
            verticalAlignment = Alignment.Top
        ) {
            // Finish is shown only when tripStatus is exactly "STARTED" and progress is FINISHED
            // or PENDING. Every other combination gets cancel, including STARTED with any other
            // progress and any other status. The string comparison is case-sensitive.
            if ((moreOptionsProperties.tripStatus == "STARTED") && (moreOptionsProperties.subTripStatus == TripStatusProgress.FINISHED || moreOptionsProperties.subTripStatus == TripStatusProgress.PENDING)) {
                IconButton(
                    modifier = Modifier
                        .padding(2.dp)
                        .weight(1f),
                    properties = DefaultButtonProperties.toIconButtonProperties().copy(
                        text = stringResource(id = R.string.complete_the_race),
                        colors = DefaultButtonColors.toIconButtonColors().copy(
                            textColor = blackColor,
                            tintColor = blackColor
                        ),
                        style = typography.button,
                        iconEnable = true,
                        iconRes = R.drawable.ic_finish_ride,
                        tagId = "btn_FinishRide_navigation_activeTripScreen",
                    ),
                    onClick = moreOptionsActions.onFinishRideClickMoreOptions
                )
            } else {
                // The label and icon colour come from getIconColorBasedOnTripStatus: black for
                // ACCEPTED, light grey otherwise. In both cases onCancelRideClickMoreOptions is
                // still passed as the click handler.
                IconButton(
                    modifier = Modifier
                        .padding(2.dp)
                        .weight(1f),
                    properties = DefaultButtonProperties.toIconButtonProperties().copy(
                        text = stringResource(id = R.string.cancel_the_trip_action),
                        colors = DefaultButtonColors.toIconButtonColors().copy(
                            textColor = getIconColorBasedOnTripStatus(
                                moreOptionsProperties.tripStatus
                            ),
                            tintColor = getIconColorBasedOnTripStatus(
                                moreOptionsProperties.tripStatus
                            )
                        ),
                        style = typography.button,
                        iconEnable = true,
                        iconRes = R.drawable.ic_cancel,
                        tagId = "btn_CancelRide_navigation_activeTripScreen",
                    ),
                    onClick = moreOptionsActions.onCancelRideClickMoreOptions
                )
            }

            // The tint is Color.Unspecified for MELRIVO_DIRECTION, WAZE and GOOGLE_MAPS, and
            // blackColor for any other map type. The tag picks one of four strings, and unknown
            // types fall back to the NavIcon tag. Every map type calls onDirectionsClick from this
            // button.
            IconButton(
                modifier = Modifier
                    .padding(2.dp)
                    .weight(1f),
                properties = DefaultButtonProperties.toIconButtonProperties().copy(
                    text = navTitle,
                    colors = DefaultButtonColors.toIconButtonColors().copy(
                        textColor = newBrandPurple900,
                        tintColor = if (moreOptionsProperties.mapType == "MELRIVO_DIRECTION" ||
                            moreOptionsProperties.mapType == "WAZE" ||
                            moreOptionsProperties.mapType == "GOOGLE_MAPS"
                        ) Color.Unspecified else blackColor,
                        backgroundColor = newBrandPurple600,
                    ),
                    style = typography.button,
                    iconEnable = true,
                    iconRes = navIconRes,
                    tagId = if (moreOptionsProperties.mapType == "MELRIVO_DIRECTION") {
                        "btn_InAppNavigation_navigation_activeTripScreen"
                    } else if (moreOptionsProperties.mapType == "WAZE") {
                        "btn_Waze_navigation_activeTripScreen"
                    } else if (moreOptionsProperties.mapType == "GOOGLE_MAPS") {
                        "btn_GoogleMap_navigation_activeTripScreen"
                    } else {
                        "btn_NavIcon_navigation_activeTripScreen"
                    }
                ),
                onClick = moreOptionsActions.onDirectionsClick
            )
            // Added only when the safety centre flag is true. Without it the row holds two
            // buttons, each taking half the width.
            if (moreOptionsProperties.isSafetyCenterFeatureAvailable) {
                IconButton(
                    modifier = Modifier
                        .padding(2.dp)
                        .weight(1f),
                    properties = DefaultButtonProperties.toIconButtonProperties().copy(
                        text = stringResource(id = R.string.driver_safety_center_title),
                        colors = DefaultButtonColors.toIconButtonColors().copy(
                            textColor = newBrandPurple900,
                            tintColor = blackColor,
                            backgroundColor = newBrandPurple600,
                        ),
                        style = typography.button,
                        iconEnable = true,
                        iconRes = R.drawable.ic_shield_safety,
                        tagId = "btn_safety_center_navigation_activeTripScreen"
                    ),
                    onClick = { moreOptionsActions.onSafetyCenterClickMoreOptions() }
                )
            }
        }
    }
}

/**
 * Exact, case-sensitive match: "ACCEPTED" gives blackColor. Every other value, such as "STARTED"
 * or lowercase "accepted", gives lightgreyColor.
 */
fun getIconColorBasedOnTripStatus(tripStatus: String): Color {
    return if (tripStatus == "ACCEPTED") blackColor else lightgreyColor
}

/**
 * Fixes the type to CONFIRM_MULTI_STOP_ARRIVAL and passes nothing else. The callbacks and
 * stopNumber therefore take the defaults declared on MultiStopArrivalsBottomSheet.
 */
@Composable
fun ConfirmMultiStopArrivalBottomSheet(
) {
    MultiStopArrivalsBottomSheet(
        multiStopBottomSheetType = MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL,
    )
}

/**
 * Same as the arrival wrapper but with START_MULTI_STOP_START_STOP. It also relies on the default
 * no-op callbacks.
 */
@Composable
fun StartMultiStopRideBottomSheet(
) {
    MultiStopArrivalsBottomSheet(
        multiStopBottomSheetType = MultiStopBottomSheetType.START_MULTI_STOP_START_STOP,
    )
}

/**
 * One layout serves two prompts. Each image, text and tag checks whether the type is
 * CONFIRM_MULTI_STOP_ARRIVAL, and any other type takes the continue-ride branch. Both callbacks
 * default to no-ops. stopNumber is formatted into strings only in the confirm branch.
 */
@Composable
fun MultiStopArrivalsBottomSheet(
    onConfirmClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    multiStopBottomSheetType: MultiStopBottomSheetType,
    stopNumber: Int = -1,
    context: Context = LocalContext.current,
) {
    // The container gets an empty title because the headline is drawn below as a BasicText in the
    // H2 style.
    BackdropContainer("", showCloseButton = false) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            ColumnSpacer(MelrivoTheme.spacing.spacing3)

            // The content description and the illustration are chosen by the same type check. The
            // confirm branch reuses the drawable of the single-stop arrival sheet.
            Image(
                modifier = Modifier
                    .size(160.dp),
                contentDescription =
                if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    "Confirm Arrival icon"
                else
                    "Start ride icon",
                painter = if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    painterResource(id = R.drawable.ic_arrival_info)
                else
                    painterResource(id = MobilityIllustrations.carQuestionMark)
            )
            BasicText(
                modifier = Modifier.padding(top = 6.dp),
                text = if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    stringResource(id = R.string.confirm_your_arrival)
                else
                    stringResource(id = R.string.multistop_continue_ride_title),

                params = DefaultTextParams.toH2MobileTypo()
            )

            // In the confirm branch, stopNumber is the format argument of the subtitle resource.
            // The continue-ride subtitle takes no arguments.
            BasicText(
                modifier = Modifier.padding(top = 6.dp),
                text = if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    stringResource(
                        id = R.string.multistop_confirm_your_arrival_stop2_subtitle,
                        stopNumber
                    )
                else
                    stringResource(
                        id = R.string.multistop_continue_ride_subtitle
                    ),
                params = DefaultTextParams.toB2MobileTypo()
            )

            ColumnSpacer(MelrivoTheme.spacing.spacing3)

            // The primary button always calls onConfirmClick. In the continue branch its text is
            // the same resource as the headline above.
            CommonButton(
                modifier = Modifier.padding(
                    start = 20.dp, top = 16.dp, end = 20.dp
                ),
                text = if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    stringResource(id = R.string.confirm_arrival)
                else
                    stringResource(id = R.string.multistop_continue_ride_title),
                textColor = whiteColor,
                color = newBrandPurple600,
                tagId =
                if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    "btn_ConfirmArrivalStop_tripFlow_activeTripScreen"
                else
                    "btn_ContinueRide_tripFlow_activeTripScreen",
                roundedCornerShape = RoundedCornerShape(36.dp),
                onClick = onConfirmClick
            )
            // The white outlined secondary button always calls onCloseClick. In the confirm branch
            // its label is also formatted with stopNumber; otherwise it reads as the keep-waiting
            // action.
            CommonButton(
                modifier = Modifier.padding(
                    start = 20.dp, top = 16.dp, end = 20.dp
                ),
                text = if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    stringResource(
                        id = R.string.multistop_continue_to_stop2_CTA,
                        stopNumber,
                    )
                else
                    stringResource(id = R.string.multistop_keep_waiting_CTA),
                textColor = newPurple,
                color = whiteColor,
                tagId = if (multiStopBottomSheetType == MultiStopBottomSheetType.CONFIRM_MULTI_STOP_ARRIVAL)
                    "btn_ContinueToPickUp_activeTripScreen"
                else
                    "btn_KeepWaiting_activeTripScreen",
                style = typography.button,
                roundedCornerShape = RoundedCornerShape(36.dp),
                borderStroke = BorderStroke(1.dp, newNegative100),
                onClick = onCloseClick
            )
            ColumnSpacer(MelrivoTheme.spacing.spacing3)
        }
    }
}

/**
 * Preview with two sample reasons and no-op callbacks for both buttons.
 */
@Preview
@Composable
fun FinishMultistopsTripReasonsBottomSheetPreview() {
    val items = CancelTripReasonsModel(
        success = true,
        items = listOf(
            CancelTripReasonsModel.Items(
                1,
                Label(
                    fr = "test cancel",
                    en = "test cancel",
                    ar = "test cancel",
                )
            ),
            CancelTripReasonsModel.Items(
                1,
                Label(
                    fr = "test cancel",
                    en = "test cancel",
                    ar = "test cancel",
                )
            )
        )
    )
    FinishMultistopsTripReasonsBottomSheet(
        model = items,
        languageCode = "en",
        finishTripClick = { _, _ -> },
        keepWaitingClick = {},
    )
}

/**
 * Uses the same single-choice reason list and shared comment as CancelTripReasonsBottomSheet,
 * under a finish-the-ride headline. The primary button calls finishTripClick with the chosen id
 * and the comment. Keep waiting calls keepWaitingClick and ignores the selection.
 */
@Composable
fun FinishMultistopsTripReasonsBottomSheet(
    model: CancelTripReasonsModel?,
    languageCode: String,
    finishTripClick: (String, String) -> Unit,
    keepWaitingClick: () -> Unit,
) {
    // A separate remembered selection and comment from the cancel sheet. Empty means nothing is
    // chosen, which keeps the finish button disabled.
    val selectedItemId = remember { mutableStateOf("") }
    val comment = remember { mutableStateOf("") }
    // The same selection lambdas as the cancel sheet: null ids never match and are never stored.
    val isSelected: (String?) -> Boolean = { selectedItemId.value == it }
    val onChangeState: (String?) -> Unit = { if (it != null) selectedItemId.value = it }

    BackdropContainer(
        title = "",
        showCloseButton = false,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                modifier = Modifier
                    .size(156.dp),
                painter = painterResource(id = MobilityIllustrations.carRaceFlag),
                contentDescription = "",
            )
            BasicText(
                modifier = Modifier.padding(top = 6.dp),
                text = stringResource(id = R.string.multistop_finish_the_ride_title),
                params = DefaultTextParams.toH2MobileTypo()
            )

            BasicText(
                modifier = Modifier.padding(top = 6.dp),
                text = stringResource(id = R.string.multistop_finish_the_ride_subtitle),
                params = DefaultTextParams.toB2MobileTypo()
            )

            ColumnSpacer(10.dp)
            // Reasons are drawn with the same item composable, so the comment field again appears
            // only under the last reason.
            model?.items?.forEachIndexed { index, items ->
                CancelTripBottomSheetItem(
                    cancelTripItemProperties = CancelTripItemProperties(
                        item = items,
                        itemCount = model.items.size,
                        languageCode = languageCode,
                        comment = comment.value,
                        index = index
                    ),
                    cancelTripItemActions = CancelTripItemActions(
                        onCommentValueChange = { comment.value = it },
                        onClick = onChangeState,
                        isSelected = isSelected
                    )
                )
            }

            // Enabled only after a reason is picked. It then sends the selected id and the current
            // comment, which may be empty.
            CommonButton(
                modifier = Modifier.padding(
                    start = 20.dp, top = 16.dp, end = 20.dp
                ),
                text = stringResource(id = R.string.complete_the_race),
                textColor = whiteColor,
                color = newBrandPurple600,
                tagId = "btn_multistops_finishRide_tripFlow_activeTripScreen",
                roundedCornerShape = RoundedCornerShape(36.dp),
                enabled = selectedItemId.value.isNotEmpty(),
                onClick = {
                    finishTripClick(selectedItemId.value, comment.value)
                }
            )
            // Always enabled. It calls keepWaitingClick without clearing the chosen reason or the
            // typed comment.
            CommonButton(
                modifier = Modifier.padding(
                    start = 20.dp, top = 16.dp, end = 20.dp
                ),
                text = stringResource(id = R.string.multistop_keep_waiting_CTA),
                textColor = newPurple,
                color = whiteColor,
                tagId = "btn_finishReason_KeepWaiting_activeTripScreen",
                style = typography.button,
                roundedCornerShape = RoundedCornerShape(36.dp),
                borderStroke = BorderStroke(1.dp, newNegative100),
                onClick = { keepWaitingClick() }
            )

            ColumnSpacer(20.dp)
        }
    }
}
