/*
 * Two one-off UI requests: open the gallery, or open the camera.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

enum class ProfileUIEvent {
    OpenGallery,
    OpenCamera
}
