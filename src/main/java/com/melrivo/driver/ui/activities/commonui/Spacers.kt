package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Vertical gap between two items of a column. */
@Composable
fun ColumnSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** Horizontal gap between two items of a row. */
@Composable
fun RowSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/** Square gap that gives a box its minimum size. */
@Composable
fun BoxSpacer(space: Dp) {
    Spacer(modifier = Modifier.size(space))
}
