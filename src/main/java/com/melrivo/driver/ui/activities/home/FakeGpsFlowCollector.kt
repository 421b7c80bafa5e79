/*
 * Collects a Boolean flow: a true value flags the fake-GPS widget visible and opens the bottom
 * sheet, while false values change nothing.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FakeGpsFlowCollector(
    private val showFakeGpsWidget: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Skipped once the flag is set, so repeated true values don't call show() again.
            if(!showFakeGpsWidget.value) {
                showFakeGpsWidget.value = true
                coroutineScope.launch { bottomSheetState.show() }
            }
        }
    }
}
