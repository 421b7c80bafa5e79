package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropHeaderItem
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropType
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.ScreenState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonAction
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanCustomStateItem
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanEmptyStateItem
import com.melrivo.android.melrivo_design_system.designsystem.components.emptyState.BranevanListStateItem
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants

/**
 * Padding comes before size, so it adds space around the bar. Background comes after, so only the
 * sized bar is painted, and CircleShape fully rounds its short ends.
 */
internal val branevanBackdropContent: @Composable () -> Unit = {
    Box(
        Modifier
            .padding(MelrivoTheme.spacing.spacing1)
            .size(MelrivoTheme.spacing.spacing9, MelrivoTheme.spacing.spacing0_5)
            .background(MelrivoTheme.colors.surfaceNeutralAlternative, CircleShape)
    )
}

/**
 * A default multi-purpose backdrop sheet that displays an optional header, the content for the
 * given backdrop type, and optional action buttons.
 *
 * @param modifier The modifier to be applied to the backdrop sheet.
 * @param backDropType The backdrop type: can display empty, custom or list item state.
 * @param screenState The screen state passed to the backdrop content.
 * @param windowInsets The window insets applied to the bottom sheet.
 * @param backdropHeaderItem The optional header item to display at the top of the backdrop.
 * @param primaryAction Optional primary action button action.
 * @param secondaryAction Optional secondary action button action.
 * @param tertiaryAction Optional tertiary action button action.
 * @param isVisible Whether the backdrop is shown.
 * @param sheetState The state of the sheet.
 * @param onDismissRequest Called when the sheet is dismissed or when the header close icon is
 * clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BranevanBackdrop(
    modifier: Modifier = Modifier,

    backDropType: BackdropType,
    screenState: ScreenState,
    windowInsets: WindowInsets,

    backdropHeaderItem: BackdropHeaderItem? = null,

    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,

    isVisible: Boolean = false,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit
) {
    val isVisibleState = rememberModalBottomSheetVisibilityState(isVisible, sheetState)

    if (isVisibleState.value) {
        // The wrapper is remembered per onDismissRequest so the sheet gets the same lambda
        // instance across recompositions.
        ModalBottomSheet(
            onDismissRequest = remember(onDismissRequest) {
                {
                    // Swipe, scrim tap or back dismissal removes the sheet locally even if the
                    // caller never sets isVisible to false. Because sheetState is then no longer
                    // visible, a later isVisible = false matches no branch and calls no second
                    // hide().
                    isVisibleState.value = false
                    onDismissRequest()
                }
            },
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(SizeConstants.size12),
            containerColor = MelrivoTheme.colors.surfaceNeutralDefault,
            tonalElevation = SizeConstants.size0,
            scrimColor = MelrivoTheme.colors.surfaceNeutralOverlay,
            dragHandle = branevanBackdropContent,
            contentWindowInsets = { windowInsets }
        ) {
            // Bottom padding keeps the last content and actions above the navigation bar, separate
            // from the windowInsets given to the sheet.
            val navigationBarInsets = WindowInsets.navigationBars
                .asPaddingValues()
                .calculateBottomPadding()

            Column(
                modifier = Modifier
                    .padding(
                        start = MelrivoTheme.spacing.spacing2,
                        end = MelrivoTheme.spacing.spacing2,
                        bottom = navigationBarInsets
                    )
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing2)
            ) {
                // Header
                backdropHeaderItem?.let {
                    // The close icon calls onDismissRequest directly, not the wrapper, so the
                    // local state stays true. The sheet closes only when the caller then sets
                    // isVisible to false, which animates it out through hide().
                    BranevanBackdropHeader(
                        backdropHeaderItem = it,
                        onCloseClick = if (it.hasCloseIcon) onDismissRequest else null
                    )
                }

                // Content
                when (backDropType) {
                    is BackdropType.EmptyState -> {
                        BranevanEmptyStateItem(
                            illustrationResIds = backDropType.illustrationResIds,
                            screenState = screenState,
                            carouselIndicatorType = backDropType.carouselIndicatorType,
                            carouselIndicatorStyle = backDropType.carouselIndicatorStyle,
                            primaryAction = primaryAction,
                            secondaryAction = secondaryAction,
                            tertiaryAction = tertiaryAction
                        )
                    }

                    is BackdropType.CustomState -> {
                        BranevanCustomStateItem(
                            customState = backDropType,
                            screenState = screenState,
                            primaryAction = primaryAction,
                            secondaryAction = secondaryAction,
                            tertiaryAction = tertiaryAction
                        )
                    }

                    is BackdropType.ListItemState -> {
                        BranevanListStateItem(
                            listItemState = backDropType,
                            screenState = screenState,
                            primaryAction = primaryAction,
                            secondaryAction = secondaryAction,
                            tertiaryAction = tertiaryAction
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * Remembers the visibility state of the bottom sheet.
 *
 * @param isVisible Whether the bottom sheet is visible.
 * @param sheetState The state of the bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun rememberModalBottomSheetVisibilityState(
    isVisible: Boolean,
    sheetState: SheetState
): MutableState<Boolean> {
    val isVisibleState = remember { mutableStateOf(isVisible) }

    // Runs only when isVisible changes. The local state starts from the first isVisible and
    // afterwards changes only here or through the dismiss wrapper.
    LaunchedEffect(isVisible) {
        // Only a disagreement between the caller and the sheet acts. true/true and false/false do
        // nothing, so repeating a value already on screen is ignored.
        when (isVisible to sheetState.isVisible) {
            true to false -> {
                // Puts the sheet into composition. ModalBottomSheet then animates itself open with
                // sheetState.
                isVisibleState.value = true
            }

            false to true -> {
                // Suspends until the hide animation ends, so the sheet slides out before it leaves
                // composition. If isVisible flips again mid-animation, the effect is cancelled and
                // the next line is skipped.
                sheetState.hide()
                isVisibleState.value = false
            }
        }
    }

    // Returned as MutableState so the dismiss wrapper can clear it.
    return isVisibleState
}
