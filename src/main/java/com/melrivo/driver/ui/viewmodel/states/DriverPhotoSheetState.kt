/*
 * Pairs a photo status with whether its sheet is visible.
 */
package com.melrivo.driver.ui.viewmodel.states

import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatus

data class DriverPhotoSheetState(
    val state: PhotoStatus,
    val isVisible: Boolean
)
