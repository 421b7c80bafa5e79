/*
 * Semantics block that sets testTagsAsResourceId to true, so UI Automator sees the Compose test
 * tags under it as resource IDs.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal val TestTagsAsResourceIdSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
