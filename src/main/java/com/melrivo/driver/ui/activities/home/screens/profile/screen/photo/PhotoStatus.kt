/*
 * Maps a photo status string to an enum entry, and each entry to the section type shown for it,
 * with APPROVED and NONE yielding no section.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.photo

enum class PhotoStatus(val status: String?) {
    PENDING("PENDING"),
    REJECTED("REJECTED"),
    APPROVED("APPROVED"),
    NO_PHOTO(null),
    NONE("NONE")
    ;

    fun toSectionType(): PhotoStatusSectionType? {
        return when (this) {
            REJECTED -> PhotoStatusSectionType.REFUSED
            PENDING -> PhotoStatusSectionType.UNDER_REVIEW
            NO_PHOTO -> PhotoStatusSectionType.NOT_UPLOADED
            APPROVED -> null
            NONE -> null
        }
    }

    companion object {
        fun fromValue(status: String?): PhotoStatus {
            // Null matches NO_PHOTO; unmatched strings fall back to NONE.
            return entries.find { it.status == status } ?: NONE
        }
    }
}
