package com.melrivo.driver.ui.activities.home.screens.revenue.screen

// Maps a list index to the key built from the index and its item.
class FeeAndTaxIndexedKey<T>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    /**
     * items[index] throws when index is outside items, so keep sizes aligned.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
