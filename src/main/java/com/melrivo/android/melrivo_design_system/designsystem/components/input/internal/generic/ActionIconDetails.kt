package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Bundles the details of the action icon used on an input field. */
data class ActionIconDetails(
    /** Resource id of the drawable image to use for the icon on the generic field. */
    @DrawableRes val actionDrawableResId: Int,
    /** the content description of the action icon */
    @StringRes val contentDescriptionResId: Int? = null,
    /** callback for the field's action icon */
    val onIconClick: () -> Unit
)
