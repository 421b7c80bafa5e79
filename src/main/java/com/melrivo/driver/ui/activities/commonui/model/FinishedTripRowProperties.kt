/*
 * Carries one finished trip's display strings and flags; by default a row is shown and not marked
 * as fraud.
 */
package com.melrivo.driver.ui.activities.commonui.model

data class FinishedTripRowProperties(
    val id: String,
    val date: String,
    val price: String,
    val isSubscriber: Boolean,
    val initialTown: String,
    val destinationTown: String,
    val isShow: Boolean = true,
    val isFraudTrip: Boolean = false
)
