/*
 * Three public composables render backdrop states (an illustrated empty state, caller-supplied
 * custom content and a scrollable list) using one shared layout. The outer Box is sized from
 * ScreenState: an exact height when Contained has a maxHeight, the content's height when it does
 * not, and the whole screen for FullScreen. Content gets bottom padding chosen from how many of
 * the three optional actions are non-null, and the buttons are drawn last, aligned to the Box's
 * bottom so they sit over that reserved space. The dot and line indicators take their colours from
 * the CarouselIndicatorType's selected or unselected token, and the empty state shows them beneath
 * its pager to mark the current page.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropType
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.IllustrationInfo
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.ScreenState
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BrandedButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.ButtonAction
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.BranevanButtonsSet
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.TextualButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.DraggableScrollbar
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.rememberDraggableScroller
import com.melrivo.android.melrivo_design_system.designsystem.components.scrollbar.scrollbarState
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Horizontal gap between the list scrollbar and the Box's end edge, applied after the system bar
 * insets so the gap is measured from inside those insets.
 */
private val scrollbarPadding = 2.dp

/**
 * Needs at least one illustration: with exactly one, first() draws it without a pager, and with an
 * empty list first() throws NoSuchElementException. With two or more, the illustrations become
 * swipeable pages with an indicator row beneath them.
 */
@Composable
fun BranevanEmptyStateItem(
    illustrationResIds: List<IllustrationInfo>,
    screenState: ScreenState,
    carouselIndicatorType: CarouselIndicatorType = CarouselIndicatorType.Branded,
    carouselIndicatorStyle: CarouselIndicatorStyle = CarouselIndicatorStyle.Line,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
) {
    // The page count is read through a lambda from the list's size, and the indicator row below
    // reads pagerState.currentPage, so swiping changes which indicator is drawn as selected.
    val pagerState = rememberPagerState(pageCount = {
        illustrationResIds.size
    })
    // Contained screens use the smaller image: size128 instead of size160.
    val isContained = screenState is ScreenState.Contained
    val imageSize =
        if (isContained) SizeConstants.size128 else SizeConstants.size160

    // Despite its name, this holds a count from 0 to 3 of non-null actions, not a height.
    val buttonsHeight = listOf(primaryAction, secondaryAction, tertiaryAction)
        .count { it != null }

    // Leaves room for the buttons aligned at the bottom
    val bottomPadding = when (buttonsHeight) {
        // Only the count matters, not which slots are set: primary and tertiary with no secondary
        // gives 2, so the padding is size120, and no actions gives size0.
        1 -> MelrivoTheme.spacing.spacing8
        2 -> SizeConstants.size120
        3 -> SizeConstants.size176
        else -> SizeConstants.size0
    }

    // requiredHeight forces exactly maxHeight even when the parent offers less space, while
    // wrapContentHeight lets the Box shrink to its content. In both Contained cases the
    // bottom-aligned buttons are placed inside whatever height results.
    Box(modifier = when (screenState) {
        is ScreenState.Contained -> {
            val maxHeight = screenState.maxHeight
            if (maxHeight != null) {
                Modifier
                    .requiredHeight(maxHeight)
                    .fillMaxWidth()
            } else {
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            }
        }

        // Matched by equality rather than `is`, so FullScreen is a single object and not a
        // subclass.
        ScreenState.FullScreen -> Modifier.fillMaxSize()
    }, contentAlignment = Alignment.Center) {
        // spacedBy with CenterVertically puts spacing1 between the image, title and description
        // and centres the group when the Box gives it extra height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = bottomPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(
                MelrivoTheme.spacing.spacing1,
                Alignment.CenterVertically
            )
        ) {
            if (illustrationResIds.size > 1) {
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) {
                    // `it` is the page index, from 0 up to size minus 1, as set by the pageCount
                    // lambda.
                    val illustrationInfo = illustrationResIds[it]
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        IllustrationContent(imageSize, illustrationInfo)
                    }
                }
            } else {
                // Reached for a single-item list; an empty list also lands here and throws.
                IllustrationContent(imageSize, illustrationResIds.first())
            }
            // The spacing between indicators depends on the style: spacing2 for dots and
            // spacing0_5 for lines.
            if (illustrationResIds.size > 1) {
                Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(
                        if (carouselIndicatorStyle == CarouselIndicatorStyle.Dot) MelrivoTheme.spacing.spacing2 else MelrivoTheme.spacing.spacing0_5
                    )
                ) {
                    // One indicator per illustration. An indicator is drawn as selected when its
                    // index equals the pager's current page; for example, on page 2 of 3 only
                    // index 1 uses selectedColor.
                    items(illustrationResIds.size) { index ->
                        val selected = pagerState.currentPage == index
                        if (carouselIndicatorStyle == CarouselIndicatorStyle.Dot) {
                            DotIndicator(selected = selected, carouselIndicatorType = carouselIndicatorType)
                        } else {
                            LineIndicator(selected = selected, carouselIndicatorType = carouselIndicatorType)
                        }
                    }
                }
            }
        }

        // Emitted after the Column so the buttons are drawn over it in the Box, anchored
        // bottom-centre. The bottom padding computed above keeps the illustration out from under
        // them.
        if (primaryAction != null || secondaryAction != null || tertiaryAction != null) {
            BranevanButtonsSet(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                size = MelrivoButtonSize.Large,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                ternaryAction = tertiaryAction
            )
        }
    }
}

/**
 * Emits an image and two texts with no container of its own, so the caller's layout places them:
 * the outer Column's spacedBy in the single case, or the page's Column in the pager case. The
 * image has no content description, so accessibility services skip it.
 */
@Composable
private fun IllustrationContent(imageSize: Dp, illustrationResId: IllustrationInfo) {
    Image(
        painter = painterResource(illustrationResId.resId),
        contentDescription = null,
        modifier = Modifier.size(imageSize)
    )
    // The message uses the default neutral label colour with heading4, and the description below
    // it uses the alternative neutral colour with bodySmallRegular.
    Text(
        text = illustrationResId.message,
        color = MelrivoTheme.colors.fromToken(MelrivoColorSchemeKey.LabelNeutralDefault),
        style = MelrivoTheme.typography.heading4,
        textAlign = TextAlign.Center
    )
    Text(
        text = illustrationResId.description,
        color = MelrivoTheme.colors.fromToken(MelrivoColorSchemeKey.LabelNeutralAlternative),
        style = MelrivoTheme.typography.bodySmallRegular,
        textAlign = TextAlign.Center
    )
}

/**
 * Sizes itself and reserves bottom space exactly as the empty state does, but aligns the content
 * top-start and builds its buttons inline instead of through BranevanButtonsSet.
 */
@Composable
fun BranevanCustomStateItem(
    customState: BackdropType.CustomState,
    screenState: ScreenState,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
) {
    val buttonsHeight = listOf(primaryAction, secondaryAction, tertiaryAction)
        .count { it != null }

    // Leaves room for the buttons aligned at the bottom
    val bottomPadding = when (buttonsHeight) {
        1 -> MelrivoTheme.spacing.spacing8
        2 -> SizeConstants.size120
        3 -> SizeConstants.size176
        else -> SizeConstants.size0
    }

    Box(modifier = when (screenState) {
        is ScreenState.Contained -> {
            val maxHeight = screenState.maxHeight
            if (maxHeight != null) {
                Modifier
                    .requiredHeight(maxHeight)
                    .fillMaxWidth()
            } else {
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            }
        }

        ScreenState.FullScreen -> Modifier.fillMaxSize()
    }, contentAlignment = Alignment.TopStart) {
        // The inner Box carries the bottom padding so the custom content stops above the buttons
        // and does not run under them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = bottomPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Passing `this` gives the custom content the inner BoxScope, so it can call align.
            // When customContent is null this Box is empty, but the padding still takes up space.
            customState.customContent?.invoke(this)
        }
        if (primaryAction != null || secondaryAction != null || tertiaryAction != null) {
            // Buttons stack from top to bottom as primary, secondary, then tertiary, each full
            // width with spacing1 between them. A slot whose action is null is left out entirely.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
                horizontalAlignment = Alignment.Start
            ) {
                if (primaryAction != null) {
                    BrandedButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = primaryAction.onClick,
                        text = primaryAction.text,
                        enabled = primaryAction.enabled,
                        size = MelrivoButtonSize.Large
                    )
                }
                if (secondaryAction != null) {
                    SecondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = secondaryAction.onClick,
                        text = secondaryAction.text,
                        enabled = secondaryAction.enabled,
                        size = MelrivoButtonSize.Large
                    )
                }
                if (tertiaryAction != null) {
                    TextualButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = tertiaryAction.onClick,
                        text = tertiaryAction.text,
                        enabled = tertiaryAction.enabled,
                        size = MelrivoButtonSize.Large
                    )
                }
            }
        }
    }
}

/**
 * Lays out the same as the other states, but the content is a lazily built list aligned top-start,
 * with an optional draggable scrollbar along the end edge.
 */
@Composable
fun BranevanListStateItem(
    listItemState: BackdropType.ListItemState,
    screenState: ScreenState,
    primaryAction: ButtonAction? = null,
    secondaryAction: ButtonAction? = null,
    tertiaryAction: ButtonAction? = null,
) {
    val buttonsHeight = listOf(primaryAction, secondaryAction, tertiaryAction)
        .count { it != null }

    // Leaves room for the buttons aligned at the bottom
    val bottomPadding = when (buttonsHeight) {
        1 -> MelrivoTheme.spacing.spacing8
        2 -> SizeConstants.size120
        3 -> SizeConstants.size176
        else -> SizeConstants.size0
    }

    Box(modifier = when (screenState) {
        is ScreenState.Contained -> {
            val maxHeight = screenState.maxHeight
            if (maxHeight != null) {
                Modifier
                    .requiredHeight(maxHeight)
                    .fillMaxWidth()
            } else {
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            }
        }

        ScreenState.FullScreen -> Modifier.fillMaxSize()
    }, contentAlignment = Alignment.TopStart) {
        // One list state is shared by the LazyColumn, the scrollbar state and the drag scroller,
        // so the thumb follows the list's scroll position and dragging it scrolls that same list.
        val lazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.padding(bottom = bottomPadding),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1)
        ) {
            // Each title must be unique within items. LazyColumn rejects duplicate keys at
            // runtime, and stable keys let item state follow an item when the list changes.
            items(listItemState.items.size, key = { listItemState.items[it].title }) { index ->
                ListItemContent(listItemState.items)(this, index)
            }
        }

        // The scrollbar and its state are only created when showScrollbar is true; otherwise the
        // list has no scrollbar at all.
        if (listItemState.showScrollbar) {
            // itemsAvailable must match the count given to items() above so the thumb's size and
            // position reflect the real list length.
            val scrollbarState = scrollbarState(
                lazyListState,
                itemsAvailable = listItemState.items.size,
            )
            // The first modifier repeats the list's bottom padding so the scrollbar's track ends
            // above the buttons, just as the list does. System bar insets come next, then
            // scrollbarPadding on each side, and CenterEnd pins it to the right edge, vertically
            // centred.
            val modifier = Modifier
                .padding(bottom = bottomPadding)
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(horizontal = scrollbarPadding)
                .align(Alignment.CenterEnd)
            // The result is passed as onThumbMoved below, so that thumb drags are turned into
            // scrolls of lazyListState.
            val scrollCoordinator = rememberDraggableScroller(
                lazyListState,
                itemsAvailable = listItemState.items.size,
            )
            DraggableScrollbar(
                state = lazyListState,
                scrollbarState = scrollbarState,
                orientation = Orientation.Vertical,
                onThumbMoved = scrollCoordinator,
                modifier = modifier
            )
        }

        // Drawn last so the buttons are drawn over the list. The list's bottom padding lets its
        // final items scroll clear of them.
        if (primaryAction != null || secondaryAction != null || tertiaryAction != null) {
            BranevanButtonsSet(
                modifier = Modifier.align(Alignment.BottomCenter),
                size = MelrivoButtonSize.Large,
                primaryAction = primaryAction,
                secondaryAction = secondaryAction,
                ternaryAction = tertiaryAction
            )
        }
    }
}

/**
 * Draws a 6 dp circular dot. clip comes before background so that the colour fills only the circle
 * rather than the square bounds.
 */
@Composable
internal fun DotIndicator(
    selected: Boolean, modifier: Modifier = Modifier, carouselIndicatorType: CarouselIndicatorType
) {
    Box(
        modifier = modifier
            .size(SizeConstants.size6)
            .clip(CircleShape)
            .background(
                MelrivoTheme.colors.fromToken(
                    if (selected) {
                        carouselIndicatorType.selectedColor
                    } else {
                        carouselIndicatorType.unselectedColor
                    }
                )
            )
    )
}

/**
 * Draws a 40 by 4 dp bar with corners rounded by size50. As in the dot, clip precedes background
 * so the colour is drawn only inside the rounded shape.
 */
@Composable
internal fun LineIndicator(
    selected: Boolean, modifier: Modifier = Modifier, carouselIndicatorType: CarouselIndicatorType
) {
    Box(
        modifier = modifier
            .width(SizeConstants.size40)
            .height(SizeConstants.size4)
            .clip(RoundedCornerShape(SizeConstants.size50))
            .background(
                MelrivoTheme.colors.fromToken(
                    if (selected) {
                        carouselIndicatorType.selectedColor
                    } else {
                        carouselIndicatorType.unselectedColor
                    }
                )
            )
    )
}
