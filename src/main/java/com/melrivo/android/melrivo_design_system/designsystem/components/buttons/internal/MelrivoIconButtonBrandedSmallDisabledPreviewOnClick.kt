/*
 * A stateless singleton of type () -> Unit whose invoke returns Unit and does nothing else.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object MelrivoIconButtonBrandedSmallDisabledPreviewOnClick : () -> Unit {
    override fun invoke() = Unit
}
