package com.melrivo.driveranalytics.data

/**
 * START_BUTTON maps to "StartButton". The semicolon is optional without members.
 */
enum class OnboardingEventType {
    //region: Onboarding Events
    START_SCREEN,
    START_BUTTON;
    //endregion


}
