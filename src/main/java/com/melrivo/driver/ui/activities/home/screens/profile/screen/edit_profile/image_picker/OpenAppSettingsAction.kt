/*
 * A callable action that raises a shared state flag and then sends the user to the app's system
 * settings screen.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import android.content.Context

import androidx.compose.runtime.MutableState

import com.melrivo.driver.utils.extensions.openApplicationSettings

internal class OpenAppSettingsAction(
    private val shouldOpenCameraAfterSettings: MutableState<Boolean>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The flag is set before leaving the app, so it already reads true when the user returns
        // from settings.
        shouldOpenCameraAfterSettings.value = true
        context.openApplicationSettings()
    }
}
