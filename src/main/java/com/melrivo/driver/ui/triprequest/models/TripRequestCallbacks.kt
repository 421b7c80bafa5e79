/*
 * Groups the three trip request actions, each defaulting to a no-op lambda.
 */
package com.melrivo.driver.ui.triprequest.models

data class TripRequestCallbacks(
	val onDismissDialog: () -> Unit = {},
	val onTripCancel:() -> Unit = {},
	val onTripAccept: () -> Unit = {}
)
