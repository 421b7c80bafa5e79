/*
 * Flow collector that turns profile UI events into image-picker actions. OpenGallery starts
 * picking from the gallery and OpenCamera starts camera capture through the helper, and it acts
 * only once it is passed to a flow's collect.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker.ProfileUIEvent
import com.melrivo.driver.utils.image_processing.ImagePickerHelper
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEventCollector(
    private val imagePickerHelper: ImagePickerHelper,
): FlowCollector<ProfileUIEvent> {
    override suspend fun emit(event: ProfileUIEvent) {
        // The helper is called inside emit, so the flow waits for that call to finish before it
        // delivers the next event.
        when (event) {
            ProfileUIEvent.OpenGallery -> imagePickerHelper.pickImageFromGallery()
            ProfileUIEvent.OpenCamera -> imagePickerHelper.captureImageFromCamera()
            else -> {} // Other events are not handled here
        }
    }
}
