/*
 * A shared Int-taking function object that ignores the value passed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

internal object AnimatedIncrementButtonNoOpValueChanged : ((Int) -> Unit) {

    override fun invoke(value: Int) {
    }
}
