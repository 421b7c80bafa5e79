/*
 * Turns a carousel action into a permission step run on the hosting HomeActivity. Overlay and
 * pre-Android-13 notification actions open system settings screens for a result. The in-app
 * navigation action only sets a preference flag, and every other action goes through the
 * activity's runtime permission launcher.
 */
package com.melrivo.driver.utils.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.melrivo.driver.data.enums.CarouselRequiredActions
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import javax.inject.Inject

class PermissionManager @Inject constructor(
    val context: Context,
    private val appPreferenceProvider: AppPreferenceProvider,

    ) {

    fun requestPermission(action: CarouselRequiredActions) {
        // The injected context must be a HomeActivity, or this cast throws ClassCastException.
        askPermission(action, context as HomeActivity)
    }

    private fun askPermission(item: CarouselRequiredActions, activity: HomeActivity) {
        when {
            item == CarouselRequiredActions.OverlayAction && !Settings.canDrawOverlays(
                activity
            ) -> {

                // Marks the permission as not granted on the activity before the overlay settings
                // screen opens.
                activity.updatePermissionGranted(false)
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}")
                )
                // Request code 1024 tags the overlay settings result when it comes back to the
                // activity.
                ActivityCompat.startActivityForResult(activity, intent, 1024, null)
            }

            // Below API 33 notifications have no runtime permission, so the app's notification
            // settings page opens instead. From 33 up this branch is skipped and the else branch
            // requests the permission.
            item ==CarouselRequiredActions.NotificationAction && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                ActivityCompat.startActivityForResult(activity, intent, 1025, null)
            }

            // No system request is made here; the flag is left for other code to show its own
            // dialog.
            item == CarouselRequiredActions.InAppNavigationAction -> {
                appPreferenceProvider.showInAppNavigationPermissionDialog = true
            }

            else -> activity.requestPermission.launch(item.permissionsList.toTypedArray())
        }
    }
}
