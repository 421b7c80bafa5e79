package com.lantevex.yassirfinancialservices.screen.transfermoney.mapper

import com.melrivo.android.melrivo_design_system.designsystem.components.util.contact.contactInitials
import com.melrivo.android.melrivo_design_system.designsystem.components.util.contact.isContactNameWithIllegalCharacters
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel

/**
 * Converts this [Contact] into a [ContactUiModel].
 *
 * If the contact's name (stripped of whitespace) contains the national phone number,
 * the name is cleared.
 *
 * The header character is a blank space for names with illegal characters.
 *
 * @return A [ContactUiModel] ready for display in the contacts list.
 */
fun Contact.toUiModel(): ContactUiModel {
    // Inside this extension, phoneNumber here is the contact's own property, since the local below
    // is not yet in scope.
    val name = this.name.clearContactNameIfItContainsPhoneNumber(phoneNumber.parts.nationalNumber)
    val phoneNumber = this.phoneNumber
    // first() throws on an empty string, so the else branch needs a non-empty name.
    val headerChar = if (name.isContactNameWithIllegalCharacters()) ' '
    else name.first()
    val initials = name.contactInitials()
    return ContactUiModel(headerChar, initials, name, phoneNumber)
}

private fun String.clearContactNameIfItContainsPhoneNumber(phoneNumber: String): String {
    val nameWithoutWhiteSpaces = removeWhiteSpaces()
    // Spaces are ignored only for the match: "0 555 12 34 56" becomes "0555123456", which contains
    // "555123456", so the name is cleared.
    return if (nameWithoutWhiteSpaces.contains(phoneNumber)) {
        ""
    } else {
        // The original name is returned with its whitespace kept.
        this
    }
}

private fun String.removeWhiteSpaces(): String =
    filterNot { it.isWhitespace() }
