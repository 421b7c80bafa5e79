/*
 * Returns null as the content type for every index, whatever the item holds.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

class ItemsIndexedContentType(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
