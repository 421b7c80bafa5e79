/*
 * Defines a composable lambda, callable only inside an AnimatedVisibilityScope, that draws the
 * payment drawable tinted white with 8 dp of end padding.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * The null content description makes accessibility services treat the icon as decorative. The end
 * padding keeps it apart from any content that follows.
 */
internal val PaymentIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_payment_2),
        tint = whiteColor,
        modifier = Modifier.padding(end = 8.dp),
        contentDescription = null,
    )
}
