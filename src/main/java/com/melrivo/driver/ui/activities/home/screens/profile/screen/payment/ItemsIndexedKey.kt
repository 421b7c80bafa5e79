/*
 * Builds the key for an index by passing the index and its item to the key function.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
