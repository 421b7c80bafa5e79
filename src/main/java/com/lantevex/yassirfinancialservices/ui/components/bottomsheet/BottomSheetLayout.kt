/*
 * Wraps Material's ModalBottomSheetLayout with theme styling: rounded top corners, theme-coloured
 * sheet background and scrim, and a centred drag handle above the caller's sheet content. The
 * caller owns the ModalBottomSheetState, so showing and hiding the sheet is driven from outside;
 * screenContent is drawn behind the sheet and scrim.
 */
package com.lantevex.yassirfinancialservices.ui.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * scrimAlpha replaces the overlay colour's own alpha rather than scaling it, so 1f gives a fully
 * opaque scrim and 0f an invisible one.
 */
@Composable
fun BottomSheetLayout(
    bottomSheetState: ModalBottomSheetState,
    scrimAlpha: Float = 1f,
    sheetContent: @Composable () -> Unit,
    screenContent: @Composable () -> Unit
) {

    // Only the top corners are rounded; the bottom corners stay square against the screen edge.
    val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

    val scrimColor = MelrivoTheme.colors.surfaceNeutralOverlay.copy(alpha = scrimAlpha)

    val sheetBackgroundColor = MelrivoTheme.colors.surfaceNeutralDefault

    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MelrivoTheme.spacing.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Drag Handle
                Box(
                    modifier = Modifier
                        .size(width = 72.dp, height = 4.dp)
                        .background(
                            color = MelrivoTheme.colors.surfaceNeutralAlternative,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .align(Alignment.CenterHorizontally)
                )

                // Caller content shares the column with the handle, so it starts below it and is
                // left-aligned.
                sheetContent()
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = bottomSheetState,
        sheetShape = shape,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
    ) {
        // Screen content fills the whole layout and sits underneath the scrim when the sheet is
        // shown.
        screenContent()
    }
}
