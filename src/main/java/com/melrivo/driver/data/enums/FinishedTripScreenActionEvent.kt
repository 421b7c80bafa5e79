/*
 * Sealed set of actions from the finished-trip screen; Finish carries the chosen rating with the
 * comment, and the details-sheet action carries a string payload.
 */
package com.melrivo.driver.data.enums

sealed class FinishedTripScreenActionEvent {
    data object ScreenShown : FinishedTripScreenActionEvent()
    data class FinishedTripDetailsSheetShown(val data:String) : FinishedTripScreenActionEvent()
    data class Finish(val rating: Int, val comment:String) : FinishedTripScreenActionEvent()
    data object AddComment : FinishedTripScreenActionEvent()
}
