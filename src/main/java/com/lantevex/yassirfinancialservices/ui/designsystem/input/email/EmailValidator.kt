/*
 * Contract for judging an email string; each implementation supplies the rule.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.email

interface EmailValidator {
    fun isValid(email: String): Boolean
}
