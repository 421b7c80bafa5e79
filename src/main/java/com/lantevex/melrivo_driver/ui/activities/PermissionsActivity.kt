/*
 * Walks the driver through a series of permission screens and then opens the home screen. On
 * create, the activity checks whether home can start. If it cannot, it shows a Compose navigation
 * host that begins at the first permission not yet granted, with one destination for each
 * Permissions entry. Approving a screen either requests the permission at runtime or opens a
 * system settings screen, and both paths report back through appViewModel.nextPermissionScreen.
 * PermissionScreen watches the view model's nextScreen state and, when it turns true, moves to the
 * next permission not yet granted or starts HomeActivity. The overlay screen counts its visits in
 * preferences and is skipped once the count reaches 3.
 */
package com.lantevex.melrivo_driver.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.melrivo.driver.di.MainDispatcher
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.theme.MelrivoDriverTheme
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.utils.checkChatNotification
import com.melrivo.driver.utils.checkReceivedTipExtras
import com.melrivo.driver.utils.SetLanguage
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.PermissionsEventType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import android.content.Context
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

@AndroidEntryPoint
class PermissionsActivity : Hilt_PermissionsActivity() {

    @Inject
    lateinit var appPreferenceProvider: AppPreferenceProvider

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    private val appViewModel: AppViewModel by viewModels()

    companion object {
        // These request codes go with the settings intents launched in askPermission, and
        // onActivityResult matches on them to tell those returns apart.
        const val DRAW_OVER_APPS_REQUEST_CODE = 1024
        const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1025
    }

    /**
     * This is registered in a property initializer so it exists before the activity is started,
     * which the Activity Result API requires.
     */
    val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Handle permission request result
        // Advances even on denial; the flag only says whether every permission was granted. An
        // empty result map also counts as granted, because all() on no values is true.
        appViewModel.nextPermissionScreen(permissions.values.all { it })
        // The keys are compared as ordered lists, so the event fires only when the result holds
        // exactly the location permissions in the same order as
        // Permissions.Location.permissionsList.
        if (permissions.keys.toList() == Permissions.Location.permissionsList) {
            if (permissions.values.all { it }) {
                sendDriverAnalyticsEvent(
                    PermissionsEventType.GRANT_ACCESS_TO_LOCATION.name,
                    mapOf("driverid" to appPreferenceProvider.userId)
                )
            } else {
                sendDriverAnalyticsEvent(PermissionsEventType.DENY_ACCESS_TO_LOCATION.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When home cannot start, the content is set from inside the coroutine. When it can,
        // withContext makes startHomeActivity run on the injected main dispatcher.
        lifecycleScope.launch {
            if (!Permissions.canWeStartHomeActivity(this@PermissionsActivity, appPreferenceProvider)) {
                // If no permission is missing but home still cannot start, this is null and the
                // Surface stays empty.
                val startDestination = Permissions.getFirstNotGrantedPermission(this@PermissionsActivity)?.route
                setContent {
                    SetLanguage(appPreferenceProvider.languageCode)
                    MelrivoDriverTheme {
                        Surface(color = MaterialTheme.colors.background) {
                            startDestination?.let {
                                PermissionActivityUI(this@PermissionsActivity, appViewModel, it, appPreferenceProvider)
                            }
                        }
                    }
                }
            } else {
                withContext(mainDispatcher) {
                    startHomeActivity()
                }
            }
        }
    }

    fun startHomeActivity() {
        // finish() only marks the activity to close, so the lines below still read this activity's
        // intent extras and launch HomeActivity.
        finish()
        val startDestinationActivityIntent = Intent(this, HomeActivity::class.java)
        // Both bundles are merged into the one intent, and for any key present in both, the tip
        // bundle put later wins.
        val chatNotificationBundle = checkChatNotification(intent.extras)
        // Add chat notification's bundle as extras to start destination activity's intent
        if (chatNotificationBundle != null) {
            startDestinationActivityIntent.putExtras(chatNotificationBundle)
        }
        // Check if this Activity was started with received tip extras
        val receivedTipBundle = checkReceivedTipExtras(intent.extras)
        // Add received tip's bundle as extras to start destination activity's intent
        if (receivedTipBundle != null) {
            startDestinationActivityIntent.putExtras(receivedTipBundle)
        }
        startActivity(
            startDestinationActivityIntent
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are ignored, so returning from either settings screen always
        // advances. The next screen is then chosen by rechecking which permissions are still not
        // granted.
        if (requestCode == DRAW_OVER_APPS_REQUEST_CODE || requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            appViewModel.nextPermissionScreen(true)
        }
    }

}

@Composable
fun PermissionActivityUI(
    activity: PermissionsActivity,
    appViewModel: AppViewModel,
    startDestination: String,
    appPreference: AppPreferenceProvider,
    context: Context = LocalContext.current
) {
    val navController = rememberNavController()
    // A route is registered for every Permissions entry so that navigating to any next route
    // resolves. startDestination must be one of these routes.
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
    // Keyed on Unit, this effect runs once each time the destination enters composition, so the
    // count rises once per visit rather than once per recomposition.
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
                // The skip navigates inside an effect rather than directly while composing.
                nextPermissionScreen(permission,activity,navController)
            }
        }
    } else {
        PermissionScreen(permission, activity, appViewModel, navController)
    }
}

/**
 * The current destination is popped before navigating, so only one permission screen stays on the
 * back stack. The !! relies on hasNextNotGrantedPermission and getNextNotGrantedPermission
 * agreeing on the same item.
 */
fun nextPermissionScreen(item: Permissions,
                         permissionActivity: PermissionsActivity,navController: NavController){
    val activity = permissionActivity as ComponentActivity
    if (Permissions.hasNextNotGrantedPermission(item, activity)) {
        navController.popBackStack()
        navController.navigate(
            Permissions.getNextNotGrantedPermission(item, activity)!!.route
        )
    } else {
        permissionActivity.startHomeActivity()
    }
}

fun askPermission(item: Permissions,
                  activity: PermissionsActivity){
    if (item == Permissions.Overlay) {
        // If overlays are already allowed, nothing is launched here and the flow waits on this
        // screen.
        if (!Settings.canDrawOverlays(activity)) {
            val intent = Intent(
                item.intent,
                Uri.parse("package:" + activity.packageName)
            )
            ActivityCompat.startActivityForResult(activity, intent, PermissionsActivity.DRAW_OVER_APPS_REQUEST_CODE, null)
        }
    } else if (item == Permissions.Notification
        && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        // Below API 33 notifications have no runtime permission, so the app's notification
        // settings are opened instead. From 33 on, the request falls through to the runtime
        // branch.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        ActivityCompat.startActivityForResult(activity, intent, PermissionsActivity.NOTIFICATION_PERMISSION_REQUEST_CODE, null)
    }else {
        // The grant results arrive in the requestPermission callback, which advances the flow
        // whether or not they were granted.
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
    // collectAsState recomposes this screen whenever nextScreen changes.
    val nextPermission by appViewModel.nextScreen.collectAsState()
    if (nextPermission) {
        nextPermissionScreen(item,permissionActivity,navController)
        // Resetting the state to false stops the next recomposition from navigating a second time.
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
