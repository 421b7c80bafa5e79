/*
 * Defines the closed set of actions the active-trip screen can emit, each a subtype of one sealed
 * class, so a `when` over it can cover every case without an else branch. Actions with no payload
 * are data objects: single instances with a readable toString. Actions that carry input are data
 * classes holding the values they need, such as a map Marker or a selected value with a comment.
 */
package com.melrivo.driver.data.enums

import com.google.android.gms.maps.model.Marker

/**
 * Adding a subtype makes any exhaustive `when` over this type fail to compile until the new case
 * is handled, which shows every place that needs updating.
 */
sealed class ActiveTripScreenActionEvent{
        data object CloseInternetConnectionDialog: ActiveTripScreenActionEvent()
        /**
         * Data-class equality compares constructor properties, so ConfirmCancelTripClick("a", "x")
         * equals another ConfirmCancelTripClick("a", "x").
         */
        data class ConfirmCancelTripClick(val selectedValue:String,val comment:String): ActiveTripScreenActionEvent()
        data class ConfirmFinishTripInStopClick(val selectedValue:String,val comment:String): ActiveTripScreenActionEvent()
        /**
         * Equality of this event depends on how the Google Maps Marker defines equals.
         */
        data class MapMarkerClickListener(val marker: Marker): ActiveTripScreenActionEvent()
        /**
         * Each of these three carries a Boolean, so one subtype covers both the true and false
         * cases.
         */
        data class NavigateMarkerChange(val navigate: Boolean): ActiveTripScreenActionEvent()
        data class ShowTripAcceptPolyLineChange(val show:Boolean): ActiveTripScreenActionEvent()
        data class IsFollowButtonClick(val isFollowEnabled:Boolean): ActiveTripScreenActionEvent()
        data object CancelTripClick: ActiveTripScreenActionEvent()
        data object DirectionOptionClick: ActiveTripScreenActionEvent()
        data object PhoneCallClick: ActiveTripScreenActionEvent()
        data object CancelTripClickMoreOptions: ActiveTripScreenActionEvent()
        data object ContinueRideClick: ActiveTripScreenActionEvent()
        data object DriverArrivedButtonClick: ActiveTripScreenActionEvent()
        data object ConfirmNotifyArrivalClick: ActiveTripScreenActionEvent()
        data object CloseConfirmYourArrivalBottomSheetClick: ActiveTripScreenActionEvent()
        data object DriverMoreOptionsButtonClick: ActiveTripScreenActionEvent()
        data object MarkArrivalAtStopClick: ActiveTripScreenActionEvent()
        data object DriverStartedButtonClick: ActiveTripScreenActionEvent()
        data object DriverCompletedButtonClick: ActiveTripScreenActionEvent()
        data object WazeMapClick: ActiveTripScreenActionEvent()
        data object GoogleMapClick: ActiveTripScreenActionEvent()
        data object MelrivoDirectionClick: ActiveTripScreenActionEvent()
        data object InAppNavigationBottomSheetEnableClick: ActiveTripScreenActionEvent()
        data object InAppNavigationBottomSheetCancelClick: ActiveTripScreenActionEvent()
        data object UndoCancelRideBottomSheetClick: ActiveTripScreenActionEvent()
        data object CurrentLocationClick: ActiveTripScreenActionEvent()
        data object TripWidgetMenuClick: ActiveTripScreenActionEvent()
        /**
         * Unlike the tap events around it, these two report a permission outcome, expressed in the
         * same event type.
         */
        data object PermissionPermanentlyDenied: ActiveTripScreenActionEvent()
        data object PermissionGranted: ActiveTripScreenActionEvent()
        data object ConfirmStopArrivalClick: ActiveTripScreenActionEvent()
        data object ChatStartClick: ActiveTripScreenActionEvent()
        data object ContinueToNextStop: ActiveTripScreenActionEvent()
        data object ContinueToPreviousStopClick: ActiveTripScreenActionEvent()
        data object OnSafetyCenterButtonClick: ActiveTripScreenActionEvent()
        data object KeepWaitingClick: ActiveTripScreenActionEvent()

    }
