/*
 * Function object forwarding each invocation to the supplied chevron-icon click callback.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

internal class ChevronClickAction(private val onChevronIconClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onChevronIconClick()
    }
}
