/*
 * Click handler that always sends the OpenImageChooser event to the photo-upload callback and
 * takes no input from the click itself.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadActionEvents

internal class OpenImageChooserClick(
  private val onPhotoUploadAction: (PhotoUploadActionEvents) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    onPhotoUploadAction(PhotoUploadActionEvents.OpenImageChooser)
  }
}
