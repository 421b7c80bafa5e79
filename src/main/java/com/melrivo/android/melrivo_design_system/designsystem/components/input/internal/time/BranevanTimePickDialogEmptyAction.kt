/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

internal object BranevanTimePickDialogEmptyAction : () -> Unit {
    override fun invoke() {}
}
