/*
 * Contract for deciding whether an email string is acceptable; implementations supply the rule.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.email

interface EmailValidator {
  fun isValid(email: String): Boolean
}
