/*
 * Click types for the legal notices screen, including account-deletion dialog choices.
 */
package com.melrivo.driver.data.enums

enum class LegalNoticesScreenClickEventType{
    TERMS_CONDITIONS,
    PRIVACY_POLICY,
    DELETE_ACCOUNT,
    DIALOG_DELETE_ACCOUNT,
    DIALOG_DISMISS,
    BACK
}
