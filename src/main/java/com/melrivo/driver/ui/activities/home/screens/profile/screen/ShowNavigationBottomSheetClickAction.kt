/*
 * On click, reads the current values of three MutableState flags and hands them, along with the
 * bottom sheet state, map-change callback, coroutine scope and activity, to
 * handleNavigatorCardClick.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import android.app.Activity

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

class ShowNavigationBottomSheetClickAction(
    private val state: ModalBottomSheetState,
    private val onMapChange: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val googleMapTrackDelegate: MutableState<Boolean>,
    private val wizeTrackDelegate: MutableState<Boolean>,
    private val melrivoNavigationTrackDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = performClick()
    fun performClick() {
        // The .value reads happen here at click time rather than at construction, so later changes
        // to the flags are seen.
        handleNavigatorCardClick(
            state,
            googleMapTrackDelegate.value,
            wizeTrackDelegate.value,
            melrivoNavigationTrackDelegate.value,
            onMapChange,
            scope,
            activity,
        )
    }
}
