/*
 * Builds a no-argument click handler that passes the itemId captured at creation to
 * actions.onClick on every call.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model.CancelTripItemActions

fun CancelTripItemOnClickFirst(actions: CancelTripItemActions, itemId: String) =
    object : () -> Unit {
        override fun invoke() {
            actions.onClick(itemId)
        }

    }
