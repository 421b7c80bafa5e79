// Stand-in for the Google Navigation SDK turn-by-turn data (mapsplatform.turnbyturn), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.mapsplatform.turnbyturn.model

/** One step of a route: where to turn (maneuver) and onto which road. */
data class StepInfo(
    val stepNumber: Int,
    val maneuver: Int,
    val simpleRoadName: String?,
    val fullInstructionText: String?,
    val distanceFromPrevStepMeters: Int?,
    val timeFromPrevStepSeconds: Int?,
) {
    companion object {
        const val MANEUVER_UNKNOWN = 0
        const val MANEUVER_STRAIGHT = 1
        const val MANEUVER_TURN_LEFT = 2
        const val MANEUVER_TURN_RIGHT = 3
        const val MANEUVER_DESTINATION = 4
    }
}
