/*
 * Groups a tag's modifier, optional text and optional start icon resource ID.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import androidx.compose.ui.Modifier

data class TagDetails(
    val modifier: Modifier = Modifier,
    val text: String? = null,
    val startIconResId: Int? = null,
)
