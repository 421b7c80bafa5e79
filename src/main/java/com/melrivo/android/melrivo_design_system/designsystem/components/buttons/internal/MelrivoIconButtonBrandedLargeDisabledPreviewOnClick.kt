/*
 * A stateless singleton of type () -> Unit whose invoke is an expression body yielding Unit, so
 * calling it does nothing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object MelrivoIconButtonBrandedLargeDisabledPreviewOnClick : () -> Unit {
    override fun invoke() = Unit
}
