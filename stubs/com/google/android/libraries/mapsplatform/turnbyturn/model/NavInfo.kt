// Stand-in for the Google Navigation SDK turn-by-turn data (mapsplatform.turnbyturn), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.mapsplatform.turnbyturn.model

/** The state of guidance: the step being driven, the ones after it and what is left. */
data class NavInfo(
    val navState: Int,
    val currentStep: StepInfo,
    val remainingSteps: Array<StepInfo>,
    val distanceToCurrentStepMeters: Int?,
    val timeToCurrentStepSeconds: Int?,
    val distanceToFinalDestinationMeters: Int?,
    val timeToFinalDestinationSeconds: Int?,
) {
    companion object {
        const val STATE_ENROUTE = 1
        const val STATE_STOPPED = 3
    }
}
