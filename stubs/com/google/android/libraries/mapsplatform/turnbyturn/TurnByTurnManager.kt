// Stand-in for the Google Navigation SDK turn-by-turn data (mapsplatform.turnbyturn), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.mapsplatform.turnbyturn

import android.os.Bundle
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo
import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo

/** Writes NavInfo into the Bundle of a guidance message and reads it back. */
class TurnByTurnManager private constructor() {

    fun readNavInfoFromBundle(bundle: Bundle): NavInfo? {
        val current = bundle.getBundle(KEY_CURRENT)?.toStep() ?: return null
        val remaining = bundle.getParcelableArrayList<Bundle>(KEY_REMAINING).orEmpty().map { it.toStep() }
        return NavInfo(
            navState = bundle.getInt(KEY_STATE),
            currentStep = current,
            remainingSteps = remaining.toTypedArray(),
            distanceToCurrentStepMeters = bundle.optInt(KEY_DIST_STEP),
            timeToCurrentStepSeconds = bundle.optInt(KEY_TIME_STEP),
            distanceToFinalDestinationMeters = bundle.optInt(KEY_DIST_FINAL),
            timeToFinalDestinationSeconds = bundle.optInt(KEY_TIME_FINAL),
        )
    }

    companion object {
        /** The Message.what of guidance messages sent to a registered service. */
        const val MSG_NAV_INFO = 7200

        private const val KEY_STATE = "navState"
        private const val KEY_CURRENT = "currentStep"
        private const val KEY_REMAINING = "remainingSteps"
        private const val KEY_DIST_STEP = "distanceToCurrentStepMeters"
        private const val KEY_TIME_STEP = "timeToCurrentStepSeconds"
        private const val KEY_DIST_FINAL = "distanceToFinalDestinationMeters"
        private const val KEY_TIME_FINAL = "timeToFinalDestinationSeconds"

        @JvmStatic
        fun createInstance(): TurnByTurnManager = TurnByTurnManager()

        /** The Bundle a navigator sends for navInfo. */
        fun toBundle(navInfo: NavInfo): Bundle = Bundle().apply {
            putInt(KEY_STATE, navInfo.navState)
            putBundle(KEY_CURRENT, navInfo.currentStep.toBundle())
            putParcelableArrayList(KEY_REMAINING, ArrayList(navInfo.remainingSteps.map { it.toBundle() }))
            navInfo.distanceToCurrentStepMeters?.let { putInt(KEY_DIST_STEP, it) }
            navInfo.timeToCurrentStepSeconds?.let { putInt(KEY_TIME_STEP, it) }
            navInfo.distanceToFinalDestinationMeters?.let { putInt(KEY_DIST_FINAL, it) }
            navInfo.timeToFinalDestinationSeconds?.let { putInt(KEY_TIME_FINAL, it) }
        }

        private fun StepInfo.toBundle() = Bundle().apply {
            putInt("stepNumber", stepNumber)
            putInt("maneuver", maneuver)
            putString("simpleRoadName", simpleRoadName)
            putString("fullInstructionText", fullInstructionText)
            distanceFromPrevStepMeters?.let { putInt("distanceFromPrevStepMeters", it) }
            timeFromPrevStepSeconds?.let { putInt("timeFromPrevStepSeconds", it) }
        }

        private fun Bundle.toStep() = StepInfo(
            stepNumber = getInt("stepNumber"),
            maneuver = getInt("maneuver"),
            simpleRoadName = getString("simpleRoadName"),
            fullInstructionText = getString("fullInstructionText"),
            distanceFromPrevStepMeters = optInt("distanceFromPrevStepMeters"),
            timeFromPrevStepSeconds = optInt("timeFromPrevStepSeconds"),
        )

        private fun Bundle.optInt(key: String): Int? = if (containsKey(key)) getInt(key) else null
    }
}
