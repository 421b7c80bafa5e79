/*
 * Semantics block that sets testTagsAsResourceId to true, exposing test tags in that subtree as
 * resource ids to UI tests; the setter needs an ExperimentalComposeUiApi opt-in.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object TripsLayoutTestTagsAsResourceId : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) { receiver.testTagsAsResourceId = true }
}
