package com.melrivo.android.melrivo_design_system.designsystem.components.topBar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.topBar.internal.BranevanTopAppBar

/**
 * Public entry point that passes every argument unchanged to BranevanTopAppBar. By default the
 * leading icon is the back arrow and its click does nothing.
 */
@Composable
fun TopBar(
    contentType: TopBarContentType,
    actionType: TopBarActionType?,
    showBackground: Boolean = true,
    @DrawableRes leadingIconRes: Int? = R.drawable.ic_arrow_back,
    leadingIconClick: () -> Unit = {},
) {
    BranevanTopAppBar(
        contentType = contentType,
        actionType = actionType,
        showBackground = showBackground,
        leadingIconRes = leadingIconRes,
        leadingIconClick = leadingIconClick,
    )
}
