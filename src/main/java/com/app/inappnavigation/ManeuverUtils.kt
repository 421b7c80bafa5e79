package com.app.inappnavigation

import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo
import com.melrivo.driver.R

/** Picks the arrow shown for the maneuver of a turn-by-turn step. */
object ManeuverUtils {
    fun getManeuverIconResId(step: StepInfo): Int = when (step.maneuver) {
        StepInfo.MANEUVER_TURN_LEFT -> R.drawable.home_maneuver_left
        StepInfo.MANEUVER_TURN_RIGHT -> R.drawable.home_maneuver_right
        StepInfo.MANEUVER_DESTINATION -> R.drawable.home_maneuver_destination
        else -> R.drawable.home_maneuver_straight
    }
}
