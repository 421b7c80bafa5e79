package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import com.melrivo.driver.data.model.trip.DriverTaxes

// Maps a list index to the key built from its item.
class TipDetailsItemKey(
    private val key: (item: DriverTaxes) -> Any,
    private val items: List<DriverTaxes>
) : (Int) -> Any {

    /**
     * The key depends only on the item; the index just locates it.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
