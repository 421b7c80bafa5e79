package com.melrivo.driver.ui.activities.commonui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setTestTagsAsResourceId

/**
 * Exposes Compose test tags as resource IDs so UiAutomator can locate nodes.
 */
@OptIn(ExperimentalComposeUiApi::class)
private val backDropHeaderSemantics: SemanticsPropertyReceiver.() -> Unit = {
    setTestTagsAsResourceId = true
}
