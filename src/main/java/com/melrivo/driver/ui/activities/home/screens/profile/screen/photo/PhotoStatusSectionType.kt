/*
 * Holds, for each photo status section, its icon, message text, optional button text, and border
 * and container colors; PhotoStatus.toSectionType chooses the entry.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.photo

import androidx.compose.ui.graphics.Color
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.newBrandPurple50
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newNegative50
import com.melrivo.driver.ui.activities.theme.newNegative600
import com.melrivo.driver.ui.activities.theme.newWarning50
import com.melrivo.driver.ui.activities.theme.newWarning600

/**
 * buttonId defaults to 0, and the colors default to the warning pair that NOT_UPLOADED also sets
 * explicitly.
 */
enum class PhotoStatusSectionType(
    val iconId: Int,
    val messageId: Int,
    val buttonId: Int = 0,
    val borderColor: Color = newWarning600,
    val containerColor: Color = newWarning50
) {
    /**
     * Chosen for PhotoStatus.NO_PHOTO.
     */
    NOT_UPLOADED(
        iconId = R.drawable.ic_info_circle,
        messageId = R.string.profile_photo_add_photo,
        borderColor = newWarning600,
        containerColor = newWarning50
    ),
    /**
     * Chosen for PENDING, in brand purple, with buttonId left at 0.
     */
    UNDER_REVIEW(
        iconId = R.drawable.ic_pending_clock,
        messageId = R.string.profile_photo_under_review,
        borderColor = newBrandPurple600,
        containerColor = newBrandPurple50
    ),
    /**
     * Chosen for REJECTED; the only entry that sets buttonId.
     */
    REFUSED(
        iconId = R.drawable.ic_error_triangle,
        messageId = R.string.profile_photo_not_approved,
        buttonId = R.string.profile_photo_upload_cta,
        borderColor = newNegative600,
        containerColor = newNegative50
    )
}
