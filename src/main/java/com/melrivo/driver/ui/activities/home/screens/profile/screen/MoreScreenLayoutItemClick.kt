/*
 * Wraps a click handler so that one event type also opens the bottom sheet. The class is itself a
 * function type, so it can stand wherever a plain click lambda is expected.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.material.ModalBottomSheetState
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Opens the navigation app sheet for NAV_APP clicks before forwarding every click.
internal class MoreScreenLayoutItemClick(
    val coroutineScope: CoroutineScope,
    val onClick: (type: MoreScreenClickEventType) -> Unit,
    val bottomSheetState: ModalBottomSheetState,
) : (MoreScreenClickEventType) -> Unit {
    override fun invoke(type: MoreScreenClickEventType) {
        if (type == MoreScreenClickEventType.NAV_APP) {
            // show() suspends, so it is launched, and onClick runs at once without waiting for the
            // sheet to open.
            coroutineScope.launch { bottomSheetState.show() }
        }
        onClick(type)
    }
}
