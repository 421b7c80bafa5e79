package com.melrivo.driver.ui.activities.home.screens.profile.screen

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.app.inappnavigation.requestInAppNavigationPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
fun handleNavigatorCardClick(
    state: ModalBottomSheetState,
    track1: Boolean,
    track2: Boolean,
    track3: Boolean,
    onMapChange: (String) -> Unit,
    scope: CoroutineScope,
    activity: Activity?,
) {
    // Hiding runs in a coroutine, so the map choices below apply without waiting for the sheet to
    // close.
    scope.launch {
        state.hide()
    }
    // Flags are checked independently; several true values call onMapChange once each, in this
    // order.
    if (track1) onMapChange("GOOGLE_MAPS")
    if (track2) onMapChange("WAZE")
    if (track3) {
        // In-app directions are only selected once the permission is granted
        requestInAppNavigationPermission(activity) {
            if (it) {
                onMapChange("MELRIVO_DIRECTION")
            }
        }
    }
}
