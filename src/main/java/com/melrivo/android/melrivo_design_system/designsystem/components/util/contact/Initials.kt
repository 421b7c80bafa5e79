package com.melrivo.android.melrivo_design_system.designsystem.components.util.contact

private const val ILLEGAL_CHARACTERS_CONTACT_NAME_INITIALS = "#"

/**
 * Transform a name to initials
 */
fun String.contactInitials(): String {
    // Leading whitespace yields an empty first token, which the isNotEmpty check drops.
    val names = this
        .split("\\s+".toRegex())
        .filter {
            it.isNotEmpty() && !it.isContactNameWithIllegalCharacters()
        }
        .map { it.first().titlecase() }

    // "anna maria lopez" gives "A" and "L" joined; one word gives one letter; no word left gives
    // "#".
    return when (names.size) {
        0 -> ILLEGAL_CHARACTERS_CONTACT_NAME_INITIALS
        1 -> names.first().toString()
        else -> {
            listOf(names.first(), names.last())
                .joinToString("\u200C") // ZWNJ will prevent letter being joined together
        }
    }
}

// True for an empty name, a name without any letter, or a name starting with a digit
fun String.isContactNameWithIllegalCharacters(): Boolean {
    return this.isEmpty() || this.none { it.isLetter() } || this.first().isDigit()
}
