/*
 * Builds the driver status screen in Compose. StatusLayout places a bottom sheet and the main body
 * inside one BottomSheetContainer that is driven by the given ModalBottomSheetState. Sheet flags
 * go to StatusLayoutSheetContent, and map, performance and dialog values go to
 * StatusLayoutContent. Every user action travels back up through the one onAction callback as a
 * StatusScreenActionEvent. MapContent draws the map and its overlay from a single
 * MapContentProperties bundle.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.MapView
import com.melrivo.driver.data.enums.DriverStatusLoadingTransition
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.data.model.BlockedModel
import com.melrivo.driver.data.model.carousel.MapContentProperties
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.ui.common.bottomsheet.BottomSheetContainer
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig

/**
 * Holds no state of its own apart from the shared showFailureDialog. Arguments are forwarded by
 * position, so any reordering of the callee parameters must be copied here, or same-typed Booleans
 * such as isBlocked and isOnline would swap with no compile error.
 */
@Composable
internal fun StatusLayout(
    mapView: MapView,
    context: Context = LocalContext.current,
    modalBottomSheetState: ModalBottomSheetState,
    isOnline: Boolean,
    mapPointerResId: Int,
    userLocation: LocationServiceModel,
    dialogState: Boolean,
    showFailureDialog: MutableState<Boolean>,
    showRevenue: Boolean,
    performanceData: ApiState<DriverDailyPerformanceModel>,
    surgeMapConfig: SurgeMapConfig?,
    blockedText: String,
    blockedInfo: BlockedModel?,
    isBlocked: Boolean,
    isBlockedTimerStarted: Boolean,
    isDeleteRequested: Boolean,
    isSurgeMapEnabled: Boolean,
    appPreferenceProvider: AppPreferenceProvider,
    appPermissions: Permissions?,
    isRemoteServerSelected: Boolean,
    isRooted: Boolean,
    showLockScreenPermissionRequestSheet: Boolean,
    statusLoadingTransition: DriverStatusLoadingTransition,
    isDriverCarouselEnabled: Boolean,
    isPerksBottomSheetEnabled: Boolean,
    shouldActionCardsListRefresh: Boolean,
    showInNavigationAppPermissions: Boolean,
    showRequiredFormActionNotCompleteDialog: Boolean,
    onAction: (StatusScreenActionEvent) -> Unit
) {
    setLocaleDirection {
        // The first lambda is the sheet content and the second is the screen body. In the body,
        // StatusLayoutContent returns a function value, and the trailing () invokes it straight
        // away inside this lambda.
        BottomSheetContainer(modalBottomSheetState, {
            StatusLayoutSheetContent(
                isDeleteRequested,
                onAction,
                isBlocked,
                blockedInfo,
                isBlockedTimerStarted,
                blockedText,
                isDriverCarouselEnabled,
                appPreferenceProvider,
                isOnline,
                showInNavigationAppPermissions,
                appPermissions,
                isPerksBottomSheetEnabled,
                isRooted,
                isRemoteServerSelected,
                showLockScreenPermissionRequestSheet,
            )
        }, {
            // showFailureDialog is the same MutableState object inside the content, so any value
            // set there is seen by the caller.
            StatusLayoutContent(
                dialogState,
                onAction,
                showFailureDialog,
                mapView,
                context,
                mapPointerResId,
                userLocation,
                isOnline,
                performanceData,
                surgeMapConfig,
                isSurgeMapEnabled,
                showRevenue,
                isDriverCarouselEnabled,
                shouldActionCardsListRefresh,
                showRequiredFormActionNotCompleteDialog,
                appPreferenceProvider,
                isBlocked,
                isDeleteRequested,
                statusLoadingTransition
            )()
        })
    }
}

/**
 * Composes nothing unless both preference checks below pass.
 */
@Composable
fun ShowInAppNavigationPermissionBottomSheet(
    appPreferenceProvider: AppPreferenceProvider,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // For example, if the feature flag is true but isInAppPermissionEnabled is already true, no
    // sheet appears. If the flag is false, no sheet appears whatever the permission value is.
    if (appPreferenceProvider.inAppFeatureFlagStatus && !appPreferenceProvider.isInAppPermissionEnabled) {
        // The callbacks are passed through unchanged, so this function never updates either
        // preference when the user confirms or cancels.
        InAppNavigationPermissionBottomSheet(
            modifier = Modifier.padding(bottom = bottomNavPadding),
            onConfirmClick = onConfirmClick,
            onCancelClick = onCancelClick
        )
    }
}

/**
 * bottomPadding defaults to 0.dp and reaches only the overlay, never Map.
 */
@Composable
fun MapContent(mapContentProperties: MapContentProperties, bottomPadding: Dp = 0.dp) {
    Map(
        mapContentProperties.mapView,
        mapContentProperties.context,
        mapContentProperties.mapPointerResId,
        mapContentProperties.userLocation,
    ) {
        // Each value the marker-info click supplies is wrapped in MarkerInfoClick and sent through
        // the same onAction the rest of the screen uses.
        mapContentProperties.onAction.invoke(
            StatusScreenActionEvent.MarkerInfoClick(
                it
            )
        )
    }
    // Receives the whole properties bundle, so it shares the same mapView, userLocation and
    // onAction as the map above.
    MapOverlayContent(mapContentProperties, bottomPadding)
}
