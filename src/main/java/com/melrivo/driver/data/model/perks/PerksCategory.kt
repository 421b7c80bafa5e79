/*
 * Moshi category record; a null perks list yields an empty list.
 */
package com.melrivo.driver.data.model.perks

import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class PerksCategory(
    val id: String?,
    val perks: List<Perk>? = listOf(),
    val title: Label,
) {
    // Tags each perk with this category's title and id
    fun perksListByCategory() =
        perks?.map {
            (it.apply {
                // apply edits each Perk in place, so the stored perks change too; a null id
                // replaces the default categoryId.
                categoryTitle = title
                categoryId = id
            })
        } ?: emptyList()
}
