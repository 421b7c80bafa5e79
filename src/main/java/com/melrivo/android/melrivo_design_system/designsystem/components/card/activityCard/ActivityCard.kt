/*
 * Public entry point for the activity card. It passes the modifier, header item, body and optional
 * actions unchanged to the internal BranevanActivityCard composable.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard.internal.BranevanActivityCard

/**
 * actions has no default, so callers must pass null explicitly to show no actions.
 */
@Composable
fun ActivityCard(
    modifier: Modifier = Modifier,
    listItem: ActivityCardListItem,
    body : ActivityCardBody,
    actions: ActivityCardActions?,
) {
    BranevanActivityCard(
        modifier = modifier,
        listItem = listItem,
        body = body,
        actions = actions,
    )
}
