/*
 * Handles the not-now choice on the rejected-photo sheet: it logs the click, stores the dismissal
 * time and hides the sheet.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.DriverPhotoEventType
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhotoRejectedLaterAction(
    private val appPreferenceProvider: AppPreferenceProvider,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () ->
Unit {
    override fun invoke() {
        sendDriverAnalyticsEvent(DriverPhotoEventType.DRIVER_NOT_NOW_CLICK.name)
        // Epoch milliseconds of the current moment; the UTC zone given to Calendar does not change
        // timeInMillis.
        appPreferenceProvider.lastPhotoRejectedDismissalTime =
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        // hide() suspends, so it is launched in the scope.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
