/*
 * Supplies the email input's default parameters: a one-second validation delay and one shared
 * pattern-based validator.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.email

import com.melrivo.android.melrivo_design_system.designsystem.components.input.email.EmailValidator

internal object EmailInputDefaults {
    const val ValidationDebounceMillis = 1000L

    val emailValidator: EmailValidator = DefaultEmailValidator()
}
