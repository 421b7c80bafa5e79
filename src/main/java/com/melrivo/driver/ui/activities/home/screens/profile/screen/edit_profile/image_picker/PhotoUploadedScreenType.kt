/*
 * Maps each variant of the photo upload result sheet to the drawable and string resource ids it
 * shows: the backdrop image, title, description and button labels.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import com.melrivo.driver.R

enum class PhotoUploadedScreenType(
    val imageId: Int,
    val titleId: Int,
    val descriptionId: Int,
    val primaryButtonId: Int,
    val secondaryButtonId: Int = 0
) {
    UPLOAD_SUCCESS(
        R.drawable.photo_upload_backdrop_success,
        R.string.profile_photo_upload_success_title,
        R.string.profile_photo_upload_success_message,
        R.string.profile_photo_upload_success_ok
    ),
    UPLOAD_FAILURE(
        R.drawable.photo_upload_backdrop_failure,
        R.string.profile_photo_upload_failure_title,
        R.string.profile_photo_upload_failure_message,
        R.string.profile_photo_upload_failure_try_again,
        R.string.profile_photo_upload_failure_not_now
    ),
    /**
     * SIZE_ERROR reuses the failure backdrop but supplies its own title, message and button texts.
     */
    SIZE_ERROR(
        R.drawable.photo_upload_backdrop_failure,
        R.string.profile_photo_size_failure_title,
        R.string.profile_photo_size_failure_message,
        R.string.profile_photo_size_failure_upload_new_photo,
        R.string.profile_photo_size_failure_not_now
    )
}
