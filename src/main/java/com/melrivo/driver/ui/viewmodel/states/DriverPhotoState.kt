/*
 * Holds UI state for choosing and uploading a driver photo; every field defaults to null or false,
 * so DriverPhotoState() is the idle state.
 */
package com.melrivo.driver.ui.viewmodel.states

import android.net.Uri

import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadedScreenType

data class DriverPhotoState(
    val selectedImageUri: Uri? = null,
    val profileImage: String? = null,
    val showImageLoader: Boolean = false,
    val showImageChooserBottomSheet: Boolean = false,
    val photoUploadedBottomSheetType: PhotoUploadedScreenType? = null,
    val showPhotoUploadCameraOption: Boolean = false,
)
