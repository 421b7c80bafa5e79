/*
 * Models five prerequisites that the driver app shows as carousel cards and works out which ones
 * still need the driver's attention. getRequireActions runs every constant through filteredList.
 * filteredList checks each one with isPermissionGranted, which uses a runtime permission check,
 * the overlay setting or stored preferences. It then removes constants that the in-app navigation
 * flag and the device brand check rule out. getActionPropertiesStylingByAction turns a remaining
 * constant into its card text and colors, and isMandatoryPermission marks the two constants that
 * are backed by runtime permissions.
 */
package com.melrivo.driver.data.enums

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.CarouselRequiredActions.InAppNavigationAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.LocationAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.LockScreenAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.NotificationAction
import com.melrivo.driver.data.enums.CarouselRequiredActions.OverlayAction
import com.melrivo.driver.data.view_properties.carousel.CarouselCardColors
import com.melrivo.driver.data.view_properties.carousel.CarouselCardProperties
import com.melrivo.driver.utils.isDeviceCustomOsBrand
import com.melrivo.driver.utils.preferences.AppPreferenceProviderImpl

/**
 * Only LocationAction and NotificationAction fill permissionsList. The other three keep the empty
 * default and are checked another way in isPermissionGranted, so only these two reach its
 * permission-list branch.
 */
enum class CarouselRequiredActions(val permissionsList: List<String> = emptyList()) {
    /**
     * Both fine and coarse location must be granted, because the check uses all(). If only coarse
     * is granted, this card still counts as not granted.
     */
    LocationAction(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    ),
    NotificationAction(
        listOf(
            Manifest.permission.POST_NOTIFICATIONS,
        )
    ),
    /**
     * These three constants carry no Android permissions. Their state comes from Settings or app
     * preferences.
     */
    InAppNavigationAction(),
    LockScreenAction(),
    OverlayAction();

    companion object {
        /**
         * entries keeps declaration order, so the result is always a subsequence of Location,
         * Notification, InAppNavigation, LockScreen, Overlay. The list is rebuilt on each call
         * from the current system and preference state.
         */
        fun getRequireActions(context: Context, isInNavigationFeatureEnabled: Boolean) = entries.toList().filteredList(context, isInNavigationFeatureEnabled)

        /**
         * This is Composable because stringResource and MelrivoTheme.getColors read from the
         * composition. The when is an expression over the enum, so a new constant does not compile
         * until it gets a branch here.
         */
        @Composable
        fun getActionPropertiesStylingByAction(carouselRequiredActions: CarouselRequiredActions) = when (carouselRequiredActions) {
            // Location and notification cards use the negative palette, and the other three use
            // orange. All five share the same title, the info icon and isActionRequired = true.
            LocationAction -> CarouselCardProperties(
                titleId = stringResource(R.string.carousel_access_to_carousel_action_required),
                sectionTitle = stringResource(R.string.carousel_access_to_carousel_title_enable_location_services),
                sectionDescription = stringResource(R.string.carousel_access_to_carousel_mesage_location_services),
                buttonTitle = stringResource(R.string.carousel_access_to_carousel_CTA_enable_location),
                isActionRequired = true,
                sideIcon = R.drawable.ic_info_circle,
                carouselCardColors = CarouselCardColors(
                    sideIconTint = MelrivoTheme.colors.labelNegative,
                    titleTextColor = MelrivoTheme.colors.labelNegative,
                    cardBackground = MelrivoTheme.colors.surfaceNegativeContainerAlt
                )
            )

            NotificationAction -> CarouselCardProperties(
                titleId = stringResource(R.string.carousel_access_to_carousel_action_required),
                sectionTitle = stringResource(R.string.carousel_different_required_actions_notification_permission_title),
                sectionDescription = stringResource(R.string.carousel_different_required_actions_notification_permission_message),
                buttonTitle = stringResource(R.string.carousel_different_required_actions_allow_notification),
                isActionRequired = true,
                sideIcon = R.drawable.ic_info_circle,
                carouselCardColors = CarouselCardColors(
                    sideIconTint = MelrivoTheme.colors.labelNegative,
                    titleTextColor = MelrivoTheme.colors.labelNegative,
                    cardBackground = MelrivoTheme.colors.surfaceNegativeContainerAlt
                )
            )

            InAppNavigationAction -> CarouselCardProperties(
                titleId = stringResource(R.string.carousel_access_to_carousel_action_required),
                sectionTitle = stringResource(R.string.carousel_different_required_actions_in_app_navigation_title),
                sectionDescription = stringResource(R.string.carousel_different_required_actions_in_app_navigation_message),
                buttonTitle = stringResource(R.string.carousel_different_required_actions_allow_in_app_navigation),
                isActionRequired = true,
                sideIcon = R.drawable.ic_info_circle,
                carouselCardColors = CarouselCardColors(
                    sideIconTint = MelrivoTheme.colors.labelOrange,
                    titleTextColor = MelrivoTheme.colors.labelOrange,
                    cardBackground = MelrivoTheme.colors.surfaceOrangeContainerAlt
                )
            )

            LockScreenAction -> CarouselCardProperties(
                titleId = stringResource(R.string.carousel_access_to_carousel_action_required),
                sectionTitle = stringResource(R.string.carousel_different_required_actions_lock_screen_notification_title),
                sectionDescription = stringResource(R.string.carousel_different_required_actions_lock_screen_message),
                buttonTitle = stringResource(R.string.carousel_different_required_actions_enable_notifications),
                isActionRequired = true,
                sideIcon = R.drawable.ic_info_circle,
                carouselCardColors = CarouselCardColors(
                    sideIconTint = MelrivoTheme.colors.labelOrange,
                    titleTextColor = MelrivoTheme.colors.labelOrange,
                    cardBackground = MelrivoTheme.colors.surfaceOrangeContainerAlt
                )
            )

            OverlayAction -> CarouselCardProperties(
                titleId = stringResource(R.string.carousel_access_to_carousel_action_required),
                sectionTitle = stringResource(R.string.carousel_different_required_actions_overlay_permission_title),
                sectionDescription = stringResource(R.string.carousel_different_required_actions_overlay_permission_message),
                buttonTitle = stringResource(R.string.carousel_different_required_actions_enable_overlay),
                isActionRequired = true,
                sideIcon = R.drawable.ic_info_circle,
                carouselCardColors = CarouselCardColors(
                    sideIconTint = MelrivoTheme.colors.labelOrange,
                    titleTextColor = MelrivoTheme.colors.labelOrange,
                    cardBackground = MelrivoTheme.colors.surfaceOrangeContainerAlt
                )
            )
        }
    }

}

/**
 * Works on any list and keeps the receiver's order. The four cases are as follows. With the flag
 * on and a custom brand, every unsatisfied action is kept. With the flag on and any other brand,
 * LockScreenAction is dropped. With the flag off and a custom brand, InAppNavigationAction is
 * dropped. With the flag off and any other brand, both are dropped. For example, with the flag off
 * on another brand, and with location and overlay not granted, the result is [LocationAction,
 * OverlayAction].
 */
fun List<CarouselRequiredActions>.filteredList(
    context: Context,
    isInNavigationFeatureEnabled: Boolean
): List<CarouselRequiredActions> {
    // The brand check is read once before filtering, so every element is judged against the same
    // value.
    val deviceCustomOsBrand = isDeviceCustomOsBrand()
    return filter {
        // The grant check runs for every element, even those the flag and brand rules then
        // exclude.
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
 * A new AppPreferenceProviderImpl is built on each call. Each of the five actions reaches exactly
 * one branch, and the else branch covers only the two list-backed actions.
 */
private fun CarouselRequiredActions.isPermissionGranted(context: Context): Boolean {
    val appPreferenceProvider = AppPreferenceProviderImpl(context)
    return when (this) {
        // This asks the system whether the app may draw over other apps. The app's own preferences
        // play no part in this check.
        OverlayAction -> Settings.canDrawOverlays(context)

        // The lock screen card counts as done once the isLockScreenOnlyShowOnce preference is
        // true. No system lock screen setting is read here.
        LockScreenAction -> appPreferenceProvider.isLockScreenOnlyShowOnce
        // All three preferences must be true. If any one of them is false, the action counts as
        // not granted and stays in the list when the filter allows it.
        InAppNavigationAction ->
            appPreferenceProvider.inAppFeatureFlagStatus && appPreferenceProvider.isInAppPermissionEnabled && appPreferenceProvider.isInAppNavigationPermissionShown

        else -> permissionsList.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}

/**
 * This is true only for LocationAction and NotificationAction, the two constants whose
 * permissionsList is not empty.
 */
fun CarouselRequiredActions.isMandatoryPermission() = this == LocationAction || this == NotificationAction
