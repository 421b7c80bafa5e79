/*
 * A stateless singleton of type () -> Unit whose invoke returns Unit with no side effects.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object MelrivoIconButtonSecondaryDefaultEnabledPreviewOnClick : () -> Unit {
    override fun invoke() = Unit
}
