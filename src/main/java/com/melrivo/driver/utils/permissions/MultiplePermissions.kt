/*
 * Runs a Compose flow that asks for a list of Android runtime permissions and shows content once
 * all are granted. RequestMultiplePermissions builds the Accompanist state.
 * HandlePermissionRequests checks whether every permission is granted. PermissionDeniedUIContent
 * then either launches the system prompt, shows a rationale dialog, or shows a settings dialog. A
 * saveable flag, set in the request result callback, is passed down so the prompt launches on its
 * own only before any result has returned. Results for the location permission list also send an
 * analytics event.
 */
package com.melrivo.driver.utils.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.PermissionsEventType

/**
 * Both message parameters default to the same string resource. Only permissionGranted is
 * composable; the other two callbacks run from dialog click handlers.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestMultiplePermissions(
    permissions: List<String>,
    driverId: String? = null,
    rationaleMessage: String = stringResource(id = R.string.rational_body_message_perm),
    permanentlyDeniedMessage: String = stringResource(id = R.string.rational_body_message_perm),
    permissionGranted: @Composable () -> Unit,
    permissionPermanentlyDenied: () -> Unit,
    permissionDialogDismissListener: () -> Unit,
) {
    // Saved across activity recreation, so the prompt is not launched on its own again after
    // rotation once a result has arrived.
    val permissionAlreadyRequested = rememberSaveable { mutableStateOf(false) }
    val multiplePermissionsState = rememberMultiplePermissionsState(permissions) { permissionsMap ->
        permissionAlreadyRequested.value = true

        val locationPermissions = Permissions.Location.permissionsList

        // An event is sent only when the result's keys match the location list exactly. For
        // example, a request for both location permissions plus one more gives a larger key set,
        // so no event is sent.
        if (permissionsMap.keys.containsAll(locationPermissions) && permissionsMap.keys.size == locationPermissions.size) {
            // The grant event carries the driver id, or an empty string when it is null. Any
            // single denial sends the deny event with no properties.
            val permissionsGrantedMap = permissionsMap.values.all { it }
            if (permissionsGrantedMap)
                sendDriverAnalyticsEvent(
                    event = PermissionsEventType.GRANT_ACCESS_TO_LOCATION.name,
                    properties = mapOf("driverid" to (driverId ?: "")),
                )
            else
                sendDriverAnalyticsEvent(event = PermissionsEventType.DENY_ACCESS_TO_LOCATION.name)
        }
    }

    HandlePermissionRequests(
        state = multiplePermissionsState,
        userDeniedPermission = { shouldShowRationale ->
            PermissionDeniedUIContent(
                rationaleMessage = rationaleMessage,
                shouldShowRationale = shouldShowRationale,
                permanentlyDeniedMessage = permanentlyDeniedMessage,
                onRequestPermission = { multiplePermissionsState.launchMultiplePermissionRequest() },
                onPermanentlyDenied = permissionPermanentlyDenied,
                permissionDialogDismissListener = permissionDialogDismissListener,
                permissionAlreadyRequested = permissionAlreadyRequested,
            )
        },
        allPermissionGranted = permissionGranted,
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun HandlePermissionRequests(
    state: MultiplePermissionsState,
    userDeniedPermission: @Composable ((Boolean) -> Unit),
    allPermissionGranted: @Composable () -> Unit,
) {
    val showRationale = remember {
        mutableStateOf(false)
    }
    // all stops at the first permission that is not granted, so showRationale keeps that
    // permission's flag. For [granted, denied with rationale true, X], it ends true and X is never
    // read. When every permission is granted, it holds the last permission's flag.
    val granted = state.permissions.all {
        showRationale.value = it.status.shouldShowRationale
        it.status == PermissionStatus.Granted // if one permission denied --> all will be denied
    }
    if (granted) {
        allPermissionGranted.invoke()
    } else {
        userDeniedPermission(showRationale.value)
    }
}

@Composable
fun PermissionDeniedUIContent(
    rationaleMessage: String,
    shouldShowRationale: Boolean,
    permanentlyDeniedMessage: String,
    onRequestPermission: () -> Unit,
    onPermanentlyDenied: () -> Unit,
    permissionDialogDismissListener: () -> Unit,
    permissionAlreadyRequested: MutableState<Boolean>,
) {
    // Each dialog has its own visibility flag, which starts shown. Because the flags use remember,
    // they reset whenever this composable leaves and re-enters composition.
    val showRationalDialog = remember {
        mutableStateOf(true)
    }
    val showPermanentlyDeniedDialog = remember {
        mutableStateOf(true)
    }
    // Android reports no rationale both before the first request and after "don't ask again". The
    // saved flag tells these cases apart: not yet requested means launch; requested with no
    // rationale means the settings dialog.
    if (!permissionAlreadyRequested.value && !shouldShowRationale) {
        // first time permission request
        SideEffect {
            // SideEffect runs after composition is applied, so the launch happens outside
            // composition. It repeats on each recomposition while this branch holds.
            onRequestPermission()
        }
    } else if (shouldShowRationale) {
        // give user explanation of permission and ask again
        AppGeneralDialog(
            properties = AppGeneralDialogProperties(
                title = stringResource(id = R.string.grant_permission),
                body = rationaleMessage,
                action1Text = stringResource(id = R.string.grant_permission),
                action2Text = stringResource(id = R.string.close_generic),
                dialogState = showRationalDialog.value,
            ),
            onDismissRequest = { permissionRequested ->
                permissionDialogDismissListener()
                showRationalDialog.value = permissionRequested.not()
            },
            onClickAction1 = {
                onRequestPermission()
                showRationalDialog.value = false
            },
            onClickAction2 = {
                permissionDialogDismissListener()
                showRationalDialog.value = false
            },
        )
    } else {
        // user enabled do not ask again
        AppGeneralDialog(
            properties = AppGeneralDialogProperties(
                title = stringResource(id = R.string.grant_permission),
                body = permanentlyDeniedMessage,
                action1Text = stringResource(id = R.string.go_to_settings_button),
                action2Text = stringResource(id = R.string.close_generic),
                dialogState = showPermanentlyDeniedDialog.value,
            ),
            onDismissRequest = { permissionRequested ->
                permissionDialogDismissListener()
                showPermanentlyDeniedDialog.value = permissionRequested.not()
            },
            onClickAction1 = {
                onPermanentlyDenied()
                showPermanentlyDeniedDialog.value = false
            },
            onClickAction2 = {
                permissionDialogDismissListener()
                showPermanentlyDeniedDialog.value = false
            },
        )
    }
}
