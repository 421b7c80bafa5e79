/*
 * Names the driver photo events, each spelled like a key in defaultAnalyticsKeys.
 */
package com.melrivo.driveranalytics.data

enum class DriverPhotoEventType {
    DRIVER_UPLOAD_PHOTO_CLICK,
    DRIVER_NOT_NOW_CLICK,
    DRIVER_CAMERA_CLICK,
    DRIVE_GALLERY_CLICK,
    DRIVE_UPLOAD_NEW_PHOTO_CLICK
}
