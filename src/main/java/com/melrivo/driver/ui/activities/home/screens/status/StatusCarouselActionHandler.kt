/*
 * Turns a carousel tap into a status-screen event for onAction and logs a matching analytics event
 * with the driver id from appPreferenceProvider. Only the permission-grant and perks cases do
 * anything; any other carousel event is ignored. The permission case forwards the event before
 * logging, while the perks case logs before forwarding.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.CarouselActionEvent
import com.melrivo.driver.data.enums.CarouselRequiredActions
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.data.CarouselEventType

/**
 * Represents a carousel action event handler function that processes various carousel-related actions.
 *
 * This handler handles two cases:
 *  - [CarouselActionEvent.GoToPerksScreen]: logs the perks click and opens the perks screen.
 *  - [CarouselActionEvent.GrantPermission]: forwards the required permission action and logs the click.
 */
class StatusCarouselActionHandler(
    private val appPreferenceProvider: AppPreferenceProvider,
    private val onAction: (StatusScreenActionEvent) -> Unit
) : (CarouselActionEvent) -> Unit {
    override fun invoke(event: CarouselActionEvent) {
        when (event) {
            is CarouselActionEvent.GrantPermission -> {
                val permissionName = event.action
                // Two required actions open their own bottom sheets; every other action becomes a
                // generic permission request that carries the action itself.
                when (permissionName) {
                    CarouselRequiredActions.InAppNavigationAction ->
                        onAction(StatusScreenActionEvent.ShowInAppNavigationBottomSheet)
                    CarouselRequiredActions.LockScreenAction ->
                        onAction(StatusScreenActionEvent.ShowLockScreenBottomSheet)
                    else ->
                        onAction(StatusScreenActionEvent.AskForPermission(permissionName))
                }
                // Logged for every permission action, including the two bottom-sheet cases, with
                // the action's name as the permission value.
                sendDriverAnalyticsEvent(
                    CarouselEventType.CAROUSEL_ENABLE_PERMISSION_CLICKED.name,
                    mapOf(
                        "driverid" to appPreferenceProvider.userId,
                        "requiredactionpermission" to event.action.name,
                    )
                )
            }
            is CarouselActionEvent.GoToPerksScreen -> {
                // The driver id is read from preferences at click time, not when the handler is
                // built.
                sendDriverAnalyticsEvent(
                    CarouselEventType.CAROUSEL_PERKS_CLICKED.name,
                    mapOf(
                        "driverid" to appPreferenceProvider.userId,
                    )
                )
                onAction(StatusScreenActionEvent.GoToPerksScreen)
            }
            else -> Unit
        }
    }
}
