/*
 * Gives each snackbar size one fixed height in dp, read through height.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.snackbar.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class SnackbarSize(val height: Dp) {
    Medium(40.dp),
    Large(48.dp)
}
