/*
 * Semantics block for RoundedCard that makes test tags in its subtree visible to view-based
 * tooling as resource IDs.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Instance of lambda extracted for [RoundedCard]. */
@OptIn(ExperimentalComposeUiApi::class)
internal object RoundedCardSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(it: SemanticsPropertyReceiver) {
    // Same setting as in RatingBarFeedbackSemantics.
    it.testTagsAsResourceId = true
  }
}
