/*
 * A stateless singleton of type () -> Unit whose invoke yields Unit with no side effects.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object MelrivoIconButtonSecondarySmallEnabledPreviewOnClick : () -> Unit {
    override fun invoke() = Unit
}
