package com.lantevex.melrivo_driver.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melrivo.driver.ui.activities.commonui.CommonPermissionUI
import com.melrivo.driver.ui.activities.commonui.model.CommonPermissionUIProperties
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

@Composable
fun PermissionActivityUI(
    activity: PermissionsActivity,
    appViewModel: AppViewModel,
    startDestination: String,
    appPreference: AppPreferenceProvider,
    context: Context = LocalContext.current
) {
    val navController = rememberNavController()
    // Every Permissions entry becomes a route, so startDestination must be one of those routes.
    NavHost(navController, startDestination = startDestination) {
        Permissions.entries.forEach { permission ->
            composable(permission.route) {
                HandlePermissionScreenFlow(
                    permission = permission,
                    activity = activity,
                    appViewModel = appViewModel,
                    navController = navController,
                    appPreference = appPreference
                )
            }
        }
    }
}

@Composable
fun HandlePermissionScreenFlow(
    permission: Permissions,
    activity: PermissionsActivity,
    appViewModel: AppViewModel,
    navController: NavHostController,
    appPreference: AppPreferenceProvider
) {
    // Keyed on Unit, so the count goes up once each time this destination enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        if (permission == Permissions.Overlay) {
            appPreference.overlayPermissionDisplayCount += 1
            appPreference.overlayPermissionDisplayCount
        }
    }
    if (permission == Permissions.Overlay) {
        // The overlay screen is shown at most a few times, then skipped
        if (appPreference.overlayPermissionDisplayCount < 3){
            PermissionScreen(permission, activity, appViewModel, navController)
        }else{
            LaunchedEffect(key1 = Unit) {
                nextPermissionScreen(permission,activity,navController)
            }
        }
    } else {
        PermissionScreen(permission, activity, appViewModel, navController)
    }
}

fun nextPermissionScreen(item: Permissions,
                         permissionActivity: PermissionsActivity,navController: NavController){
    val activity = permissionActivity as ComponentActivity
    if (Permissions.hasNextNotGrantedPermission(item, activity)) {
        // The current screen is popped first, so Back never returns to a permission the user has
        // already handled.
        navController.popBackStack()
        navController.navigate(
            Permissions.getNextNotGrantedPermission(item, activity)!!.route
        )
    } else {
        // No ungranted permission remains after this one, so the flow ends at home.
        permissionActivity.startHomeActivity()
    }
}

fun askPermission(item: Permissions,
                  activity: PermissionsActivity){
    if (item == Permissions.Overlay) {
        // If overlays are already allowed, nothing is launched.
        if (!Settings.canDrawOverlays(activity)) {
            val intent = Intent(
                item.intent,
                Uri.parse("package:" + activity.packageName)
            )
            // Request code 1024 marks the overlay settings result, separate from 1025 for
            // notification settings.
            ActivityCompat.startActivityForResult(activity, intent, 1024, null)
        }
    } else if (item == Permissions.Notification
        && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        ActivityCompat.startActivityForResult(activity, intent, 1025, null)
    }else {
        activity.requestPermission.launch(item.permissionsList.toTypedArray())
    }
}

@Composable
fun PermissionScreen(
    item: Permissions,
    permissionActivity: PermissionsActivity,
    appViewModel: AppViewModel,
    navController: NavController
) {
    val nextPermission by appViewModel.nextScreen.collectAsState()
    // Resetting the flag right after navigating keeps later recompositions from navigating again.
    if (nextPermission) {
        nextPermissionScreen(item,permissionActivity,navController)
        appViewModel.nextPermissionScreen(false)
    }

    CommonPermissionUI(
        properties = CommonPermissionUIProperties(
            iconRes = item.iconRes,
            titleRes = item.titleRes,
            descRes = item.descRes,
            buttonApproveRes = item.buttonApproveRes,
            buttonCancelRes = item.buttonCancelRes
        ),
        onApprove = {
            askPermission(item, permissionActivity)
        },
        onCancel = {
            nextPermissionScreen(item,permissionActivity,navController)
        }
    )
}
