/*
 * A stateless singleton of type (Int) -> Unit whose invoke ignores the given Int and does nothing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

private object BranevanIncrementButtonOnChange : (Int) -> Unit {
    override fun invoke(p1: Int) {}
}
