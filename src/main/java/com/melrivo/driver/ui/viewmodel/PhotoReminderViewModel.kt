/*
 * Decides which driver-photo sheet to offer and whether to show it, using the stored user's photo
 * status and the dismissal times kept in AppPreferenceProvider. The caller runs
 * checkDriverPhotoStatus and then reads driverPhotoSheetState, which keeps the last result. The
 * feature-flag flow is filled once from LaunchDarklyClient when the view model is created.
 */
package com.melrivo.driver.ui.viewmodel

import com.melrivo.driver.base.BaseViewModel
import com.melrivo.driver.ui.activities.home.screens.profile.screen.photo.PhotoStatus
import com.melrivo.driver.ui.viewmodel.states.DriverPhotoSheetState
import com.melrivo.driver.utils.feature_flag.FeatureFlag
import com.melrivo.driver.utils.feature_flag.LaunchDarklyClient
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhotoReminderViewModel @Inject constructor(
    private val appPreferenceProvider: AppPreferenceProvider
) : BaseViewModel() {

    var editProfileNavigationRoute: String =  "edit_profile"

    /**
     * Starts as no photo and hidden, and stays that way until checkDriverPhotoStatus assigns a new
     * state.
     */
    var driverPhotoSheetState: DriverPhotoSheetState = DriverPhotoSheetState(PhotoStatus.NONE, false)

    /**
     * Nothing in this class writes to it again, so a flag change after creation is not reflected.
     */
    private val _isDriverPhotoFeatureEnabled = MutableStateFlow(LaunchDarklyClient.getBoolean(FeatureFlag.DRIVER_PHOTO_FEATURE))
    val isDriverPhotoFeatureEnabled: StateFlow<Boolean> = _isDriverPhotoFeatureEnabled.asStateFlow()


    fun checkDriverPhotoStatus() {
        //Find out if more than 10 days have passed since the last cancellation
        val currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Each stored dismissal time is moved forward ten calendar days in UTC, so a dismissal at
        // noon on day 1 gives noon on day 11.
        val lastReminderShownCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        lastReminderShownCalendar.timeInMillis = appPreferenceProvider.lastPhotoReminderDismissalTime
        lastReminderShownCalendar.add(Calendar.DAY_OF_YEAR, 10)
        val lastDriverRejectedPhotoCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        lastDriverRejectedPhotoCalendar.timeInMillis = appPreferenceProvider.lastPhotoRejectedDismissalTime
        lastDriverRejectedPhotoCalendar.add(Calendar.DAY_OF_YEAR, 10)
        // Calendar.compareTo compares instants, so only a positive result means now is strictly
        // past the ten-day mark.
        val comparisonResultForPhotoReminder = currentCalendar.compareTo(lastReminderShownCalendar)
        val comparisonResultForRejectedPhoto = currentCalendar.compareTo(lastDriverRejectedPhotoCalendar)

        if (appPreferenceProvider.user?.photo == null) {
            driverPhotoSheetState =
                DriverPhotoSheetState(PhotoStatus.NONE, comparisonResultForPhotoReminder > 0)
        }

        // Runs even after the null-photo branch. A status other than approved or rejected leaves
        // the earlier state in place.
        when (appPreferenceProvider.user?.photo?.status) {
            PhotoStatus.APPROVED.status -> {
                driverPhotoSheetState = DriverPhotoSheetState(PhotoStatus.APPROVED,
                    appPreferenceProvider.isPhotoApprovedShown.not())
            }

            PhotoStatus.REJECTED.status -> {
                driverPhotoSheetState = DriverPhotoSheetState(PhotoStatus.REJECTED, comparisonResultForRejectedPhoto > 0)
            }
        }
    }

}
