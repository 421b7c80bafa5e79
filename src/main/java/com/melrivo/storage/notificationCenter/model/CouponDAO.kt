/*
 * One stored coupon row keyed by id, with its description flattened into columns prefixed
 * coupon_description_.
 */
package com.melrivo.storage.notificationCenter.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * By default a new row is REMOTE and inactive; the source and isActive columns drive the filtered
 * queries and deletes in CouponsDao.
 */
@Entity(tableName = "coupons")
data class CouponDAO(
    @PrimaryKey
    val id: String,
    @Embedded(prefix = "coupon_description_")
    val description: DescriptionDAO?,
    val codeName: String = "",
    val startDate: String?,
    val endDate: String?,
    val maxPrice: Float?,

    val source: Source = Source.REMOTE,
    var isActive: Boolean = false,

    var isFlashCoupon: Boolean = false,
    var isExpiryDateVisible: Boolean = false,

    val flatAmount: Int?,
    val percentage: Float?,

    val currency: String?,

    val serviceType: String? = null,
    val serviceName: LocalizedStringDAO? = null,
    val displayInPromosFilter: Boolean? = false,

    val minPrice: Float? = null,

    val currentUsage: Int? = null,
)
