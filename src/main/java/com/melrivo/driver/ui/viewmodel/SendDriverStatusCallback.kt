/*
 * A (String, Boolean) callback whose invoke returns without using either argument.
 */
package com.melrivo.driver.ui.viewmodel

internal object SendDriverStatusCallback : (String, Boolean) -> Unit {
    override fun invoke(p1: String, p2: Boolean) {
    }
}
