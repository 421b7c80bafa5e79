package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Flat card whose content is laid out as a column. */
@Composable
internal fun MelrivoCard(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(modifier = modifier, backgroundColor = backgroundColor, elevation = 0.dp) {
        Column(content = content)
    }
}

/** Vertical gap between two sections of a card. */
@Composable
internal fun MelrivoSpace(spacing: Dp) {
    Spacer(modifier = Modifier.height(spacing))
}

/** Thin line between two sections of a card. */
@Composable
internal fun MelrivoDivider() {
    Divider(thickness = 1.dp)
}
