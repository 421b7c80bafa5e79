/*
 * Handles the not-now choice on the photo reminder sheet: it logs the same not-now event as the
 * rejected-photo sheet, stores the dismissal time in the reminder's own preference, and hides the
 * sheet.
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

class PhotoReminderLaterAction(
    private val appPreferenceProvider: AppPreferenceProvider,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        sendDriverAnalyticsEvent(DriverPhotoEventType.DRIVER_NOT_NOW_CLICK.name)
        // Stored as epoch milliseconds; the UTC zone leaves timeInMillis unchanged.
        appPreferenceProvider.lastPhotoReminderDismissalTime =
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
