/*
 * Draws a grey skeleton of a challenges screen that is shown while content loads.
 * LoadingShimmerEffect builds one animated linear-gradient brush and hands it to ShimmerEffect,
 * which paints every placeholder bar, card and circle with that same brush, so they all shimmer
 * together. The brush's end point moves each frame, which recomposes ShimmerEffect with a new
 * brush. ShimmerPreview only renders the loading version for the IDE preview.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.driverchallenge.screens

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.theme.iconColor

@Composable
fun ShimmerEffect(brush: Brush) {
    // Filling the height with SpaceBetween pins the top group to the top and the button
    // placeholder to the bottom, leaving any spare height between them.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The header is real content rather than a placeholder: it is drawn with the theme
            // colour across the full width and never uses the brush.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(iconColor)
            ) {
                Header(
                    title = stringResource(id = R.string.challenges)
                )
            }
            Spacer(modifier = Modifier.height(28.dp))

            // The width is applied before the start padding, so the padding is taken out of the
            // 160dp. Clip and background come after the padding, so only the inner part is
            // painted. The visible bar is therefore 132dp wide (160 - 28) and starts 28dp in. The
            // other text bars follow the same rule: 290 gives 262 and 250 gives 222.
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(160.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(8.dp))

            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(290.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(8.dp))

            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(250.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(26.dp))

            // The horizontal padding comes before fillMaxWidth, so the card fills the width minus
            // 56dp. Its 12dp corners are rounder than the 8dp text bars.
            Spacer(
                modifier = Modifier
                    .height(150.dp)
                    .padding(horizontal = 28.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(28.dp))

            // By the same padding rule, this 118dp short bar shows 90dp of shimmer.
            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(118.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )

            Spacer(modifier = Modifier.height(8.dp))

            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(198.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(8.dp))

            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(290.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(8.dp))

            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(250.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(24.dp))

            Spacer(
                modifier = Modifier
                    .height(10.dp)
                    .width(118.dp)
                    .padding(start = 28.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(26.dp))

            // Two identical avatar-and-text groups sit side by side, both indented 28dp to line up
            // with the bars above.
            Row(
                modifier = Modifier.padding(start = 28.dp),
            ) {

                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(40.dp)
                        .clip(CircleShape)
                        .background(brush)
                )
                Spacer(modifier = Modifier.width(4.dp))

                Column {
                    // Here the 8dp padding sits inside the 70dp, so a 62dp bar is drawn 8dp in.
                    // The 90dp bar below has no padding, so it starts 8dp further left than this
                    // one.
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                            .width(70.dp)
                            .padding(start = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                            .width(90.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush)
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The second group repeats the first one's sizes exactly, so a change to one group
                // should be copied to the other.
                Spacer(
                    modifier = Modifier
                        .height(40.dp)
                        .width(40.dp)
                        .clip(CircleShape)
                        .background(brush)
                )
                Spacer(modifier = Modifier.width(4.dp))

                Column {
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                            .width(70.dp)
                            .padding(start = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                            .width(90.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush)
                    )
                }
            }
        }
        // placeholder for the bottom button
        Spacer(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .height(50.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(brush)
        )

    }
}

@Composable
fun LoadingShimmerEffect() {
    // The ends are opaque light grey and the middle is 70% alpha, so a lighter band moves across
    // the grey shapes.
    val colors = listOf(
        Color.LightGray.copy(alpha = 1f),
        Color.LightGray.copy(alpha = 0.7f),
        Color.LightGray.copy(alpha = 1f)
    )

    // The transition is remembered, so it survives recomposition. Without that, each frame would
    // start a new animation from zero.
    val transition = rememberInfiniteTransition()
    // The value runs from 0 to 1000 over 1000ms with ease-in timing, so it starts slowly and
    // speeds up. infiniteRepeatable restarts by default, so it jumps back to 0 after each cycle
    // instead of reversing.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000, easing =
                FastOutLinearInEasing
            )
        )
    )
    // Reading translateAnimation.value here makes this composable recompose on every frame with a
    // new brush. The start stays fixed at (200, 200) px while the end slides along the diagonal.
    // For example, at 600 the gradient spans (200, 200) to (600, 600). Below 200 the end lies up
    // and to the left of the start, so the gradient runs the other way.
    ShimmerEffect(
        brush = Brush.linearGradient(
            colors = colors,
            start = Offset(x = 200f, y = 200f),
            end = Offset(x = translateAnimation.value, y = translateAnimation.value)
        )
    )

}

/**
 * The preview shows the animated loading state, because ShimmerEffect needs a brush argument.
 */
@Preview
@Composable
fun ShimmerPreview() {
    LoadingShimmerEffect()
}
