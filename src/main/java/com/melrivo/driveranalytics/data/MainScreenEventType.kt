/*
 * Names the main screen events: home, blocked-driver, trips list, map and menu screens, revenue
 * and rating views, surge map toggles, in-app navigation and driver activation failures.
 */
package com.melrivo.driveranalytics.data

enum class MainScreenEventType {
    //region: Main Screen Events
    DRIVER_BLOCKED_SCREEN,
    HOME_SCREEN,
    SWITCH_ONLINE,
    ACCESS_TO_REVENUES_HISTORY,
    TRIPS_LIST_SCREEN,
    MAP_SCREEN,
    MENU_SCREEN,
    INCOME_BANNER_TAP,
    HIDE_REVENUE,
    PERFORMANCE_DETAIL,
    HEAT_MAP_VIEW,
    NAVIGATION_APP_UPDATE,
    RATING_SCREEN,
    RATING,
    ACTIVATE_SURGE_MAP,
    DEACTIVATE_SURGE_MAP,
    GO_ONLINE_TO_ACTIVATE_SURGE_MAP,
    SURGE_ACTIVATION_GO_BACK,
    IN_APP_NAVIGATION_ENABLE,
    IN_APP_NAVIGATION_CLOSE,
    DRIVER_ACTIVATION_FAILED,
    DRIVER_DEACTIVATION_FAILED;
    //endregion

}
