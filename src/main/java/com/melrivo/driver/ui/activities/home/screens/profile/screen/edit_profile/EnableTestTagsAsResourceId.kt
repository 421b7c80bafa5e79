/*
 * Semantics block that turns on testTagsAsResourceId, so test tags in that subtree are exposed as
 * resource IDs to UI Automator-style tests.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The opt-in is required because this semantics property is marked experimental.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal class EnableTestTagsAsResourceId() : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTagsAsResourceId = true
    }
}
