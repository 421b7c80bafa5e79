/*
 * Event names for profile updates and for failed email updates.
 */
package com.melrivo.driveranalytics.data

enum class ProfileEventType {
    PROFILE_UPDATE,
    EMAIL_UPDATE_ERROR
}
