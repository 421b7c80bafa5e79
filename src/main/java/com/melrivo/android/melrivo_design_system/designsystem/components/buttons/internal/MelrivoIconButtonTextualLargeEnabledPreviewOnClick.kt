/*
 * A stateless singleton of type () -> Unit whose invoke only returns Unit, leaving all state
 * untouched.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object MelrivoIconButtonTextualLargeEnabledPreviewOnClick : () -> Unit {
    override fun invoke() = Unit
}
