/*
 * Event names for each user menu entry, from wallet and profile through help, language, navigation
 * app and logout to driver perks.
 */
package com.melrivo.driveranalytics.data

enum class UserMenuEventType {
    ACCESS_TO_AGENT_WALLET,

    ACCESS_TO_PROFILE,

    ACCESS_TO_PERFORMANCES,
    ACCESS_TO_REVENUES,
    ACCESS_TO_PAYMENT_METHODS,
    ACCESS_TO_TRIPS_HISTORY_AND_BOOKINGS,

    ACCESS_TO_HELP_CENTER,
    ACCESS_TO_TERMS_AND_CONDITIONS,

    ACCESS_TO_LANGUAGE,
    ACCESS_TO_FAVORITE_NAVIGATION_APP,
    LOGOUT,

    DRIVER_PERKS_ACCESS_SECTION
}
