/*
 * Defines the closed set of user and lifecycle actions that the driver status screen raises, as
 * one sealed class so a handler can dispatch them with an exhaustive when. Actions without a
 * payload are data objects, which are singletons with a readable toString, and actions that carry
 * input are data classes. Adding a subclass makes every exhaustive when over this type fail to
 * compile until it handles the new case.
 */
package com.melrivo.driver.data.enums

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.Marker
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.utils.responses.ApiState

sealed class StatusScreenActionEvent {
    data object CurrentLocationClick : StatusScreenActionEvent()
    data object ChangeDriverStatus : StatusScreenActionEvent()
    data class AskForPermission(val requiredActions: CarouselRequiredActions) :
        StatusScreenActionEvent()
    data class AskPermissionsResult(val granted: Boolean) : StatusScreenActionEvent()
    data object StartTimerAction : StatusScreenActionEvent()
    data object PerformancesClick : StatusScreenActionEvent()
    data class DriverRevenueWidgetCheckChange(val data: Boolean) : StatusScreenActionEvent()
    data object GoToPerksScreen : StatusScreenActionEvent()
    data object HideNewPerkSheet : StatusScreenActionEvent()
    data object ContactUsClick : StatusScreenActionEvent()
    data object GooglePlayIntegrityBottomSheetShown : StatusScreenActionEvent()

    data object GooglePlayIntegrityBottomSheetConfirmClick : StatusScreenActionEvent()

    /**
     * The live Google Maps Marker is passed through, so the handler can read or change the clicked
     * marker directly.
     */
    data class MarkerInfoClick(val marker: Marker) : StatusScreenActionEvent()

    data object LimitedAccessRestoreClick : StatusScreenActionEvent()

    data object LimitedAccessCancelClick : StatusScreenActionEvent()

    data object LockScreenBottomSheetShown : StatusScreenActionEvent()

    data object ShowLockScreenBottomSheet : StatusScreenActionEvent()

    /**
     * Grant and close both carry doNotShowAgain, so the choice is reported however the lock screen
     * sheet is left.
     */
    data class LockScreenPermissionGrant(val doNotShowAgain: Boolean) : StatusScreenActionEvent()

    data class LockScreenClose(val doNotShowAgain: Boolean) : StatusScreenActionEvent()
    data object RootDeviceBottomSheetShown : StatusScreenActionEvent()

    data object RootedDeviceBottomSheetConfirmClick : StatusScreenActionEvent()

    /**
     * The MutableState holder is passed rather than a plain Boolean, so the handler can set
     * showRevenueDialog and any composable reading it recomposes.
     */
    data class TopEarningWidgetClick(
        val showRevenueDialog: MutableState<Boolean>,
        val performanceData: ApiState<DriverDailyPerformanceModel>
    ) : StatusScreenActionEvent()

    data class DismissInternetDialog(val data: Boolean) : StatusScreenActionEvent()

    data object InternetDialogCloseClick : StatusScreenActionEvent()

    data object ShowInAppNavigationBottomSheet : StatusScreenActionEvent()

    data object InAppNavigationBottomSheetEnableClick : StatusScreenActionEvent()

    data object InAppNavigationBottomSheetCancelClick : StatusScreenActionEvent()
}
