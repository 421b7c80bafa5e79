/*
 * When invoked, hands the apply callback whatever calendar the shared reference holds at that
 * moment, not at construction.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class ApplyTimeAction(
    private val onApply: (Calendar) -> Unit,
    private val currentSetTime: Ref.ObjectRef<Calendar>,
) : () -> Unit {
    override fun invoke() {
        onApply(currentSetTime.element)
    }
}
