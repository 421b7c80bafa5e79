/*
 * Draws a three-dot typing indicator in which each dot rises and falls in turn. One infinite
 * transition drives three offset states with the same timing but staggered start delays. Dot lifts
 * a small circle upward by its state's value in dp. Because all three belong to one transition,
 * they stay in step across cycles.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melrivo.android.chat.ui.base.theme.MelrivoChatTheme
import com.melrivo.android.chat.ui.base.theme.darkPrimaryPurple
import com.melrivo.android.chat.ui.base.theme.gray400
import com.melrivo.android.chat.ui.base.theme.gray600

/**
 * Three dots typing animation
 */
@Composable
public fun DotsTypingAnimation(modifier: Modifier = Modifier) {
    val dotSize = 5.dp

    val infiniteTransition = rememberInfiniteTransition(label = "DotsInfiniteTransition")

    // avgValue is the peak lift in dp for every dot; dotDuration is the rise time in ms, and one
    // full cycle lasts four times that.
    val avgValue = 3
    val staggerDelayFraction = 0.5
    val dotDuration = 300

    val dot1Delay = 0
    // With 300 ms and a 0.5 fraction the delays are 0, 150 and 300 ms, so the third dot starts
    // rising just as the first reaches its peak.
    val dot2Delay = (dotDuration * staggerDelayFraction).toInt()
    val dot3Delay = (dotDuration * 2 * staggerDelayFraction).toInt()

    val dot1Offset by infiniteTransition.animateOffsetWithDelay(
        dotDuration,
        avgValue.toFloat(),
        delay = dot1Delay
    )

    val dot2Offset by infiniteTransition.animateOffsetWithDelay(
        dotDuration,
        avgValue.toFloat(),
        delay = dot2Delay
    )

    val dot3Offset by infiniteTransition.animateOffsetWithDelay(
        dotDuration,
        avgValue.toFloat(),
        delay = dot3Delay
    )

    // Spacers as wide as one dot separate the dots, and the 3 dp vertical padding equals the 3 dp
    // peak lift.
    Row(
        modifier = modifier
            .padding(
                vertical = 3.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Dot(offset = dot1Offset, size = dotSize, dotColor = darkPrimaryPurple)
        Spacer(modifier = Modifier.width(dotSize))
        Dot(offset = dot2Offset, size = dotSize, dotColor = gray600)
        Spacer(modifier = Modifier.width(dotSize))
        Dot(offset = dot3Offset, size = dotSize, dotColor = gray400)
    }
}

@Composable
private fun Dot(size: Dp, offset: Float, dotColor: Color) {
    Spacer(
        modifier = Modifier
            .size(size)
            .offset(y = -offset.dp)
            .background(color = dotColor, shape = CircleShape)
    )
}

/**
 * Animates a looping vertical offset for a single dot
 *
 * @param duration The duration of one rise step in milliseconds; a full cycle lasts four times as long
 * @param maxOffset The maximum offset reached by the dot
 * @param delay The delay before the dot starts rising within each cycle
 * @return A State holding the current offset value
 */
@Composable
private fun InfiniteTransition.animateOffsetWithDelay(
    duration: Int, maxOffset: Float, delay: Int
): State<Float> {
    // Initial and target values are both 0 because the keyframes define the path; each cycle
    // starts and ends at 0, so repeats join without a jump.
    return animateFloat(
        initialValue = 0f, targetValue = 0f, animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Trace for dot 3 (duration 300, delay 300, max 3): a 1200 ms cycle, at 0 until
                // 300 ms, a linear rise to 3 at 600 ms, a linear fall to 0 at 900 ms, then rest
                // until 1200 ms.
                this.durationMillis = duration * 4
                0f.at(delay) using LinearEasing // Start at the lowest point
                maxOffset.at(delay + duration) using LinearEasing // Reach maximum
                0f.at(duration * 2 + delay) // Return to lowest point
            }), label = "VerticalOffsetAnimation"
    )
}

@Preview
@Composable
private fun DotsPreview() {
    MelrivoChatTheme {
        DotsTypingAnimation()
    }
}
