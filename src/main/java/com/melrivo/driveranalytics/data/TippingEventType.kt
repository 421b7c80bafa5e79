/*
 * Event names for taps on tip notifications, split by whether the app was in the background or the
 * foreground.
 */
package com.melrivo.driveranalytics.data

enum class TippingEventType {
    TIP_NOTIFICATION_BACKGROUND_CLICK,
    TIP_NOTIFICATION_FOREGROUND_CLICK,
}
