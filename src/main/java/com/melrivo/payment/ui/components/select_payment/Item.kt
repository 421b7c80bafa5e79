/*
 * Describes one selectable payment row: what it shows and its mutable loading and selection state.
 */
package com.melrivo.payment.ui.components.select_payment

import android.graphics.drawable.Drawable
import com.melrivo.payment.models.Data
import com.melrivo.payment.models.PaymentMethod

/**
 * Only paymentCode is required; photoUrl, isLoading and isSelected can change in place.
 */
data class Item(
    val paymentMethod: PaymentMethod? = null,
    val cardData: Data? = null,
    val image: Drawable? = null,
    val paymentMethodID: String? = null,
    val paymentCode: String,
    var photoUrl: String? = null,
    val titleTxt: String? = null,
    val subTitleTxt: String? = null,
    val isExpired: Boolean = false,
    var isLoading: Boolean = false,
    var isSelected: Boolean = false
)
