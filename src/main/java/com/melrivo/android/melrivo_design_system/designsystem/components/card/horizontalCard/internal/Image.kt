/*
 * Card image data: a drawable resource or a URL, both optional, plus a size and an enabled flag.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import androidx.annotation.DrawableRes

data class Image(
    @DrawableRes val resId: Int? = null,
    val url: String? = null,
    val size: ImageSize = ImageSize.Large,
    val isEnable: Boolean = true
)
