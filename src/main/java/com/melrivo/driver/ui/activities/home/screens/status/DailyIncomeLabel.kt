/*
 * Defines a composable lambda, callable only inside an AnimatedVisibilityScope, that shows the
 * localized daily-income string as light gray body2 text.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.theme.lightGrayColor
import com.melrivo.driver.ui.activities.theme.mobileTypo

internal val DailyIncomeLabel: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(text = stringResource(R.string.daily_income), style = mobileTypo.body2, color = lightGrayColor)
}
