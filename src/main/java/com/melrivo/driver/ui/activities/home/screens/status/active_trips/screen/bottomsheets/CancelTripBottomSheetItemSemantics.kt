/*
 * Builds a semantics block, for use with Compose's semantics modifier, that sets
 * testTagsAsResourceId to true so test tags in that subtree are exposed as resource IDs.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun CancelTripBottomSheetItemSemantics() =
    object : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.testTagsAsResourceId = true
        }

    }
