/*
 * Picks how to ask for one group of permissions when invoked. The overlay permission, and
 * notifications before Android 13, open app settings and report true at once. Every other case
 * goes through the activity's requestPermission launcher and does not call onResult here.
 */
package com.melrivo.driver.ui.activities.home

import android.Manifest
import android.content.Context
import android.os.Build
import com.melrivo.driver.utils.openApplicationSettings
import com.melrivo.driver.utils.permissions.Permissions

class AskNotGrantedPermissionsAction(
    private val item: Permissions,
    private val context: Context,
    private val onResult: (Boolean) -> Unit,
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        when {
            // Checked first, so a list holding both the overlay and the notification permission
            // takes the settings path.
            item.permissionsList.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) -> {
                openApplicationSettings(false, context)
                onResult(true)
            }

            item.permissionsList.contains(Manifest.permission.POST_NOTIFICATIONS) -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermission.launch(
                        item.permissionsList.toTypedArray()
                    )
                } else {
                    openApplicationSettings(true, context)
                    onResult(true)
                }
            }

            else -> {
                activity.requestPermission.launch(
                    item.permissionsList.toTypedArray()
                )
            }
        }
    }
}
