/*
 * A () -> Unit whose invoke does nothing.
 */
package com.melrivo.driver.ui.viewmodel

val ActiveTripViewModelSubTripStatusNoOp = object : (() -> Unit) {
	override fun invoke() {}
}
