package com.melrivo.driver.ui.activities.home.screens.status.carousel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.theme.mobileTypo

/**
 * A composable lambda that defines the title content for a carousel.
 *
 * The composable is responsible for displaying the title of the carousel. This function
 * utilizes Jetpack Compose's layout and theme features to ensure consistent styling and
 * spacing across the UI.
 *
 * It includes:
 * - A vertical spacing element before the title.
 * - A center-aligned text title.
 */
private val carouselTitleContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  ColumnSpacer(MelrivoTheme.spacing.spacing0_5)
  val modifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = MelrivoTheme.spacing.spacing2)
  val textAlignment = TextAlign.Center
  val title = stringResource(R.string.carousel_expanding_states_notifications_center_title)
  val textStyle = mobileTypo.h2.copy(
    fontSize = 20.sp,
    lineHeight = 28.sp,
  )
  Text(
    title,
    modifier = modifier,
    style = textStyle,
    textAlign = textAlignment,
  )
}
