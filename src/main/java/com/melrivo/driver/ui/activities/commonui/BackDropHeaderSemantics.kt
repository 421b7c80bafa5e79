/*
 * A semantics block that sets the experimental testTagsAsResourceId flag, so test tags on the node
 * that applies it are exposed as resource ids.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal val backDropHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTagsAsResourceId = true
}
