/*
 * A stateless singleton of type () -> Unit whose invoke just returns Unit, so calling it does
 * nothing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object MelrivoIconButtonPrimaryDefaultDisabledPreviewOnClick : () -> Unit {
    override fun invoke() = Unit
}
