/*
 * Event names for sharing a ride's details and for opening or closing the sharing options.
 */
package com.melrivo.driveranalytics.data

enum class RideSharingEventType {
    DRIVER_SHARE_RIDE_DETAIL,
    DRIVER_SHARE_RIDE_DETAIL_WITH_MORE,
    DRIVER_STOP_SHARING_RIDE_DETAIL,
    DRIVER_OPEN_RIDE_SHARING_OPTIONS,
    DRIVER_CLOSE_RIDE_SHARING_OPTIONS
}
