/*
 * Renders the common Header with the edit-profile title string; calling this object from a
 * composable connects the stored back callback to the header's click.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.Header

internal class EditProfileHeader(private val onBackClick: () -> Unit) {
  @Composable
  operator fun invoke() {
    Header(stringResource(R.string.edit_profile), onClick = onBackClick)
  }
}
