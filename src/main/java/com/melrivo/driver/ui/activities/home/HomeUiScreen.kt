/*
 * Builds the driver's home screen: a Scaffold with the bottom bar, the navigation host and an
 * internet-status snackbar, wrapped in one modal bottom sheet that several prompts share. The
 * prompts are a received tip, surge-map onboarding, perks onboarding, the driver-photo status and
 * a fake-GPS warning. Observers watch view-model flows and per-user preference records, and each
 * either raises the sheet at once or sets a pending flag when the sheet is already busy. The
 * sheet's confirmValueChange sends every requested hide through handleBottomSheetStateChange,
 * which clears the prompt that just closed and promotes any pending one. The sheet content shows
 * one prompt at a time, chosen by a fixed order of checks, while bottom-bar clicks and the
 * screen's first showing send analytics events keyed by the driver id.
 */
package com.melrivo.driver.ui.activities.home

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.FakeGpsBottomSheetUI
import com.melrivo.driver.ui.activities.commonui.InternetStatusSnackbar
import com.melrivo.driver.ui.activities.commonui.ReceivedTipObserver
import com.melrivo.driver.ui.activities.commonui.ReceivedTipWidget
import com.melrivo.driver.ui.activities.home.driver_photo.DriverPhotoApprovedScreen
import com.melrivo.driver.ui.activities.home.driver_photo.DriverPhotoRejectedScreen
import com.melrivo.driver.ui.activities.home.driver_photo.DriverPhotoReminderScreen
import com.melrivo.driver.ui.activities.home.navigation.BottomBar
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.activities.home.navigation.HomeNavigation
import com.melrivo.driver.utils.bottomBarHeight
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.ui.PerksFeatureBottomSheetContent
import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatus
import com.melrivo.driver.ui.activities.theme.fundGreenBackgroundColor
import com.melrivo.driver.ui.activities.theme.newNegative50
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetContainer
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.ui.viewmodel.TipViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.surge_heat_map.SurgeMapOnboardingWidget
import com.melrivo.driveranalytics.data.MainScreenEventType
import com.melrivo.driver.utils.extensions.onShown
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds all the sheet flags as remembered state in this one composable and passes them to the
 * observers, the sheet actions and the hide handler, so each of them reads and writes the same
 * values.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeUiScreen(
    tipViewModel: TipViewModel,
    statusViewModel: StatusViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,
    appViewModel: AppViewModel,
    driverPhotoViewModel: PhotoReminderViewModel,
    perksViewModel: PerksViewModel,
    context: Context = LocalContext.current
) {
    // Tied to this composition, so any show or hide launched through it by the sheet actions is
    // cancelled when the home screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Collected as state so a change of the flag recomposes the screen, which restarts
    // SurgeMapFeatureObserver's keyed effect and feeds PerksOnboardingEffect.
    val isSurgeMapFeatureEnabled = statusViewModel.isSurgeMapFeatureEnabled().collectAsState()
    val showSurgeMapOnboardingWidget = remember {
        mutableStateOf(false)
    }
    // Holds the value the view model has at first composition. A later reassignment of that
    // view-model property does not reach this state, because remember has no key.
    val photoStatusState = remember { mutableStateOf(driverPhotoViewModel.driverPhotoSheetState) }

    // One controller is shared by the bottom bar, HomeNavigation and the sheet actions that
    // navigate, so they all act on the same back stack.
    val controller = rememberNavController()
    val isPerksFeatureEnabled = perksViewModel.isDriverPerksFeatureEnabled.collectAsState()
    val isPhotoFeatureEnabled = driverPhotoViewModel.isDriverPhotoFeatureEnabled.collectAsState()
    val showFakeGpsBottomSheetWidget = remember {
        mutableStateOf(false)
    }
    // Seeded from the view model so that a new composition starts with whatever tip flag the view
    // model still holds.
    val showReceivedTip = remember {
        mutableStateOf(tipViewModel.isReceivedTipBottomSheetDisplaying)
    }
    val showPerksNewFeatureView = perksViewModel.showPerksNewFeatureView.collectAsState()
    // Set when perks onboarding is due but the sheet is showing something else, and consumed on
    // the next hide by handleBottomSheetStateChange.
    val perksWidgetPending = remember {
        mutableStateOf(false)
    }
    // Set by SurgeMapFeatureObserver when surge onboarding is due while the sheet is visible, and
    // turned into the show flag on the next hide.
    val surgeMapPending = remember {
        mutableStateOf(false)
    }
    // The lambda returns true, so no requested change is refused, and only a request to go Hidden
    // runs the cleanup. With skipHalfExpanded the sheet moves only between Hidden and Expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            val shouldHideSheet = it == ModalBottomSheetValue.Hidden
            handleBottomSheetStateChange(
                bottomSheetStateHidden = shouldHideSheet,
                showReceivedTip = showReceivedTip,
                tipViewModel = tipViewModel,
                showFakeGpsBottomSheetWidget = showFakeGpsBottomSheetWidget,
                statusViewModel = statusViewModel,
                showSurgeMapOnboardingWidget = showSurgeMapOnboardingWidget,
                surgeMapPending = surgeMapPending,
                perksWidgetPending = perksWidgetPending,
                perksViewModel = perksViewModel
            )
            true
        },
        skipHalfExpanded = true
    )

    // Passes the perks view model's own update function, so the observer sets the perks show flag
    // without holding the view model.
    PerksFeatureObserver(
        hasPerks = perksViewModel.hasPerks,
        isPerksFeatureEnabled = isPerksFeatureEnabled,
        bottomSheetState = bottomSheetState,
        appPreferenceProvider = appPreferenceProvider,
        perksWidgetPending = perksWidgetPending,
        showPerksNewFeatureView = showPerksNewFeatureView,
        onPerkNewFeatureChanged = perksViewModel::onUpdateShowPerksState
    )

    // Shares the sheet state and the surge flags with the hide handler, which is how a pending
    // surge prompt is picked up after another prompt closes.
    SurgeMapFeatureObserver(
        isSurgeMapFeatureEnabled = isSurgeMapFeatureEnabled,
        showSurgeMapOnboardingWidget = showSurgeMapOnboardingWidget,
        bottomSheetState = bottomSheetState,
        appPreferenceProvider = appPreferenceProvider,
        surgeMapPending = surgeMapPending
    )

    // Given the composition-scoped coroutineScope and the shared sheet state, so a fake-GPS
    // detection raises the same sheet that the other prompts use.
    FakeGpsHomeActivityObserver(
        statusViewModel = statusViewModel,
        showFakeGpsWidget = showFakeGpsBottomSheetWidget,
        coroutineScope = coroutineScope,
        bottomSheetState = bottomSheetState
    )

    // Receives the same tip flag and sheet state that the tip widget and the hide handler use.
    ReceivedTipObserver(
        tipViewModel = tipViewModel,
        showReceivedTip = showReceivedTip,
        coroutineScope = coroutineScope,
        bottomSheetState = bottomSheetState
    )

    // The if/else chain sets the priority: tip first, then surge map, then perks, the photo status
    // and fake GPS. For example, if the tip flag and the surge flag are both true, the tip is
    // drawn, and surge shows only after the tip flag is cleared on hide.
    BottomSheetContainer(sheetState = bottomSheetState, sheetContent = {
        if (showReceivedTip.value) {
            // Gets the controller and the shared flag so the tip action can navigate and close the
            // tip prompt from within the sheet.
            ReceivedTipWidget(
                onAction = HomeTipClickAction(
                    appPreferenceProvider = appPreferenceProvider,
                    navHostController = controller,
                    tipViewModel = tipViewModel,
                    showReceivedTip = showReceivedTip,
                    coroutineScope = coroutineScope,
                    bottomSheetState = bottomSheetState
                )
            )
        } else if (showSurgeMapOnboardingWidget.value) {
            // Has two callbacks, one for the main action and one for closing, and each receives
            // the flag and preferences so it can record that this user has seen the onboarding.
            SurgeMapOnboardingWidget(
                onAction = SurgeMapOnboardingDismissAction(
                    coroutineScope = coroutineScope,
                    showSurgeMapOnboardingWidget = showSurgeMapOnboardingWidget,
                    appPreferenceProvider = appPreferenceProvider,
                    bottomSheetState = bottomSheetState
                ),
                onClose = HideSurgeMapOnboardingClick(
                    coroutineScope = coroutineScope,
                    bottomSheetState = bottomSheetState,
                    showSurgeMapOnboardingWidget = showSurgeMapOnboardingWidget,
                    appPreferenceProvider = appPreferenceProvider
                )
            )

            // Keyed on the sheet's settled value, so the effect is disposed and rerun each time
            // the sheet settles on Hidden or Expanded, and it is disposed when this branch leaves
            // composition.
            DisposableEffect(bottomSheetState.currentValue, effect = SurgeMapOnboardingEffect(
                bottomSheetState = bottomSheetState,
                showPerksNewFeatureView = showPerksNewFeatureView,
                coroutineScope = coroutineScope,
                showSurgeMapOnboardingWidget = showSurgeMapOnboardingWidget,
                appPreferenceProvider = appPreferenceProvider
            ))
        } else {
            // Reached only when neither the tip nor the surge prompt is flagged, and the first
            // true condition wins.
            when {
                // Needs both the remote flag and the view model's show flag, so turning the
                // feature off hides this branch even while the show flag stays true.
                isPerksFeatureEnabled.value && showPerksNewFeatureView.value -> {
                    // show perks onboarding
                    PerksFeatureBottomSheetContent(
                        title = R.string.driver_perks_benefits_sidebar,
                        description = R.string.driver_perks_driver_benefits_description,
                        image = R.drawable.check_marker,
                        onExploreClick = OpenPerksClick(
                            perksViewModel,
                            coroutineScope,
                            bottomSheetState,
                            controller
                        ),
                        onClose = HidePerksClick(
                            perksViewModel,
                            coroutineScope,
                            bottomSheetState
                        )
                    )

                    // Receives the surge flag, presumably so it can coordinate with surge
                    // onboarding, and is rekeyed on each settled sheet value like the surge effect
                    // above.
                    DisposableEffect(bottomSheetState.currentValue, effect = PerksOnboardingEffect(
                        appPreferenceProvider = appPreferenceProvider,
                        isSurgeMapFeatureEnabled = isSurgeMapFeatureEnabled,
                        bottomSheetState = bottomSheetState,
                        perksViewModel = perksViewModel
                    ))
                    coroutineScope.launch {
                        ShowSheetBlock(bottomSheetState)()
                    }
                }

                // Checked only after perks, so a due perks onboarding is shown before any photo
                // status. The visibility comes from the remembered snapshot, while the feature
                // flag is live.
                photoStatusState.value.isVisible && isPhotoFeatureEnabled.value -> {
                    when (photoStatusState.value.state) {
                        // Shares the edit action with the rejected case and differs only in the
                        // action for postponing.
                        PhotoStatus.NONE -> {
                            // show photo reminder
                            DriverPhotoReminderScreen(
                                onAccept = PhotoReminderEditAction(
                                    controller,
                                    driverPhotoViewModel,
                                    coroutineScope,
                                    bottomSheetState
                                ),
                                onCancel = PhotoReminderLaterAction(
                                    appPreferenceProvider,
                                    coroutineScope,
                                    bottomSheetState
                                )
                            )
                            coroutineScope.launch {
                                ShowSheetOnlyBlock(bottomSheetState)()
                            }
                        }

                        PhotoStatus.REJECTED -> {
                            // show photo rejected screen
                            DriverPhotoRejectedScreen(
                                onAccept = PhotoReminderEditAction(
                                    controller,
                                    driverPhotoViewModel,
                                    coroutineScope,
                                    bottomSheetState
                                ),
                                onCancel = PhotoRejectedLaterAction(
                                    appPreferenceProvider,
                                    coroutineScope,
                                    bottomSheetState
                                )
                            )
                            coroutineScope.launch {
                                ShowBottomSheetAction(bottomSheetState)()
                            }
                        }

                        // Offers a single accept action that hides the sheet and is given the
                        // preferences it needs.
                        PhotoStatus.APPROVED -> {
                            // show photo approved screen
                            DriverPhotoApprovedScreen(
                                onAccept = HidePhotoApprovedSheetAction(
                                    coroutineScope,
                                    appPreferenceProvider,
                                    bottomSheetState
                                )
                            )
                            coroutineScope.launch {
                                showBottomSheet(bottomSheetState)
                            }
                        }

                        else -> {}
                    }
                }

                // The lowest-priority prompt, drawn only when no tip, surge, perks or visible
                // photo state takes the sheet.
                showFakeGpsBottomSheetWidget.value -> {
                    // show fake gps widget
                    FakeGpsBottomSheetUI(
                        onDisableClick = FakeGpsSheetAction(
                            coroutineScope, context, showFakeGpsBottomSheetWidget, statusViewModel, bottomSheetState
                        ),
                        onClose = ResetFakeGpsAction(
                            coroutineScope, controller, showFakeGpsBottomSheetWidget, statusViewModel, bottomSheetState
                        ),
                        driverId = appPreferenceProvider.userId
                    )
                }

                else -> {

                }
            }
        }
    }) {
        // The action handed to onShown records the Status tab event for the current user, matching
        // the tab the bottom bar starts on in this analytics mapping.
        Scaffold(
            modifier = Modifier.onShown(true, homeScreenOnShownAction(appPreferenceProvider = appPreferenceProvider)),
            bottomBar = homeScreenBottomBar(controller, appPreferenceProvider),
            content = homeScreenContent(
                navController = controller,
                appViewModel = appViewModel,
                appPreferenceProvider = appPreferenceProvider,
                logoutNavigation = logoutNavigation,
                statusViewModel = statusViewModel,
                perksViewModel = perksViewModel
            )
        )

        // shows internet status snack-bar
        InternetStatusSnackBarContainer(
            coroutineScope = coroutineScope,
            appViewModel = appViewModel
        )
    }
}

// Helper functions
internal fun hideSurgeMapOnboardingWidget(
    showSurgeMapOnboardingWidget: MutableState<Boolean>,
    appPreferenceProvider: AppPreferenceProvider
) {
    // Clears the flag first, so the sheet content leaves the surge branch on the next
    // recomposition.
    showSurgeMapOnboardingWidget.value = false
    // The stored record is read once and reused for both the check and the append. It gains the
    // current userId only when contains does not already find it, so repeated hides add the id
    // once.
    appPreferenceProvider.isSurgeMapOnBoardingShowedForUserId.let {
        if (it.isEmpty() || !it.contains(appPreferenceProvider.userId))
            appPreferenceProvider.isSurgeMapOnBoardingShowedForUserId =
                it + appPreferenceProvider.userId
    }
}

/**
 * The perks view-model update runs at once, while the hide runs later in the launched coroutine,
 * so the content can switch away from perks while the sheet is still closing.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun hideBottomSheet(
    perksViewModel: PerksViewModel,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    perksViewModel.hidePerksOnboardingWidget()
    coroutineScope.launch {
        bottomSheetState.hide()
    }
}

/**
 * Does nothing unless the sheet is going to Hidden. For example, with the tip flag true,
 * surgeMapPending true and the perks view flag true, one hide clears the tip, sets the surge show
 * flag, raises perksWidgetPending and then consumes it by calling onUpdateShowPerksState(true).
 * The surge prompt wins the next sheet because its branch comes first.
 */
fun handleBottomSheetStateChange(
    bottomSheetStateHidden: Boolean,
    showReceivedTip: MutableState<Boolean>,
    tipViewModel: TipViewModel,
    showFakeGpsBottomSheetWidget: MutableState<Boolean>,
    statusViewModel: StatusViewModel,
    showSurgeMapOnboardingWidget: MutableState<Boolean>,
    surgeMapPending: MutableState<Boolean>,
    perksWidgetPending: MutableState<Boolean>,
    perksViewModel: PerksViewModel
) {
    if (bottomSheetStateHidden) {
        if (showReceivedTip.value) {
            // The local flag and the view-model copy are cleared together, so a new composition
            // seeded from the view model does not show the tip again.
            showReceivedTip.value = false
            tipViewModel.isReceivedTipBottomSheetDisplaying = false
        }
        if (showFakeGpsBottomSheetWidget.value) {
            showFakeGpsBottomSheetWidget.value = false
            // Resets the view model's fake-GPS state alongside the local flag, so the two stay in
            // step.
            statusViewModel.resetFakeGpsBottomSheetStates()
        }
        if (surgeMapPending.value) {
            surgeMapPending.value = false
            // Turning this true restarts SurgeMapFeatureObserver's effect keyed on it, and that
            // effect calls show() on the sheet.
            showSurgeMapOnboardingWidget.value = true
            // Keeps an earlier pending perks prompt and adds one if the view model currently wants
            // perks shown.
            perksWidgetPending.value = perksWidgetPending.value || perksViewModel.showPerksNewFeatureView.value
        }
        // This block must stay after the surge-map block: the surge-map block may set
        // perksWidgetPending, and this block consumes it in the same hide, so a perks flag that is
        // still due is raised alongside the surge-map widget. The surge-map widget still wins the
        // sheet, and perks show once it is hidden.
        if (perksWidgetPending.value) {
            perksWidgetPending.value = false
            perksViewModel.onUpdateShowPerksState(true)
        }
    }
}

@Composable
private fun InternetStatusSnackBarContainer(
    coroutineScope: CoroutineScope,
    appViewModel: AppViewModel
) {
    // Remembered so the same host, along with any snackbar it is showing, survives recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    // A null value means no connectivity result is known yet, and in that case no snackbar is
    // shown.
    val gotInternet = appViewModel.internetDialog.collectAsState()

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect.
    val snackBarMessage = gotInternet.value?.let { hasInternet ->
        stringResource(
            id = if (hasInternet)
                R.string.has_internet_title
            else
                R.string.no_internet_title
        )
    }.orEmpty()

    // Keyed on the connectivity value, so each new true or false result shows one snackbar with
    // the message resolved in the same composition.
    LaunchedEffect(gotInternet.value) {
        if (gotInternet.value != null) {
            // The snackbar is shown in the effect's own scope. A new connectivity value then
            // restarts the effect and cancels a snackbar that is still on screen.
            snackBarHostState.showSnackbar(snackBarMessage)
        }
    }

    // The slot draws nothing while the value is null, and otherwise it picks the icon and the
    // colour from the current value rather than from the snackbar data.
    SnackbarHost(
        hostState = snackBarHostState,
        snackbar = { snackBarData ->
            gotInternet.value?.let { hasInternet ->
                val drawableResource = if (hasInternet)
                    R.drawable.ic_icon_3
                else
                    R.drawable.ic_no_internet_banner
                // Green background when connected and the negative colour when offline, with the
                // matching icon chosen just above.
                val background = if (hasInternet)
                    fundGreenBackgroundColor
                else
                    newNegative50

                InternetStatusSnackbar(
                    drawableResource = drawableResource,
                    message = snackBarData.message,
                    backgroundColor = background
                )
            }
        }
    )
}

/**
 * Returns a lambda, so the analytics event is sent only when onShown invokes it and not while this
 * function runs.
 */
private fun homeScreenOnShownAction(appPreferenceProvider: AppPreferenceProvider): () -> Unit = {
    trackAnalyticsEvents(BottomBarScreen.Status, appPreferenceProvider.userId)
}

/**
 * The dimensions callback writes the measured height into the shared bottomBarHeight and ignores
 * the width, which is how the screens reserve space for the bar.
 */
private fun homeScreenBottomBar(
    controller: NavHostController,
    appPreferenceProvider: AppPreferenceProvider
): @Composable () -> Unit = {
    BottomBar(
        navController = controller,
        onBottomNavItemClick = { trackAnalyticsEvents(it, appPreferenceProvider.userId) },
        bottomBarDimensions = { height, _ -> bottomBarHeight = height }
    )
}

// The screens lay out their own space for the bottom bar (see bottomBarHeight), so the scaffold's
// padding is not applied here.
private fun homeScreenContent(
    navController: NavHostController,
    appViewModel: AppViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,
    statusViewModel: StatusViewModel,
    perksViewModel: PerksViewModel
): @Composable (PaddingValues) -> Unit = {
    HomeNavigation(navController, appViewModel, appPreferenceProvider, logoutNavigation, statusViewModel, perksViewModel)
}

/**
 * The when is used as an expression, so it must cover every BottomBarScreen case, and adding a tab
 * fails to compile until it is mapped here. The event name is the enum constant's name, and it is
 * sent with the driver id under the key "driverid".
 */
private fun trackAnalyticsEvents(bottomBarScreen: BottomBarScreen, driverId: String) {
    val eventName = when (bottomBarScreen) {
            BottomBarScreen.Status -> MainScreenEventType.MAP_SCREEN.name
            BottomBarScreen.Trips -> MainScreenEventType.TRIPS_LIST_SCREEN.name
            BottomBarScreen.RevenueHistory -> MainScreenEventType.ACCESS_TO_REVENUES_HISTORY.name
            BottomBarScreen.More -> MainScreenEventType.MENU_SCREEN.name
        }
    sendDriverAnalyticsEvent(eventName, mapOf("driverid" to driverId))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FakeGpsHomeActivityObserver(
    statusViewModel: StatusViewModel,
    showFakeGpsWidget: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    // Keyed on Unit, so collection starts once per composition and keeps the collector built from
    // the first arguments, even if later recompositions pass other instances.
    LaunchedEffect(Unit) {
        statusViewModel.isFakeGpsDetected.collect(
            FakeGpsFlowCollector(showFakeGpsWidget, coroutineScope, bottomSheetState)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PerksFeatureObserver(
    hasPerks: MutableState<Boolean>,
    isPerksFeatureEnabled: State<Boolean>,
    bottomSheetState: ModalBottomSheetState,
    appPreferenceProvider: AppPreferenceProvider,
    perksWidgetPending: MutableState<Boolean>,
    showPerksNewFeatureView: State<Boolean>,
    onPerkNewFeatureChanged: (Boolean)->Unit
) {
    // This reruns when the feature flag changes or the perks arrive.
    LaunchedEffect(isPerksFeatureEnabled.value, hasPerks.value) {
        // Runs only once both the remote flag and the perks data are true, and does nothing when
        // either is false.
        if (isPerksFeatureEnabled.value && hasPerks.value) {
            // The record is per user, so onboarding already seen by another driver on the same
            // device does not stop this driver's prompt.
            if (appPreferenceProvider.isPerksOnBoardingShowedForUserId.isEmpty()
                ||
                !appPreferenceProvider.isPerksOnBoardingShowedForUserId.contains(
                    appPreferenceProvider.userId
                )
            ) {
                // The flag is set only when another sheet is busy and nothing is shown now, not
                // when the sheet already shows perks. The next hide then calls
                // onUpdateShowPerksState(true) through handleBottomSheetStateChange.
                if (!bottomSheetState.isVisible) {
                    // The show flag is set before show(), so the sheet content already holds the
                    // perks branch as the sheet opens.
                    onPerkNewFeatureChanged(true)
                    // show() suspends in this effect, so a change of either key cancels it midway.
                    bottomSheetState.show()
                } else if (!showPerksNewFeatureView.value) {
                    perksWidgetPending.value = true
                }
            } else {
                // Already seen by this user, so the show flag is turned off even if it was set
                // earlier.
                onPerkNewFeatureChanged(false)
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SurgeMapFeatureObserver(
    isSurgeMapFeatureEnabled: State<Boolean>,
    showSurgeMapOnboardingWidget: MutableState<Boolean>,
    bottomSheetState: ModalBottomSheetState,
    appPreferenceProvider: AppPreferenceProvider,
    surgeMapPending: MutableState<Boolean>
) {
    // Reacts only to the flag turning true; hiding is left to the sheet actions and the hide
    // handler.
    LaunchedEffect(showSurgeMapOnboardingWidget.value) {
        if (showSurgeMapOnboardingWidget.value) {
            bottomSheetState.show()
        }
    }

    // For example, if the flag turns on while a tip is showing, surgeMapPending is set, and when
    // the tip hides the handler sets the show flag, which makes the effect above raise the sheet.
    LaunchedEffect(isSurgeMapFeatureEnabled.value) {
        if (isSurgeMapFeatureEnabled.value) {
            if (appPreferenceProvider.isSurgeMapOnBoardingShowedForUserId.isEmpty()
                ||
                !appPreferenceProvider.isSurgeMapOnBoardingShowedForUserId.contains(
                    appPreferenceProvider.userId
                )
            ) {
                // Checks visibility once at effect time, so a sheet that opens afterwards does not
                // move this prompt to pending.
                if (!bottomSheetState.isVisible)
                    showSurgeMapOnboardingWidget.value = true
                else
                    surgeMapPending.value = true
            }
        }
    }
}
