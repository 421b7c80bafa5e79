/*
 * Fills a modal bottom sheet with the navigation-app chooser. It keeps the caller and a shared
 * map-choice state in step and hides the sheet when an entry is clicked.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ColumnScope.MoreScreenLayoutBottomSheetContent(
    bottomSheetState: ModalBottomSheetState,
    onMapChange: (String) -> Unit,
    mapsState: MutableState<String>,
    isInAppNavigationFeatureFlagEnable: Boolean,
    coroutineScope: CoroutineScope,
) {
    // Each choice goes to onMapChange first and is then written to mapsState, so the state holds
    // the latest selection. hide() suspends, so it is launched in the given scope rather than
    // called inline.
    ShowNavigationBottomSheetContent(
        state = bottomSheetState,
        onMapChange = {
            onMapChange(it)
            mapsState.value = it
        },
        showInAppNavigation = isInAppNavigationFeatureFlagEnable,
        onClick = { coroutineScope.launch { bottomSheetState.hide() } },
    )
}
