/*
 * Semantics block that makes test tags in the rating bar's subtree visible as Android resource
 * IDs.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Instance of lambda extracted for [RatingBarFeedback]. */
@OptIn(ExperimentalComposeUiApi::class)
internal object RatingBarFeedbackSemantics : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(it: SemanticsPropertyReceiver) {
    // The property is experimental, hence the opt-in above.
    it.testTagsAsResourceId = true
  }
}
