/*
 * Handles the edit choice on the photo reminder sheet: it logs the upload-new-photo click,
 * navigates to the edit-profile route from the view model, then hides the sheet.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.melrivo.driver.ui.viewmodel.PhotoReminderViewModel
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.DriverPhotoEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoReminderEditAction(
    private val navHostController: NavHostController,
    private val driverPhotoViewModel: PhotoReminderViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () ->
Unit {
    override fun invoke() {
        sendDriverAnalyticsEvent(DriverPhotoEventType.DRIVE_UPLOAD_NEW_PHOTO_CLICK.name)
        navHostController.navigate(driverPhotoViewModel.editProfileNavigationRoute)
        // hide() suspends, so it is launched in the scope, and navigation is not held up by the
        // sheet closing.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
