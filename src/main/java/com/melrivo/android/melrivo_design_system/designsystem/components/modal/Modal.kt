/*
 * Declares the public modal composable and a design-time preview of it. All rendering happens in
 * the internal BranevanModal. The preview drives the public function the way a caller would, with
 * Slot content and every optional action set.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonAction
import com.melrivo.android.melrivo_design_system.designsystem.components.modal.internal.BranevanModal
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Public entry point that forwards every argument unchanged to BranevanModal. Each action may stay
 * null, and colors default to the current MelrivoTheme palette, so only modalType and onDismiss
 * must be supplied.
 */
@Composable
fun Modal(
    modifier: Modifier = Modifier,
    modalType: ModalType,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
    onDismiss: () -> Unit,
) {
    // Arguments are passed by name, so the order differs from the parameter list without changing
    // which value reaches which parameter.
    BranevanModal(
        modifier = modifier,
        modalType = modalType,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        tertiaryAction = tertiaryAction,
        colors = colors,
        onDismiss = onDismiss
    )
}

@Preview
@Composable
private fun ModalPreview() {
    // The slot lambda emits nothing, so the preview has no body content of its own.
    val modalType = ModalType.Slot(
        slot = {

        }
    )

    // Setting all three actions makes the preview cover the case where every optional button is
    // present. Each click handler does nothing.
    val primaryAction = ButtonAction("Primary Action", onClick = {})
    val secondaryAction = ButtonAction("Secondary Action", onClick = {})
    val tertiaryAction = ButtonAction("Tertiary Action", onClick = {})

    // Colors are omitted here, so the preview uses the palette from the current theme.
    Modal(
        modalType = modalType,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        tertiaryAction = tertiaryAction,
        onDismiss = {

        }
    )
}
