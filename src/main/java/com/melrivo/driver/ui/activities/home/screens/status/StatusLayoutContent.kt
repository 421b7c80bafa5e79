package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.MapView
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.DriverStatusLoadingTransition
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.data.model.carousel.MapContentProperties
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.ui.activities.home.screens.status.carousel.CarouselBottomSheetScaffold
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.bottomBarHeight
import com.melrivo.driver.utils.extensions.disableSemanticsNodes
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig

/**
 * Represents the content layout for the driver's status screen,
 * including the embedded map view and dialogs.
 *
 * This composable is responsible for rendering the main map content
 * and displaying general application dialogs (no internet, system error).
 *
 * @param dialogState Indicates if a general dialog (e.g., no internet) should be shown.
 * @param onAction A callback lambda to handle actions from the status screen.
 * @param showFailureDialog A mutable state indicating if a system failure dialog should be shown.
 * @param mapView The `MapView` instance for rendering the map.
 * @param context The Android [Context].
 * @param mapPointerResId The resource ID for the map pointer/marker.
 * @param userLocation The current user's geographical location.
 * @param driverOnlineStatus A boolean indicating the driver's current online status.
 * @param performanceData The state of the driver's daily performance data.
 * @param surgeMapConfig Configuration for surge map display.
 * @param surgeMapEnabled A boolean indicating if the surge map is enabled.
 * @param showRevenue A boolean indicating if revenue should be displayed on the map.
 * @param driverCarouselEnabled A boolean indicating if the driver's action carousel is enabled.
 * @param refreshActionList A boolean to trigger refresh/loading state for the carousel.
 * @param notifyRequiredActions A boolean indicating if there are required actions for the driver.
 * @param appPreferenceProvider The application's preference provider for persistent storage.
 * @param isBlocked A boolean indicating if the driver's account is blocked.
 * @param requestDeletion A boolean indicating if the driver has requested account deletion.
 * @param driverStatusLoadingTransitionState The current loading transition state of the driver status toggle.
 */
internal class StatusLayoutContent(
    private val dialogState: Boolean,
    private val onAction: (StatusScreenActionEvent) -> Unit,
    private val showFailureDialog: MutableState<Boolean>,
    private val mapView: MapView,
    private val context: Context,
    private val mapPointerResId: Int,
    private val userLocation: LocationServiceModel,
    private val driverOnlineStatus: Boolean,
    private val performanceData: ApiState<DriverDailyPerformanceModel>,
    private val surgeMapConfig: SurgeMapConfig?,
    private val surgeMapEnabled: Boolean,
    private val showRevenue: Boolean,
    private val driverCarouselEnabled: Boolean,
    private val refreshActionList: Boolean,
    private val notifyRequiredActions: Boolean,
    private val appPreferenceProvider: AppPreferenceProvider,
    private val isBlocked: Boolean,
    private val requestDeletion: Boolean,
    private val driverStatusLoadingTransitionState: DriverStatusLoadingTransition,
) {

    /**
     * Composable function to render the layout content for the driver status screen.
     */
    @Composable
    operator fun invoke() {
        // The map area and the status bar share this column; the bar's column is measured first
        // and the map box takes whatever height is left.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Thanks to weight(1f), the map fills only the space the status bar leaves, so a
            // taller bar shrinks the map instead of covering it.
            Box(
                modifier = Modifier
                    .disableSemanticsNodes()
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The carousel and plain-map branches both take this one property set, so they
                // always show the same location, surge and revenue inputs.
                val mapProperties = MapContentProperties(
                    mapView = mapView,
                    context = context,
                    mapPointerResId = mapPointerResId,
                    userLocation = userLocation,
                    driverOnlineStatus = driverOnlineStatus,
                    performanceData = performanceData,
                    surgeMapConfig = surgeMapConfig,
                    surgeMapEnabled = surgeMapEnabled,
                    showRevenue = showRevenue,
                    onAction = onAction
                )

                // Conditional rendering of map content based on carousel enablement
                if (driverCarouselEnabled) {
                    // The height is only a gate here and is never read. While bottomBarHeight is
                    // null and the carousel is enabled, nothing is drawn in the map box, not even
                    // the plain map.
                    bottomBarHeight?.let {
                        // The carousel's loading state follows refreshActionList and its badge
                        // follows notifyRequiredActions. Its clicks go through carouselAction with
                        // the same onAction sink used by the dialogs.
                        CarouselBottomSheetScaffold(
                            refreshActionList = refreshActionList,
                            mapContentProperties = mapProperties,
                            notifyRequiredActions = notifyRequiredActions,
                            onAction = StatusCarouselActionHandler(appPreferenceProvider, onAction)
                        )
                    }
                } else {
                    // With the carousel off, the map is drawn no matter what bottomBarHeight is,
                    // unlike the carousel branch above.
                    MapContent(mapContentProperties = mapProperties)
                }
            }

            // Driver status bar widget at the bottom
            bottomBarHeight?.let {
                // The bottom padding equal to bottomBarHeight keeps the status bar above the
                // bottom bar. While that height is null, the whole status bar, including its
                // failure-state handling, is left out.
                Column(
                    modifier = Modifier
                        .padding(bottom = it)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // Calculate visibility based on blocked status, deletion request, and online status
                    val isStatusBarVisible = getDriverStatusBarVisibility(
                        isBlocked,
                        requestDeletion,
                        driverOnlineStatus
                    )

                    // Remember click handler to avoid recreation on recomposition
                    val onClickHandler = remember(isBlocked, requestDeletion, onAction) {
                        // driverOnlineStatus is not a remember key because the handler never uses
                        // it. Only isBlocked, requestDeletion and onAction decide its behaviour,
                        // so only they rebuild it.
                        HandleDriverStatusChangeAction(isBlocked, requestDeletion, onAction)
                    }

                    // The MutableState itself is passed, not its value. The same object drives the
                    // system-error dialog below, so any write to it shows or hides that dialog.
                    DriverStatusBarWidget(
                        appPreferenceProvider = appPreferenceProvider,
                        showFailureDialog = showFailureDialog,
                        driverOnlineStatus = isStatusBarVisible,
                        driverIsBlocked = isBlocked,
                        driverStatusLoadingTransitionState = driverStatusLoadingTransitionState,
                        onChangeDriverStatus = onClickHandler
                    )
                }
            }
        }

        // General dialog for no internet connection
        AppGeneralDialog(
            properties = AppGeneralDialogProperties(
                title = stringResource(R.string.no_internet_connection),
                body = stringResource(R.string.no_internet_description),
                action1Text = stringResource(R.string.retry),
                action2Text = "",
                dialogState = dialogState,
                enableButton2 = false
            ),
            onClickAction1 = remember(onAction) { noInternetAction(onAction) },
            onDismissRequest = remember(onAction) { noInternetDismiss(onAction) },
            dialogIconResId = R.drawable.ic_internet_error,
            iconSize = 150.dp
        )

        // General dialog for system errors
        AppGeneralDialog(
            properties = AppGeneralDialogProperties(
                title = stringResource(R.string.system_error_message),
                body = stringResource(R.string.technical_issue),
                action1Text = stringResource(R.string.retry),
                action2Text = "",
                titleFontSize = 16.sp,
                dialogState = showFailureDialog.value,
                enableButton2 = false
            ),
            onClickAction1 = remember(onAction) { systemErrorAction(onAction) },
            onDismissRequest = { showFailureDialog.value = false }
        )
    }
}

/**
 * Callback for when the 'no internet' dialog's positive button is clicked.
 */
private val noInternetAction: ((StatusScreenActionEvent) -> Unit) -> () -> Unit = { onAction ->
    ChangeDriverStatusRetryAction(onAction)
}

/**
 * Callback for when the 'no internet' dialog is dismissed by the user.
 */
private val noInternetDismiss: ((StatusScreenActionEvent) -> Unit) -> (Boolean) -> Unit = { onAction ->
    DismissInternetDialogHandler(onAction)
}

/**
 * Default dismiss handler for the 'no internet' dialog.
 */
private val noInternetDefaultDismiss: () -> Unit = {}

/**
 * Callback for when the 'system error' dialog's positive button is clicked.
 */
private val systemErrorAction: ((StatusScreenActionEvent) -> Unit) -> () -> Unit = { onAction ->
    ShowChangeDriverStatusAction(onAction)
}

/**
 * Callback for when the 'system error' dialog is dismissed by the user.
 */
private val systemErrorDismiss: ((StatusScreenActionEvent) -> Unit) -> (Boolean) -> Unit = { onAction ->
    DismissInternetDialogAlternateHandler(onAction)
}

/**
 * Default dismiss handler for the 'system error' dialog.
 */
private val systemErrorDefaultDismiss: () -> Unit = {}
