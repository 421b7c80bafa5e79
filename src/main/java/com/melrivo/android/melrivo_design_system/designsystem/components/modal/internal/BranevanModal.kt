/*
 * Shows a bottom-sheet modal whose card holds either an empty-state illustration set or
 * caller-supplied slot content, plus up to three action buttons. BranevanModal owns a remembered
 * visibility flag and the sheet state. It passes a callback that clears the flag down through
 * BranevanModalContent into EmptyStateContent or SlotContent. Those wrap each non-null
 * ButtonAction with getActionUpdated, so a button click runs the caller's action, clears the flag
 * and then calls onDismiss. Clearing the flag removes the sheet from composition, and a tap
 * outside takes the same path through onDismissRequest. The two previews render only the card,
 * without the sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melrivo.android.melrivo_design_system.designsystem.components.modal.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.IllustrationInfo
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.ScreenState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonAction
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BranevanButtonsSet
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanEmptyStateItem
import com.melrivo.android.melrivo_design_system.designsystem.components.modal.ModalType
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * The sheet shows as soon as this is composed, because the flag starts true. It hides itself after
 * a button click or an outside tap, and onDismiss tells the caller that this happened.
 */
@Composable
fun BranevanModal(
    modifier: Modifier = Modifier,
    modalType: ModalType,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
    onDismiss: () -> Unit,
) {
    // This flag is remembered for the lifetime of this composition. Once it is false the sheet
    // leaves composition and does not come back unless BranevanModal itself is removed and composed
    // again.
    val isVisibleState = remember { mutableStateOf(true) }

    // skipPartiallyExpanded drops the half-open stop, so the sheet only has the expanded and
    // hidden positions. confirmValueChange returns the inverse of the flag. While the modal is
    // visible it returns false, so the sheet rejects state changes such as a drag down to hidden.
    // For example, flag true gives false, and the swipe is refused. The sheet can therefore only
    // go away through the flag.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { isVisibleState.value.not() }
    )

    // Once a button or an outside tap sets the flag to false, the next recomposition skips
    // ModalBottomSheet and removes the sheet without calling hide on the sheet state.
    if (isVisibleState.value) {
        // The shape is rectangular, the container transparent, there is no drag handle and the
        // insets are zero. This is because BranevanModalContent draws the visible card, its rounded
        // corners and its navigation-bar padding itself.
        ModalBottomSheet(
            onDismissRequest = {
                //Call this when you click outside of the bottom sheet.
                isVisibleState.value = false
                onDismiss()
            },
            modifier = modifier,
            sheetState = modalBottomSheetState,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0) }
        ) {
            // visibilityChanged only clears the flag. onDismiss is passed separately so the button
            // wrappers can call both, clearing the flag first.
            BranevanModalContent(
                scheme = colors,
                modalType = modalType,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                tertiaryAction = tertiaryAction,
                visibilityChanged = {
                    isVisibleState.value = false
                },
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
private fun BranevanModalContent(
    scheme: MelrivoColorScheme,
    modalType: ModalType,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
    visibilityChanged : ()->Unit,
    onDismiss: () -> Unit
) {
    // The padding order matters. The navigation-bar and spacing2 padding come before clip and
    // background, so they form a transparent margin around the card. The spacing1 bottom padding
    // comes after background, so it sits inside the card.
    val spacing2 = MelrivoTheme.spacing.spacing2
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = spacing2, end = spacing2, bottom = spacing2)
            .clip(RoundedCornerShape(SizeConstants.size16))
            .background(scheme.fromToken(MelrivoColorSchemeKey.SurfaceNeutralDefault))
            .padding(bottom = MelrivoTheme.spacing.spacing1),
        propagateMinConstraints = false,
    ) {
        // Both branches receive the same three actions and callbacks. Only the body layout
        // differs.
        when (modalType) {
            is ModalType.EmptyState -> {
                EmptyStateContent(
                    state = modalType,
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                    tertiaryAction = tertiaryAction,
                    onDismiss = onDismiss,
                    visibilityChanged = visibilityChanged
                )
            }

            is ModalType.Slot -> {
                SlotContent(
                    slot = modalType,
                    primaryAction = primaryAction,
                    secondaryAction = secondaryAction,
                    tertiaryAction = tertiaryAction,
                    onDismiss = onDismiss,
                    visibilityChanged = visibilityChanged
                )
            }
        }
    }

}

@Composable
private fun EmptyStateContent(
    state: ModalType.EmptyState,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
    onDismiss: () -> Unit,
    visibilityChanged : ()->Unit
) {
    // A null action stays null, so the empty-state item gets no entry for it. A non-null action is
    // rebuilt with the same text and a click that also closes the modal.
    val primaryActionUpdated = primaryAction.getActionUpdated(onDismiss, visibilityChanged)
    val secondaryActionUpdated = secondaryAction.getActionUpdated(onDismiss, visibilityChanged)
    val tertiaryActionUpdated = tertiaryAction.getActionUpdated(onDismiss, visibilityChanged)
    val spacing2 = MelrivoTheme.spacing.spacing2
    val spacing3 = MelrivoTheme.spacing.spacing3
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing2, top = spacing3, end = spacing2, bottom = spacing2)
    ) {
        // The illustrations and carousel settings come from the EmptyState value. The screen state
        // is always Contained here.
        BranevanEmptyStateItem(
            illustrationResIds = state.illustrationResIds,
            screenState = ScreenState.Contained(),
            carouselIndicatorType = state.carouselIndicatorType,
            carouselIndicatorStyle = state.carouselIndicatorStyle,
            primaryAction = primaryActionUpdated,
            secondaryAction = secondaryActionUpdated,
            tertiaryAction = tertiaryActionUpdated
        )
    }
}

@Composable
private fun SlotContent(
    slot: ModalType.Slot,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
    onDismiss: () -> Unit,
    visibilityChanged : ()->Unit
) {
    // Same wrapping as in EmptyStateContent, so slot buttons close the modal the same way.
    val primaryActionUpdated = primaryAction.getActionUpdated(onDismiss, visibilityChanged)
    val secondaryActionUpdated = secondaryAction.getActionUpdated(onDismiss, visibilityChanged)
    val tertiaryActionUpdated = tertiaryAction.getActionUpdated(onDismiss, visibilityChanged)
    val spacing2 = MelrivoTheme.spacing.spacing2
    val spacing3 = MelrivoTheme.spacing.spacing3
    Column(
        modifier = Modifier.padding(start = spacing2, top = spacing3, end = spacing2, bottom = spacing2),
        verticalArrangement = Arrangement.spacedBy(spacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's composable is drawn first, then the button set, with spacing3 between them
        // and both aligned to the start edge.
        slot.slot()
        // The tertiary action is passed under the ternaryAction parameter name.
        BranevanButtonsSet(
            size = MelrivoButtonSize.Large,
            primaryAction = primaryActionUpdated,
            secondaryAction = secondaryActionUpdated,
            ternaryAction = tertiaryActionUpdated
        )
    }
}

// Wraps the action so that a click also hides the modal and notifies the dismiss callback.
@Composable
private fun ButtonAction?.getActionUpdated(onDismiss: () -> Unit , visibilityChanged : ()->Unit): ButtonAction? = this?.let { action ->
    ButtonAction(
        text = action.text,
        onClick = remember(action, visibilityChanged, onDismiss) {
            {
                // The caller's click handler runs before the flag is cleared and before onDismiss,
                // so it still executes while the sheet is composed. The remember keys keep this
                // lambda the same across recompositions until the action or either callback
                // changes.
                action.onClick()
                visibilityChanged()
                onDismiss()
            }
        }
    )
}

/**
 * Renders only the card with an EmptyState of one illustration, with no sheet or sheet state. All
 * callbacks do nothing, so clicks in the preview change nothing.
 */
@Preview(showBackground = true)
@Composable
private fun BranevanModalPreviewEmptyState() {
    BranevanModalContent(
        modalType = ModalType.EmptyState(
            listOf(
                IllustrationInfo(
                    resId = R.drawable.system_verified,
                    message = "Title",
                    description = "This Is description"
                )
            )
        ),
        scheme = MelrivoTheme.colors,
        primaryAction = ButtonAction(text = "Primary Action", onClick = {}),
        secondaryAction = ButtonAction(text = "Secondary Action", onClick = {}),
        tertiaryAction = ButtonAction(text = "Tertiary Action", onClick = {}),
        visibilityChanged = {},
        onDismiss = {}
    )
}

/**
 * Renders only the card with a Slot holding a single Text, showing the slot content above the
 * three-button set.
 */
@Preview(showBackground = true)
@Composable
private fun BranevanModalPreviewSlot() {
    BranevanModalContent(
        modalType = ModalType.Slot {
            Text(
                "This is content",
                color = MelrivoTheme.colors.fromToken(MelrivoColorSchemeKey.LabelNeutralDefault)
            )
        },
        scheme = MelrivoTheme.colors,
        primaryAction = ButtonAction(text = "Primary Action", onClick = {}),
        secondaryAction = ButtonAction(text = "Secondary Action", onClick = {}),
        tertiaryAction = ButtonAction(text = "Tertiary Action", onClick = {}),
        visibilityChanged = {},
        onDismiss =  {}
    )
}
