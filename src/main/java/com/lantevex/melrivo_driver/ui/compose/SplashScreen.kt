/*
 * Shows a full-screen purple splash that plays a Lottie logo animation and calls the supplied
 * callback when it finishes. The composition loads asynchronously, the animated state drives the
 * drawn progress, and an effect keyed on reaching the end reports completion.
 */
package com.lantevex.melrivo_driver.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.lantevex.melrivo_driver.R

@Composable
fun SplashScreen(onAnimationComplete: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(newBrandPurple900)) {
        // Load the Lottie animation
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_logo))
        // Playback starts once the composition has loaded; with default settings it runs one
        // iteration, after which isAtEnd becomes true.
        val logoAnimationState = animateLottieCompositionAsState(composition = composition)

        // Progress is passed as a lambda so each frame's value is read when drawing, rather than
        // recomposing the whole Box every frame.
        LottieAnimation(
            composition = composition,
            progress = { logoAnimationState.progress },
        )

        // When animation is complete, notify the caller
        LaunchedEffect(logoAnimationState.isAtEnd) {
            // Runs as an effect keyed on reaching the end, so it fires once per arrival.
            if (logoAnimationState.isAtEnd) {
                onAnimationComplete()
            }
        }
    }
}

@Preview
@Composable
fun SplashScreenPreview() {
    // The preview passes a no-op callback, so the animation ends without any navigation.
    SplashScreen(onAnimationComplete = {})
}
