/*
 * Provides a shared Compose shape that rounds all four corners equally by 20 dp.
 */
package com.melrivo.android.chat.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val ChatBubbleShape = RoundedCornerShape(
    topStart = 20.dp,
    topEnd = 20.dp,
    bottomStart = 20.dp,
    bottomEnd = 20.dp
)
