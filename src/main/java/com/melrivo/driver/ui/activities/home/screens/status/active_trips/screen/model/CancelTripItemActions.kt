/*
 * Groups the callbacks a cancel-trip reason item uses for selection state, clicks and comment
 * edits.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.model

data class CancelTripItemActions(
    val isSelected: (String) -> Boolean,
    val onClick: (String) -> Unit,
    val onCommentValueChange: (String) -> Unit,
)
