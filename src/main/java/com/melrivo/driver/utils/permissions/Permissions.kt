/*
 * Lists the permissions the app asks for, with the resources and route for each prompt. It also
 * provides checks that decide whether the home screen may start and which permission to prompt for
 * next. Every check walks the entries in declaration order and asks isPermissionGranted of each.
 */
package com.melrivo.driver.utils.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.melrivo.driver.R
import com.melrivo.driver.utils.OVERLAY_DISPLAY_MAX_AMOUNT
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * Declaration order (Location, Overlay, Notification) sets the order the lookup functions below
 * walk.
 */
enum class Permissions(
    val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
    @StringRes val buttonApproveRes: Int,
    @StringRes val buttonCancelRes: Int,
    val permissionsList: List<String>,
    /**
     * If the permission requires a page within
     * the android settings, we need to give the intent
     */
    val intent: String? = null,
    val route: String,
    val required: Boolean
) {
    Location(
        R.drawable.ic_location_permission,
        R.string.location_title,
        R.string.location_description,
        R.string.turn_on_location,
        R.string.not_now,
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        route = "location",
        required = true
    ),
    Overlay(
        R.drawable.ic_overlay_permission,
        R.string.overlay_title,
        R.string.overlay_description,
        R.string.grant_permission,
        R.string.decline,
        listOf(Manifest.permission.SYSTEM_ALERT_WINDOW),
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        route = "overlay",
        required = true
    ),
    Notification(
        R.drawable.ic_notification_permission,
        R.string.notification_title,
        R.string.notification_description,
        R.string.turn_on_notification,
        R.string.not_now,
        listOf(Manifest.permission.POST_NOTIFICATIONS),
        route = "notification",
        required = false
    );

    companion object {
        /**
         * True when all three are granted, or when only Overlay is missing and its prompt count
         * has reached OVERLAY_DISPLAY_MAX_AMOUNT. For example, with Location and Notification
         * granted and Overlay denied, a count at the limit gives true and a count below it gives
         * false.
         */
        fun canWeStartHomeActivity(
            context: ComponentActivity,
            appPreferenceProvider: AppPreferenceProvider
        ): Boolean {

            return isAllPermissionsIsGranted(context) ||
                    (isAllPermissionGrantedExceptOverlay(context) && (appPreferenceProvider.overlayPermissionDisplayCount >= OVERLAY_DISPLAY_MAX_AMOUNT))
        }

        private fun isAllPermissionsIsGranted(context: ComponentActivity): Boolean {
            return Permissions.values().all {
                it.isPermissionGranted(context)
            }
        }

        private fun isAllPermissionGrantedExceptOverlay(context: ComponentActivity): Boolean {
            return Permissions.values().filterNot { it == Overlay }.all {
                it.isPermissionGranted(context)
            }
        }

        fun Permissions.isPermissionGranted(context: Context): Boolean {
            return when (this) {
                // Overlay is granted through a settings screen rather than the runtime permission
                // check, so it is read with canDrawOverlays.
                Overlay -> Settings.canDrawOverlays(context)
                else -> permissionsList.all {
                    ContextCompat.checkSelfPermission(context, it) ==
                            PackageManager.PERMISSION_GRANTED
                }
            }
        }

        /**
         * Because the walk follows declaration order, a missing Location is returned before
         * Overlay or Notification. The result is null when all are granted.
         */
        fun getFirstNotGrantedPermission(context: ComponentActivity): Permissions? {
            return Permissions.values().firstOrNull {
                !it.isPermissionGranted(context)
            }
        }

        fun getNextNotGrantedPermission(current: Permissions, context: ComponentActivity): Permissions? {
            val currentPermissionIndex =
                Permissions.values().indexOfLast { it == current }
            return Permissions.values().drop(currentPermissionIndex+1).find {
                !it.isPermissionGranted(context)
            }
        }

        fun hasNextNotGrantedPermission(current: Permissions, context: ComponentActivity): Boolean {
            return getNextNotGrantedPermission(current, context) != null
        }

    }
}
