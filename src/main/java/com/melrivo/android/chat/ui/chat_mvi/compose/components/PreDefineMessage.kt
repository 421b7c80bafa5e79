/*
 * Pairs a message string resource id with a selection flag.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.annotation.StringRes

data class PreDefineMessage(
    @StringRes val msgRes: Int,
    val isSelected: Boolean = false
)
