/*
 * Fixes a modal sheet's look to a white surface with 16dp rounded top corners over
 * ModalBottomSheetLayout, leaving the state, the sheet content and the screen content to the
 * caller.
 */
package com.melrivo.driver.ui.common.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A screen (content) with a modal sheet (sheetContent) shown over it by sheetState. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContainer(
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
) {
    // Showing or hiding the sheet goes through the caller's sheetState (its show and hide calls),
    // not through this function.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = sheetContent,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = Color.White,
        content = content
    )
}
