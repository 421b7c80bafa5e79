/*
 * Shows composable content only while one runtime permission is granted, and otherwise shows a
 * screen whose button opens this app's system settings page. The permission state is remembered
 * with onPermissionResult, so each request result goes to the caller. A lambda that asks again if
 * the permission is still missing is handed to the lifecycle effect. The screen recomposes
 * whenever the status changes.
 */
package com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen.internal.PermissionNotGrantedScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionHandlingScreen(
    permission: String,
    declinedMessage: String,
    onPermissionResult: (Boolean) -> Unit = {},
    contentRequiringPermission: @Composable () -> Unit,
) {
    val permissionState = rememberPermissionState(permission, onPermissionResult)
    val context = LocalContext.current
    // Asks for the permission again whenever it is not yet granted
    val launchRequest = remember(permissionState) {
        {
            if (!permissionState.status.isGranted) permissionState.launchPermissionRequest()
        }
    }

    // launchRequest is passed as the onResume callback, so returning from settings can ask again
    // only if the permission is still not granted.
    DisposableEffectWithLifecycle(onResume = launchRequest)

    // Denied covers both a first refusal and a lasting refusal, so both show the settings screen.
    when (permissionState.status) {
        PermissionStatus.Granted -> contentRequiringPermission()
        is PermissionStatus.Denied -> {
            PermissionNotGrantedScreen(
                message = declinedMessage,
                buttonTitle = stringResource(R.string.permission_go_to_settings_button_title),
                onClick = {
                    with(context) {
                        openSettings()
                    }
                },
            )
        }
    }
}

fun Context.openSettings() {
    startActivity(
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a non-Activity Context
            // fails.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package-scheme URI built from this app's packageName points the settings screen
            // at this app.
            data = Uri.fromParts("package", packageName, null)
        },
    )
}
