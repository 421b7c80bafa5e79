/*
 * Keeps one shared composable lambda that draws the camera drawable with 8 dp padding and a test
 * tag, so each place that shows it reuses the same instance.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R

object `ComposableSingletons$EditProfileScreenKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    // The colorFilter is null, so the drawable keeps its own colors.
    Image(painter = painterResource(id = R.drawable.ic_camera), contentDescription = "Camera Icon", modifier = Modifier.Companion.padding(8.dp).testTag("img_camera_photo_editProfile"), colorFilter = null)
  }
}
