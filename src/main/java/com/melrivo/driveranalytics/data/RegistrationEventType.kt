/*
 * Event names for the registration, pending and support-contact steps of driver sign-up.
 */
package com.melrivo.driveranalytics.data

enum class RegistrationEventType {
    REGISTRATION_SCREEN,
    START_REGISTRATION,
    REGISTRATION_PENDING_SCREEN,
    REGISTRATION_SCREEN_SUPPORT_CONTACT,
}
