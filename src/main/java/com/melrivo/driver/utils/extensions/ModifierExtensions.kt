/*
 * Compose Modifier extensions for: clicks with no ripple, a drawn top border and a fading
 * scrollbar, mirroring for right-to-left locales, a loading shimmer, hiding content from
 * accessibility, adding a modifier only when a flag is set, and a callback when content becomes
 * shown. The @Composable ones remember state or read theme colors, so they must be called during
 * composition. The others only build a modifier chain. In onShown, a layout callback and a
 * lifecycle observer both write a remembered isVisible flag, and an effect keyed on that flag
 * fires the callback and tracks whether it already ran.
 */
package com.melrivo.driver.utils.extensions

import android.text.TextUtils
import android.view.View
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import java.util.Locale

/**
 * The interaction source is remembered so clicks keep one source across recompositions. A null
 * indication means a press shows no ripple or highlight.
 */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
) { onClick() }

@Composable
fun Modifier.topBorder(
    color: Color = MelrivoTheme.colors.outlineLowAlternative,
    thickness: Dp = 1.dp,
    cornerRadius: Dp = 0.dp,
) = drawBehind {
    val strokeWidth = thickness.toPx()
    // The Stroke outlines a rect one stroke tall, starting half a stroke above the top edge. At
    // 1dp and density 2, strokeWidth is 2px and the rect spans y -1..1, so the line straddles the
    // top edge. Because this is drawBehind, content paints over it.
    val y = -(strokeWidth / 2)

    drawRoundRect(
        color = color,
        topLeft = Offset(0f, y),
        size = Size(size.width, strokeWidth),
        cornerRadius = CornerRadius(
            x = cornerRadius.toPx(),
            y = cornerRadius.toPx(),
        ),
        style = Stroke(width = strokeWidth),
    )
}

/**
 * The default Locale is read on every call rather than the composition's layout direction. When
 * that locale is right-to-left, scaleX -1 flips the content horizontally; otherwise the chain is
 * returned unchanged.
 */
fun Modifier.mirror(): Modifier {
    val locale = Locale.getDefault()
    val layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale)
    val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
    return if (isRtl) scale(scaleX = -1f, scaleY = 1f) else this
}

@Composable
fun Modifier.verticalScrollbar(
    state: ScrollState,
    scrollbarWidth: Dp = 8.dp,
    color: Color = Color.LightGray,
    animationDuration: Int = 500,
): Modifier {
    // derivedStateOf means readers are only invalidated when the scrolling flag flips, not on
    // every scroll offset change.
    val isScrolling by remember { derivedStateOf { state.isScrollInProgress } }

    val alpha by animateFloatAsState(
        targetValue = if (isScrolling) 1f else 0f,
        animationSpec = tween(durationMillis = if (isScrolling) 0 else animationDuration),
        label = "Scroll Bar Animation",
    )

    return drawWithContent {
        drawContent()

        // Once alpha reaches 0, nothing is drawn, so an idle bar costs only the content draw.
        if (alpha > 0f) {
            with(state) {
                val viewportSize = viewportSize.toFloat()
                // The thumb's share of the track equals the visible share of the content. With a
                // 1000px viewport and maxValue 3000 it is 1000/4000*1000 = 250px, clamped to
                // between 10dp and the full viewport.
                val scrollbarHeight = (viewportSize / (maxValue + viewportSize) * viewportSize)
                    .coerceIn((10.dp).toPx()..viewportSize)
                // The scroll position maps onto the free track. At value 1500 the thumb sits at
                // 0.5*(1000-250) = 375px.
                val scrollbarOffsetY = value.toFloat() / maxValue * (viewportSize - scrollbarHeight)
                val cornerRadius = CornerRadius(16.dp.toPx())

                drawRoundRect(
                    color = color,
                    topLeft = Offset(size.width - scrollbarWidth.toPx(), scrollbarOffsetY),
                    size = Size(scrollbarWidth.toPx(), scrollbarHeight),
                    cornerRadius = cornerRadius,
                    alpha = alpha,
                )
            }
        }
    }
}

@Composable
fun Modifier.shimmerEffect(): Modifier {
    val shimmerColors = listOf(
        MelrivoTheme.colors.surfaceNeutralTertiary,
        MelrivoTheme.colors.surfaceNeutralTertiary.copy(alpha = 0.3f),
        MelrivoTheme.colors.surfaceNeutralTertiary,
    )

    // Size starts at zero, so the first frames animate from 0 to 0. When onGloballyPositioned
    // stores the measured size, recomposition updates the animation range. For a width of 300 the
    // offset sweeps from -600 to 600 every 1000ms.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer_anim")

    val startOffsetX = transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
        ),
        label = "shimmer_anim",
    )

    // The gradient spans one width diagonally from the moving x, so the faded middle color passes
    // across as a band.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(startOffsetX.value, 0f),
        end = Offset(startOffsetX.value + size.width.toFloat(), size.height.toFloat()),
    )

    return background(brush)
        .onGloballyPositioned {
            size = it.size
        }
}

/**
 * When true, the outer node merges its descendants and is marked disabled. clearAndSetSemantics
 * then drops all descendant semantics and reports the node as unfocused and invisible to the user.
 * When false, the chain is unchanged.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.disableSemanticsNodes(disableSemanticNodes: Boolean = true) = if (disableSemanticNodes) {
    semantics(mergeDescendants = true) {
        disabled()
    }
        .clearAndSetSemantics {
            focused = false
            invisibleToUser()
        }
} else {
    this
}

/**
 * Function that allows us to use extra gestures/event on top of this modifier when [gestureEnabled] is true.
 */
fun Modifier.gestureModifier(gestureEnabled: Boolean, gestureModifier: Modifier): Modifier = if (gestureEnabled) {
    // then appends gestureModifier after the modifiers already in the chain.
    then(gestureModifier)
} else {
    this
}

/**
 * seen and isVisible live in remember, so with triggerOnce the callback runs at most once while
 * this call stays in composition.
 */
@Composable
fun Modifier.onShown(triggerOnce: Boolean = false, onShown: () -> Unit): Modifier {
    val view = LocalView.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Seen status tracked per composite key hash
    val seenMap = remember { mutableMapOf<Int, Boolean>() }
    var isVisible by remember { mutableStateOf(false) }
    var seen by remember { mutableStateOf(false) }
    var lastCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // The key hash of this call site keys both the lifecycle effect and the disposal cleanup.
    val hash = currentCompositeKeyHash
    // Handle view visibility on lifecycle: test it again on ON_RESUME, mark it hidden on ON_PAUSE
    // and clear the seen status on ON_DESTROY.
    DisposableEffect(lifecycle, hash) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // On resume the element counts as visible only if the view is shown, the
                    // lifecycle is at least STARTED and the last laid out element is fully visible.
                    isVisible = view.isShown && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                        lastCoordinates?.let { it.isAttached && it.isCompletelyVisible(view) } == true
                }

                Lifecycle.Event.ON_PAUSE -> {
                    isVisible = false
                }

                Lifecycle.Event.ON_DESTROY -> {
                    seenMap.remove(hash)
                }

                else -> Unit
            }
        }
        // A newly added lifecycle observer receives events up to the current state, so ON_RESUME
        // re-checks visibility right away when already resumed.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Trigger the callback if the view is visible and has not been seen yet.
    // If not visible, reset the seen status (when triggerOnce is false) to allow the callback to be reactivated.
    // This ensures the callback can be retriggered if it is not restricted to single execution.
    DisposableEffect(view, isVisible, onShown) {
        // With triggerOnce false, the sequence visible, hidden, visible calls onShown twice.
        // Because onShown is an effect key, a new lambda reruns this block, but the seen guard
        // stops a repeat call.
        if (isVisible && !seen) {
            seen = true
            seenMap[hash] = true
            onShown()
        } else if (!isVisible && !triggerOnce) {
            seen = false
            seenMap.remove(hash)
        }
        onDispose {}
    }

    // Remove the seenMap status when the composable is disposed
    DisposableEffect(hash) {
        onDispose {
            seenMap.remove(hash)
        }
    }

    // Each layout pass stores the coordinates for the ON_RESUME check and sets isVisible from
    // isCompletelyVisible alone, without the isShown or lifecycle checks made on resume.
    return onGloballyPositioned { coordinates ->
        lastCoordinates = coordinates
        isVisible = coordinates.isCompletelyVisible(view)
    }
}
