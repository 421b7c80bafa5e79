/*
 * Holds what one ShopCard shows, and ShopCard passes it unchanged to BranevanShopCard. Only
 * sideElement and text are required, and every other field defaults to null.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card

import androidx.annotation.DrawableRes
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.IconButtonDetails
import com.melrivo.android.melrivo_design_system.designsystem.components.card.internal.shopCard.SideElement
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagDetails

/**
 * Being a data class, it compares by value and offers copy(), so details.copy(desc = null) keeps
 * every other field as it was.
 */
data class ShopCardDetails(
    val sideElement: SideElement,
    val text: String,
    val desc: String? = null,
    val imageUrl: String? = null,
    @DrawableRes val imageResId: Int? = null,
    val primaryTag: TagDetails? = null,
    val secondaryTag: TagDetails? = null,
    val disabledTag: TagDetails? = null,
    val iconButton: IconButtonDetails? = null,
    val leadingElementType: LeadingElementType? = null,
)
