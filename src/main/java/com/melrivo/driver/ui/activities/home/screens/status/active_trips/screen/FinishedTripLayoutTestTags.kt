/*
 * Semantics block that turns on testTagsAsResourceId, so test tags in that subtree are exposed as
 * resource ids to UI Automator tests.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private object FinishedTripLayoutTestTags: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.testTagsAsResourceId = true
    }
}
