/*
 * A stateless singleton of type () -> Unit whose empty invoke body makes each call a no-op.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object BranevanIncrementButtonWithTrashEnabledPreviewOnClick : () -> Unit {
    override fun invoke() {}
}
