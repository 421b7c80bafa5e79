/*
 * Masks a user name to the first name plus the last name's initial and a period, joined by a
 * non-breaking space that keeps them on one line.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.UserName

val UserName.fullNameMasked: String
    get() = buildString {
        append(firstName)
        // A blank last name leaves only the first name and keeps first() off an empty string.
        if (lastName.isNotBlank()) {
            append("\u00A0")
            append(lastName.first())
            append(".")
        }
    }
