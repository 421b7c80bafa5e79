/*
 * A shared () -> Unit that does nothing when invoked.
 */
package com.melrivo.driver.ui.viewmodel

internal object CommonDriverStatusNoOp : () -> Unit {
    private fun invokeNoOp() = Unit

    override fun invoke() {
        invokeNoOp()
    }
}
