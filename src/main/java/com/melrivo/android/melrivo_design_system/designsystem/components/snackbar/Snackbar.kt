/*
 * Public snackbar entry point that passes every argument unchanged to the internal
 * BranevanSnackbar, adding no logic of its own.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.snackbar

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.snackbar.internal.BranevanSnackbar
import com.melrivo.android.melrivo_design_system.designsystem.components.snackbar.internal.SnackbarSize

/**
 * Only message is required. The defaults give no action label, no icon, Medium size, a
 * displayDuration of 5000 and no-op click and dismiss callbacks.
 */
@Composable
fun Snackbar(
    message: String,
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
    iconResId: Int? = null,
    size: SnackbarSize = SnackbarSize.Medium,
    displayDuration: Long = 5000,
    onDismiss: () -> Unit = {},
) {
    BranevanSnackbar(
        message = message,
        actionLabel = actionLabel,
        onActionClick = onActionClick,
        iconResId = iconResId,
        size = size,
        displayDuration = displayDuration,
        onDismiss = onDismiss
    )
}
