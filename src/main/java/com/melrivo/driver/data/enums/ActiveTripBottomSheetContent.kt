/*
 * Lists the views the active-trip bottom sheet can show. Each is a singleton except
 * MarkStopArrival, which carries its stop number. Because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.melrivo.driver.data.enums

sealed class ActiveTripBottomSheetContent {
    data object Navigation : ActiveTripBottomSheetContent()
    data object FinishReasonOnMultistops : ActiveTripBottomSheetContent()

    data class MarkStopArrival(
        val stopNumber: Int
    ) : ActiveTripBottomSheetContent()

    data object ContinueToNextStop : ActiveTripBottomSheetContent()

    data object ConfirmArrival : ActiveTripBottomSheetContent()

    data object MoreOption : ActiveTripBottomSheetContent()

    data object SafetyCenter : ActiveTripBottomSheetContent()

    data object CancelRide : ActiveTripBottomSheetContent()

    data object CancelRideReason : ActiveTripBottomSheetContent()

    data object InAppNavPermission : ActiveTripBottomSheetContent()
}
