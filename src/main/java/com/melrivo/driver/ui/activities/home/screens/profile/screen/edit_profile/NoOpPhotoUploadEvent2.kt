/*
 * Photo-upload event handler that ignores each event it receives and has no effect on any state.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.PhotoUploadActionEvents

internal class NoOpPhotoUploadEvent2() : Function1<PhotoUploadActionEvents, Unit> {
    override fun invoke(p1: PhotoUploadActionEvents) {
    }
}
