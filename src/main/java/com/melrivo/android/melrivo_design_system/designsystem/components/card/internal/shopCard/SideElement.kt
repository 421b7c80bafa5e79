/*
 * Models the element beside a shop card entry as either an icon with optional label and
 * description, or the logo; both carry the adjacency flag.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.internal.shopCard

import androidx.annotation.DrawableRes

/**
 * Only IconWithLabel defaults the flag to false; MelrivoLogo must be given it explicitly.
 */
sealed class SideElement(
    open val isDirectlyAdjacent: Boolean = false
) {
    data class IconWithLabel(
        override val isDirectlyAdjacent: Boolean = false,
        @DrawableRes val iconResId: Int,
        val iconLabel: String? = null,
        val desc: String? = null,
    ) : SideElement(isDirectlyAdjacent = isDirectlyAdjacent)

    data class MelrivoLogo(
        override val isDirectlyAdjacent: Boolean
    ) : SideElement(isDirectlyAdjacent = isDirectlyAdjacent)
}
