package com.melrivo.driver.data.enums

/**
 * The three transitions ending offline differ only in why loading ended.
 */
enum class DriverStatusLoadingTransition {
    DRIVER_START_SERVICE, // from offline to Loading
    DRIVER_STATUS_ONLINE, // from Loading to online
    DRIVER_STOP_SERVICE, // from online to loading
    DRIVER_STATUS_OFFLINE, // from loading to Offline
    DRIVER_STATUS_FAILURE,// from loading to offline
    DRIVER_STATUS_BLOCKED// from loading to offline
}
