/*
 * Launches the activity's permission request for each emitted Permissions value. Null values and
 * null or empty lists are skipped, so an empty request is never launched.
 */
package com.melrivo.driver.ui.activities.home

import com.melrivo.driver.utils.permissions.Permissions
import kotlinx.coroutines.flow.FlowCollector

class PermissionRequestCollector(
        private val activity: HomeActivity
) : FlowCollector<Permissions?> {
    override suspend fun emit(value: Permissions?) {
        value?.permissionsList?.takeIf { it.isNotEmpty() }?.let {
            activity.requestPermission.launch(
                    it.toTypedArray()
            )
        }
    }
}
