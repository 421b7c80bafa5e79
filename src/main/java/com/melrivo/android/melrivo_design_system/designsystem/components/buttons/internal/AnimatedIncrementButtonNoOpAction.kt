/*
 * A shared no-argument function object whose invoke does nothing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

internal object AnimatedIncrementButtonNoOpAction : (() -> Unit) {

    override fun invoke() {
    }
}
