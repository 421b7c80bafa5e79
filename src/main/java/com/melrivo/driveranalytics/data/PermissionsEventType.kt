/*
 * Event names for granting or denying location permission and for the top-view access request.
 */
package com.melrivo.driveranalytics.data

enum class PermissionsEventType {
    GRANT_ACCESS_TO_LOCATION,
    DENY_ACCESS_TO_LOCATION,
    TOP_VIEW_ACCESS_REQUEST,
}
