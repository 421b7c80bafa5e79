@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal.BackdropPreviewParameterProvider
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal.BranevanBackdrop
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonAction
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Backdrop composable which displayed in a modal bottom sheet
 * @param modifier appended to the rooter container
 * @param backDropType defines the content that will be displayed inside the backdrop
 * @param backdropHeaderItem defines the header shown at the top of the backdrop
 * @param primaryAction defines the primary action button inside the Backdrop
 * @param secondaryAction defines the secondary action button inside the Backdrop
 * @param tertiaryAction defines the tertiary action button inside the Backdrop
 * @param isVisible manages the visibility of the backdrop to be true or false
 * @param screenState defines how the backdrop content is laid out on the screen
 * @param windowInsets the window insets applied to the backdrop
 * @param sheetState defines the state of the backdrop if it is partially expanded or fully expanded
 * @param onDismissRequest the callback to be called when the bottomSheetBackdrop gets dismissed
 */
@Composable
fun Backdrop(
    modifier: Modifier = Modifier,
    backDropType: BackdropType,
    backdropHeaderItem: BackdropHeaderItem? = null,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
    isVisible: Boolean = false,
    screenState: ScreenState = ScreenState.Contained(),
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    sheetState: SheetState = rememberModalBottomSheetState(
        // skipPartiallyExpanded is set to true by default to fully expand the backdrop
        skipPartiallyExpanded = true,
    ),
    onDismissRequest: () -> Unit,
) {

    // Pure pass-through: every argument goes to BranevanBackdrop as given, so the defaults above
    // (hidden, Contained layout, a sheet that skips the partially expanded stop) are exactly what
    // BranevanBackdrop receives when callers omit them.
    BranevanBackdrop(
        modifier = modifier,
        backDropType = backDropType,
        screenState = screenState,
        windowInsets = windowInsets,
        backdropHeaderItem = backdropHeaderItem,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction,
        tertiaryAction = tertiaryAction,
        isVisible = isVisible,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    )

}

/**
 * PreviewParameter renders this preview once for each BackdropType the provider yields.
 */
@Composable
@Preview
private fun PreviewBackdrop(
    @PreviewParameter(BackdropPreviewParameterProvider::class) type: BackdropType,
) = MelrivoTheme {
    // The SheetState is built directly with initialValue Expanded so the preview shows the sheet
    // already open. It also sets skipPartiallyExpanded to true, matching the Backdrop default. The
    // density comes from the current composition because SheetState needs it for its offset
    // calculations.
    Backdrop(
        backDropType = type,
        primaryAction = ButtonAction(text = "Primary") {},
        secondaryAction = ButtonAction(text = "Secondary") {},
        isVisible = true,
        sheetState = SheetState(
            skipPartiallyExpanded = true,
            density = LocalDensity.current,
            initialValue = SheetValue.Expanded
        ),
        onDismissRequest = {}
    )
}
