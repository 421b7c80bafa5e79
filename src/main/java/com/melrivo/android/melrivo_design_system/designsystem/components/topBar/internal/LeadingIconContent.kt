package com.melrivo.android.melrivo_design_system.designsystem.components.topBar.internal

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

// Leading icon of the top app bar, drawn from a drawable resource without a content description.
internal fun leadingIconContent(
    @DrawableRes leadingIconRes: Int,
): @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = leadingIconRes),
        contentDescription = null,
    )
}
