package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Semantics block of the trip widget: exposes test tags as resource ids.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object TripWidgetSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiverScope: SemanticsPropertyReceiver) {
        // Lets UI Automator find test-tagged nodes in this subtree by their resource id.
        receiverScope.testTagsAsResourceId = true
    }
}
