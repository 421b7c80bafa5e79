package com.melrivo.driver.data.enums

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.melrivo.driver.data.enums.CarouselRequiredActions.InAppNavigationAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.LocationAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.LockScreenAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.NotificationAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.OverlayAction
import com.melrivo.driver.utils.isDeviceCustomOsBrand
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl

/**
 * Keeps only actions whose permission is still missing. LockScreenAction survives only on a custom
 * OS brand, and InAppNavigationAction only when the feature flag is on. An empty input gives an
 * empty list.
 */
fun List<CarouselRequiredActions>.filteredList(
    context: Context,
    isInNavigationFeatureEnabled: Boolean
): List<CarouselRequiredActions> {
    // Read once, outside the filter, so the brand check does not repeat for every element.
    val deviceCustomOsBrand = isDeviceCustomOsBrand()
    return filter {
        val isPermissionNotGranted = it.isPermissionGranted(context).not()
        when {
            isInNavigationFeatureEnabled -> {
                if (deviceCustomOsBrand) isPermissionNotGranted
                else it != LockScreenAction && isPermissionNotGranted
            }

            else -> {
                if (deviceCustomOsBrand) it != InAppNavigationAction && isPermissionNotGranted
                else it != LockScreenAction && it != InAppNavigationAction && isPermissionNotGranted
            }
        }
    }
}

/**
 * "Granted" here means the step needs no more showing, not always a system grant.
 */
private fun CarouselRequiredActions.isPermissionGranted(context: Context): Boolean {
    val appPreferenceProvider = AppPreferenceProviderImpl(context)
    return when (this) {
        OverlayAction -> Settings.canDrawOverlays(context)

        // Lock screen counts as done once it has been shown.
        LockScreenAction -> appPreferenceProvider.isLockScreenOnlyShowOnce
        // All three preferences must be true, so any single false one keeps the step in the
        // carousel.
        InAppNavigationAction ->
            appPreferenceProvider.inAppFeatureFlagStatus && appPreferenceProvider.isInAppPermissionEnabled && appPreferenceProvider.isInAppNavigationPermissionShown

        else -> permissionsList.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}

/**
 * Only location and notification are mandatory; every other action is optional.
 */
fun CarouselRequiredActions.isMandatoryPermission() = this == LocationAction || this == NotificationAction
