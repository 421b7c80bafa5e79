/*
 * Names the help center contact events, plus the fake GPS and rooted-device alerts.
 */
package com.melrivo.driveranalytics.data

enum class HelpCenterEventType {
    //region: Main Help Center Events
    ACCESS_TO_DIRECT_CHAT,
    ACCESS_TO_CALL_CENTER,
    ACCESS_TO_FAQ,
    ACCESS_TO_WEBSITE,
    ACCESS_TO_FACEBOOK,
    CALL_HELP_CENTER,
    EMAIL_TO_HELP_CENTER,
    FAKE_GPS,
    DRIVER_ROOTED_DEVICE_ALERT;
    //endregion
}
