/*
 * Holds a lambda that takes no arguments and does nothing, for preview callbacks that need no
 * effect.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

internal val EmptyPreviewAction = {}
