/*
 * Bundles the thirteen click handlers of an active-trip widget into one value, so they can be
 * passed around as a single object instead of as separate lambdas.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

/**
 * Every callback takes no arguments except onIsFollowClick, which receives a Boolean.
 */
data class TripWidgetActions(
    val onPhoneCallClick: () -> Unit,
    val onChatClick: () -> Unit,
    val onDriverArrivedButtonClick: () -> Unit,
    val onDriverStartedButtonClick: () -> Unit,
    val onDriverCompletedButtonClick: () -> Unit,
    val onDriverMoreOptionsButtonClick: () -> Unit,
    val onMapDirectionButtonClick: () -> Unit,
    val onSafetyCenterButtonClick: () -> Unit,
    val onCurrentLocationClick: () -> Unit,
    val onIsFollowClick: (Boolean) -> Unit,
    val onDriverContinueToNextStopClick: () -> Unit,
    val onDriverMarkAtStopArrivalClick: () -> Unit,
    val onDriverContinueToDestinationClick: () -> Unit,
)
