/*
 * Pairs a dropdown entry's label with a drawable resource shown beside it; the sealed hierarchy
 * limits entries to an avatar image or an icon.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.dropdown

import androidx.annotation.DrawableRes

sealed class DropdownInputItem(open val text: String) {

    data class AvatarImage(
        override val text: String,
        @DrawableRes val avatarResourceId: Int
    ) : DropdownInputItem(text)

    data class Icon(
        override val text: String,
        @DrawableRes val iconResourceId: Int
    ) : DropdownInputItem(text)

}
