/*
 * A stateless singleton of type () -> Unit whose invoke has an empty body, so calling it has no
 * effect.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object BranevanIncrementButtonOnClick : () -> Unit {
    override fun invoke() {}
}
