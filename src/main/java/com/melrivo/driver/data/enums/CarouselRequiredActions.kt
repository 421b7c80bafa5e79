package com.melrivo.driver.data.enums

import android.Manifest
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.view_properties.carousel.CarouselCardColors
import com.melrivo.driver.data.view_properties.carousel.CarouselCardProperties

/**
 * Each constant lists the runtime permissions it asks for. An empty list, the default, means the
 * action has no runtime permission to request here.
 */
enum class CarouselRequiredActions(val permissionsList: List<String> = emptyList()) {
    /**
     * Fine and coarse location are requested together because Android 12 and later ignore a
     * request for fine location alone.
     */
    LocationAction(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    ),
    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13.
     */
    NotificationAction(
        listOf(
            Manifest.permission.POST_NOTIFICATIONS,
        )
    ),
    /**
     * The next three constants take no permissions, so their permissionsList stays empty.
     */
    InAppNavigationAction(),
    LockScreenAction(),
    OverlayAction();

    companion object {
        /**
         * entries keeps declaration order, so reordering the constants reorders the list handed to
         * filteredList. The context and the flag are passed through unchanged.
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
            // orange. All five share the same title, the info icon and closable = true.
            LocationAction -> CarouselCardProperties(
                title = stringResource(R.string.carousel_access_to_carousel_action_required),
                carouselItemTitle = stringResource(R.string.carousel_access_to_carousel_title_enable_location_services),
                message = stringResource(R.string.carousel_access_to_carousel_mesage_location_services),
                buttonText = stringResource(R.string.carousel_access_to_carousel_CTA_enable_location),
                closable = true,
                iconId = R.drawable.ic_info_circle,
                colors = CarouselCardColors(
                    color = MelrivoTheme.getColors().labelNegative,
                    accentColor = MelrivoTheme.getColors().labelNegative,
                    background = MelrivoTheme.getColors().surfaceNegativeContainerAlt
                )
            )

            NotificationAction -> CarouselCardProperties(
                title = stringResource(R.string.carousel_access_to_carousel_action_required),
                carouselItemTitle = stringResource(R.string.carousel_different_required_actions_notification_permission_title),
                message = stringResource(R.string.carousel_different_required_actions_notification_permission_message),
                buttonText = stringResource(R.string.carousel_different_required_actions_allow_notification),
                closable = true,
                iconId = R.drawable.ic_info_circle,
                colors = CarouselCardColors(
                    color = MelrivoTheme.getColors().labelNegative,
                    accentColor = MelrivoTheme.getColors().labelNegative,
                    background = MelrivoTheme.getColors().surfaceNegativeContainerAlt
                )
            )

            InAppNavigationAction -> CarouselCardProperties(
                title = stringResource(R.string.carousel_access_to_carousel_action_required),
                carouselItemTitle = stringResource(R.string.carousel_different_required_actions_in_app_navigation_title),
                message = stringResource(R.string.carousel_different_required_actions_in_app_navigation_message),
                buttonText = stringResource(R.string.carousel_different_required_actions_allow_in_app_navigation),
                closable = true,
                iconId = R.drawable.ic_info_circle,
                colors = CarouselCardColors(
                    color = MelrivoTheme.getColors().labelOrange,
                    accentColor = MelrivoTheme.getColors().labelOrange,
                    background = MelrivoTheme.getColors().surfaceOrangeContainerAlt
                )
            )

            LockScreenAction -> CarouselCardProperties(
                title = stringResource(R.string.carousel_access_to_carousel_action_required),
                carouselItemTitle = stringResource(R.string.carousel_different_required_actions_lock_screen_notification_title),
                message = stringResource(R.string.carousel_different_required_actions_lock_screen_message),
                buttonText = stringResource(R.string.carousel_different_required_actions_enable_notifications),
                closable = true,
                iconId = R.drawable.ic_info_circle,
                colors = CarouselCardColors(
                    color = MelrivoTheme.getColors().labelOrange,
                    accentColor = MelrivoTheme.getColors().labelOrange,
                    background = MelrivoTheme.getColors().surfaceOrangeContainerAlt
                )
            )

            OverlayAction -> CarouselCardProperties(
                title = stringResource(R.string.carousel_access_to_carousel_action_required),
                carouselItemTitle = stringResource(R.string.carousel_different_required_actions_overlay_permission_title),
                message = stringResource(R.string.carousel_different_required_actions_overlay_permission_message),
                buttonText = stringResource(R.string.carousel_different_required_actions_enable_overlay),
                closable = true,
                iconId = R.drawable.ic_info_circle,
                colors = CarouselCardColors(
                    color = MelrivoTheme.getColors().labelOrange,
                    accentColor = MelrivoTheme.getColors().labelOrange,
                    background = MelrivoTheme.getColors().surfaceOrangeContainerAlt
                )
            )
        }
    }

}
