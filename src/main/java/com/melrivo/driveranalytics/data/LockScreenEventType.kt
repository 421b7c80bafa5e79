/*
 * Names the two lock-screen permission events: granting or closing the prompt.
 */
package com.melrivo.driveranalytics.data

enum class LockScreenEventType {
    DRIVER_GRANT_LOCKED_SCREEN_PERMISSION,
    DRIVER_CLOSE_LOCKED_SCREEN_PERMISSION
}
