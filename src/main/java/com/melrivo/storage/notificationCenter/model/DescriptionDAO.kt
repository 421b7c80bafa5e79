/*
 * Groups a coupon's localized texts and links, and each becomes a prefixed column when embedded in
 * CouponDAO.
 */
package com.melrivo.storage.notificationCenter.model

data class DescriptionDAO(
    val title: LocalizedStringDAO?,
    val body: LocalizedStringDAO?,
    val url: LocalizedStringDAO?,
    val conditionsText: LocalizedStringDAO?,
    val moreInfoLink: LocalizedStringDAO?,
    val shareText: LocalizedStringDAO?,
    val shortDescription: LocalizedStringDAO?,
    val thumbnailImageUrl: LocalizedStringDAO?,
)
