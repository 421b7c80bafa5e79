/*
 * Stores each snapped time in the shared reference, then delegates, so an apply action reads the
 * latest snap.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class SnappedTimeHandler(
    private val currentSetTime: Ref.ObjectRef<Calendar>,
    private val onSnappedTime: (Calendar, TimeFormat) -> Int,
) : (Calendar, TimeFormat) -> Int {
    override fun invoke(snappedTime: Calendar, timeFormat: TimeFormat): Int {
        currentSetTime.element = snappedTime
        // Callback's Int result passes through unchanged.
        return onSnappedTime(snappedTime, timeFormat)
    }
}
