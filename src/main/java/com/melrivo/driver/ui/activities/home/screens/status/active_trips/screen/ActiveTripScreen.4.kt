package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import android.Manifest
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.data.enums.ActiveTripScreenActionEvent
import com.melrivo.driver.data.model.trip.LocationAddressProperties
import com.melrivo.driver.ui.viewmodel.ActiveTripViewModel
import com.melrivo.driver.utils.extensions.isNetworkAvailable
import com.melrivo.driver.utils.permissions.RequestMultiplePermissions
import com.melrivo.driver.utils.permissions.Permissions

@Composable
fun CheckPermissionsAndInternet(
    currentLocationRequest: Boolean,
    onInternetDialogStateChange: (Boolean) -> Unit,
    onCurrentLocationRequestChange: (Boolean) -> Unit,
    onAction: (ActiveTripScreenActionEvent) -> Unit,
    driverId: String
) {
    // Permissions are requested only while this flag is true.
    if (currentLocationRequest) {
        RequestMultiplePermissions(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), driverId = driverId,
            permissionGranted = {
                val context = LocalContext.current
                if (!context.isNetworkAvailable()) {
                    // With no network only the internet dialog opens, and PermissionGranted is not
                    // sent. The request flag is still cleared below.
                    onInternetDialogStateChange(true)
                } else {
                    onAction(ActiveTripScreenActionEvent.PermissionGranted)
                }
                onCurrentLocationRequestChange(false)
            },
            permissionPermanentlyDenied = {
                onAction(ActiveTripScreenActionEvent.PermissionPermanentlyDenied)
            },
            permissionDialogDismissListener = {
                onCurrentLocationRequestChange(false)
            }
        )
    }
}



fun callGetDriverAddressApi(viewModel: ActiveTripViewModel, marker: Marker) {
    // The location is sent as "latitude,longitude" with no space, for example "36.75,3.06".
    viewModel.getDriverLocationAddress(
        marker,
        "${viewModel.getUserLocation().latitude},${viewModel.getUserLocation().longitude}"
    )
}

fun checkNavigationEnabled(
    showInAppNavigation: Boolean,
    inAppFeatureFlag: Boolean,
    tripPickup: LocationAddressProperties?,
    tripDestination: LocationAddressProperties?,
    context: Context
): Boolean {
    // Either a pickup or a destination is enough. The location permission is read at each call, so
    // the result follows the current grant state.
    return showInAppNavigation && inAppFeatureFlag && ((tripPickup != null || tripDestination != null)) &&
            with(Permissions) { Permissions.Location.isPermissionGranted(context) }

}
