/*
 * Function object forwarding each invocation to the supplied cancel callback.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

internal class CancelAction(private val onCancel: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCancel()
    }
}
