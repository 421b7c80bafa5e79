/*
 * Builds a click handler that behaves like CancelTripItemOnClickFirst: each call forwards the
 * captured itemId to actions.onClick.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.CancelTripItemActions

fun CancelTripItemOnClickSecond(actions: CancelTripItemActions, itemId: String) =
    object : () -> Unit {
        override fun invoke() {
            actions.onClick(itemId)
        }

    }
