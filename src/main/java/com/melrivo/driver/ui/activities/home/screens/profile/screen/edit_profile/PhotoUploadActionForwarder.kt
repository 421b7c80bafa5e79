/*
 * Photo-upload handler that passes each event unchanged to the view model's
 * handlePhotoUploadAction. It matches the callback type that OpenImageChooserClick takes, so UI
 * code can report events without holding the view model.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadActionEvents
import com.melrivo.driver.ui.viewmodel.EditProfileViewModel

internal class PhotoUploadActionForwarder(
    private val editProfileViewModel: EditProfileViewModel
) : Function1<PhotoUploadActionEvents, Unit> {
    override fun invoke(p1: PhotoUploadActionEvents): Unit {
        editProfileViewModel.handlePhotoUploadAction(p1)
    }
}
