/*
 * Names the driver perks events; each constant is spelled like its key in defaultAnalyticsKeys.
 */
package com.melrivo.driveranalytics.data

enum class DriverPerksEventType {
    DRIVER_PERKS_ACCESS_SECTION,
    DRIVER_PERKS_DETAILS_VIEW,
    DRIVER_PERKS_RETURN_TO_MENU,
    DRIVER_PERKS_CLICK_LOCATION_LINK,
    DRIVER_PERKS_CLICK_PHONE_NUMBER,
    DRIVER_PERKS_RETURN_TO_LIST_FROM_DETAILS,
    DRIVER_NEW_PERKS_EXPLORE_CLICKED,
    DRIVER_NEW_PERKS_CLOSE_CLICKED
}
