/*
 * Names in-app navigation events: pickup and drop-off navigation, map centering, voice guidance
 * toggles and option menus.
 */
package com.melrivo.driveranalytics.data

enum class InAppNavigationEventType {
    PICKUP_IN_APP_NAV_START,
    ARRIVAL_TO_PICKUP_IN_APP_NAV_END,
    DROP_OFF_IN_APP_NAV_DISPLAY,
    DROP_OFF_IN_APP_NAV_START,
    IN_APP_NAV_OVERVIEW_OR_VIEW_CENTERING,
    TURN_ON_VOICE_GUIDED_NAVIGATION,
    TURN_OFF_VOICE_GUIDED_NAVIGATION,
    OPEN_TRIP_OPTIONS,
    OPEN_MORE_OPTIONS_MENU
}
