/*
 * Moshi perk record; both badge checks count null flags as false, and the category fields stay
 * writable so PerksCategory can fill them.
 */
package com.melrivo.driver.data.model.perks

import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.common.Label

@JsonClass(generateAdapter = true)
data class Perk(
    val id: String?,
    val description: Label,
    val endDate: String?,
    val isExpiringSoon: Boolean?,
    val isNew: Boolean?,
    val locationUrl: String?,
    val partnerLogo: String?,
    val phone: String?,
    val smallDescription: Label,
    val startDate: String?,
    val title: Label,
    var categoryTitle: Label?,
    var categoryId: String? = "",
) {
    fun isNewOrExpireBadgeVisible() = isNew == true || isExpiringSoon == true
    /**
     * Needs isExpiringSoon to be exactly false: isNew true with isExpiringSoon null gives false
     * here but true above.
     */
    fun isNewBadgeVisible() = isNew == true && isExpiringSoon == false
}
