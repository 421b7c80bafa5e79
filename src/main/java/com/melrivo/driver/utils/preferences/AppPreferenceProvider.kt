/*
 * Declares app settings and session values as mutable properties behind one interface, so callers
 * read and write them without knowing how they are stored. clearPreferences is its only function,
 * and what it resets is left to the implementing class.
 */
package com.melrivo.driver.utils.preferences

import com.melrivo.driver.data.model.RegionModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.data.model.trip.DriverProfile

interface AppPreferenceProvider {
    /**
     * Nullable, unlike userId, so having no user is a separate state from having an empty ID.
     */
    var user: UserModel?
    var userId: String
    var fcmToken: String
    var locationToggleState: Boolean
    var surgeMapToggleState: Boolean
    var userToken: String
    var languageCode: String
    var inAppFeatureFlagStatus: Boolean
    var showInAppNavigationPermissionDialog: Boolean
    var showInAppNavigation: Boolean
    var isInAppPermissionEnabled: Boolean
    var isInAppNavigationPermissionShown: Boolean

    var useSystemLanguage: Boolean
    var mapType: String
    fun clearPreferences()
    var supportPhone: String
    var isDeviceRooted: Boolean

    var isTripCancelledOrFinishedRecently: Boolean
    /**
     * Lists of strings rather than single flags, so one value can record several IDs.
     */
    var isPerksOnBoardingShowedForUserId: List<String>
    var isSurgeMapOnBoardingShowedForUserId: List<String>
    var onBoardingUrl: String

    var showRevenue: Boolean
    var isPhotoApprovedShown: Boolean
    /**
     * Nullable, so callers must handle the case where no region is set.
     */
    var region: RegionModel?
    var lastPhotoReminderDismissalTime: Long
    var lastPhotoRejectedDismissalTime: Long
    var isDistributedByGoogle: Boolean
    var rideServiceLabel: String
    var driverLastPerkCheckDate: String
    var savedTimeForFcm: Long
    var currency: Label?
    var maps: String
    var overlayPermissionDisplayCount: Int
    var isNewPerksSheetShowed : Boolean
    /**
     * Coordinates are held as strings, so callers must parse them before doing any numeric work.
     */
    var latitude: String
    var longitude: String

    var isLockScreenOnlyShowOnce: Boolean

    /** Finished trips counted for the in-app rating, whether it was shown, and the driver info it uses. */
    var tripFinishCount: Int
    var isInAppRatingDisplayed: Boolean
    var completedTripData: DriverProfile?
    /** Location tracking state, reset when the driver goes offline. */
    var isTracking: Boolean
    var lastLocation: String
    var previousLocationPendingRequirements: String
    var isOffFlineBySystem: Boolean
}
