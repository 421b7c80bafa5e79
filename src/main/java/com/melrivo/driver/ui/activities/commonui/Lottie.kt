/*
 * Plays a Lottie animation from a raw resource in an endless loop, for use as a loading spinner,
 * and previews it with the white spinner resource. The composition is loaded and remembered from
 * the resource id. Its progress is animated as state, and the player reads that progress through a
 * lambda.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melrivo.driver.R

//#region Lottie Loading Spinner
@Composable
fun LottieLoadingSpinner(
    modifier: Modifier = Modifier,
    @RawRes animationRes: Int
) {
    //#region Lottie Animation
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // IterateForever makes progress start again from the beginning each time it reaches the end,
    // so the animation never finishes.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // Progress is passed as a lambda, so the current value is read when the animation draws rather
    // than being captured once.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
        asyncUpdates = AsyncUpdates.ENABLED

    )
    //#endregion
}
//#endregion

//#region Lottie Loading Spinner Preview
@Composable
@Preview
fun LottieLoadingSpinnerPreview() {
    LottieLoadingSpinner(animationRes = R.raw.spinner_white)
}
//#endregion
