/*
 * Shows a black rounded text bubble with a small downward-pointing triangle under it, fading in
 * and out, with its bottom placed a small gap above a given y position. ToolTip owns visibility:
 * it copies the show flag into local state and, while visible, waits for the display duration and
 * then hides itself. ToolTipContent measures its own height after layout and uses it to shift the
 * column upward, and ArrowBottom draws the pointer. The preview passes a zero position, which
 * skips the vertical shift.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.R
import com.melrivo.android.chat.ui.base.theme.black
import com.melrivo.android.chat.ui.base.theme.subTitleGray
import com.melrivo.android.chat.ui.base.theme.white
import kotlinx.coroutines.delay

/**
 * Default time the tooltip stays visible, in milliseconds (13 seconds).
 */
private const val TOOL_TIP_WIDGET_SHOW_DURATION = 13_000L
/**
 * Gap left between the bottom of the tooltip and the parent's y position.
 */
private val toolTipPadding = 4.dp

@Composable
private fun ArrowBottom() {
    // The path runs from the bottom centre to the two top corners, so the triangle's tip points
    // down under the bubble.
    Canvas(modifier = Modifier.size(15.dp, 8.dp)) {
        val trianglePath = Path().apply {
            val rect = Rect(offset = Offset.Zero, size = size)
            moveTo(x = rect.bottomCenter.x, y = rect.bottomCenter.y)
            lineTo(x = rect.topRight.x, y = rect.topRight.y)
            lineTo(x = rect.topLeft.x, y = rect.topLeft.y)
            close()
        }
        drawIntoCanvas { canvas ->
            canvas.drawOutline(
                outline = Outline.Generic(trianglePath),
                paint = Paint().apply {
                    color = Color.Black
                    // Rounds the triangle's corners with a 2 dp radius, converted to pixels inside
                    // the draw scope.
                    pathEffect = PathEffect.cornerPathEffect(radius = 2.dp.toPx())
                },
            )
        }
    }
}

@Preview
@Composable
private fun TipContainerPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        ToolTip(
            text = stringResource(R.string.the_chat_is_online_and_completely_free),
            show = true,
            parentCoordinates = Offset.Zero,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun ToolTip(
    text: String,
    show: Boolean,
    parentCoordinates: Offset,
    displayDurationMillis: Long = TOOL_TIP_WIDGET_SHOW_DURATION,
) {
    // Keyed on show, so each change of show rebuilds the state from the new value; after the timer
    // hides the tooltip, it reappears only once show changes again.
    val isVisible = remember(show) { mutableStateOf(show) }

    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ToolTipContent(text = text, parentCoordinates = parentCoordinates)

        // Hide the tooltip once the display duration has elapsed
        LaunchedEffect(isVisible.value) {
            // The effect restarts whenever isVisible changes. This check stops the restart that
            // happens during fade-out, when the value is already false, from waiting again.
            // Leaving composition cancels the pending delay.
            if (isVisible.value) {
                delay(displayDurationMillis)
                isVisible.value = false
            }
        }
    }
}

@Composable
private fun ToolTipContent(
    text: String,
    parentCoordinates: Offset,
) {
    // Last measured size of the column. It starts at zero, so the first frame ignores the height
    // and the next frame corrects the offset.
    val containerHeight = remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    // Places the tooltip just above the given parent position
    val offsetY =
        if (parentCoordinates != Offset.Zero)
            // Example: parent y 300 px at density 2 is 150 dp; a height of 80 px is 40 dp; so the
            // offset is 150 − 40 − 4 = 106 dp.
            with(density) { parentCoordinates.y.toDp() - containerHeight.value.height.toDp() - toolTipPadding }
        else 0.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 60.dp)
            .offset(y = offsetY)
            .onSizeChanged {
                // Writing the new size triggers recomposition, which recomputes offsetY from the
                // real height.
                containerHeight.value = it
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = black,
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                style = subTitleGray.copy(
                    color = white,
                    fontWeight = FontWeight.W600
                ),
                textAlign = TextAlign.Start,
            )
        }
        // Placed after the Surface in the centred column, so the arrow sits directly below the
        // middle of the bubble.
        ArrowBottom()
    }
}
