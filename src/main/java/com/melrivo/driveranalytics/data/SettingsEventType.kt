/*
 * Event names for opening legal documents and for each step of deleting or restoring an account.
 */
package com.melrivo.driveranalytics.data

enum class SettingsEventType {
    ACCESS_TO_CGU,
    ACCESS_TO_PRIVACY_POLICY,

    DELETE_ACCOUNT,
    PROCEED_TO_ACCOUNT_DELETION,
    CANCEL_ACCOUNT_DELETION,
    CONFIRM_ACCOUNT_DELETION,
    RESTORE_ACCOUNT,
    LEARN_MORE_ABOUT_DELETION_ACCOUNT
}
