/*
 * Bundles one cancel-reason entry, which may be null, with its index, the total item count, a
 * language code and comment text.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

import com.melrivo.driver.data.model.CancelTripReasonsModel

data class CancelTripItemProperties(
    val item: CancelTripReasonsModel.Items?,
    val itemCount: Int,
    val languageCode: String,
    val comment: String,
    val index: Int
)
