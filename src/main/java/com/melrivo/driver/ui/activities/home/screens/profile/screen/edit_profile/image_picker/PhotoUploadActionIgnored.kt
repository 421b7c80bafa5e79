/*
 * Holds a PhotoUploadActionEvents handler that ignores every event passed to it.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

internal val PhotoUploadActionIgnored: (PhotoUploadActionEvents) -> Unit =
    {}
