/*
 * Holds composable content lambdas as single shared values, so each is created once instead of on
 * every recomposition. The first two take an AnimatedVisibilityScope receiver, so they can only be
 * invoked as animated-visibility content. The other two are plain composables, and lambda_4 places
 * lambda_3 inside a Surface.
 */
package com.lantevex.melrivo_driver.ui.activities

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPink600
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.lantevex.melrivo_driver.R

internal object `ComposableSingletons$OnBoardingActivityKt` {

    // Splash title and message shown over the onboarding background
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            // Spacing runs 16, 8, then 36 dp from top to bottom, which leaves more room below the
            // message than above the title.
            ColumnSpacer(16.dp)
            // Both texts fill the width and center their lines. The 32 sp title uses a 36 sp line
            // height, while the 17 sp message uses 24 sp.
            Text(
                text = stringResource(R.string.splash_screen_title),
                modifier = Modifier.fillMaxWidth(),
                color = whiteColor,
                fontSize = 32.sp,
                fontWeight = FontWeight.W600,
                fontFamily = gellix,
                textAlign = TextAlign.Center,
                lineHeight = 36.sp
            )
            ColumnSpacer(8.dp)
            Text(
                text = stringResource(R.string.splash_screen_message),
                modifier = Modifier.fillMaxWidth(),
                color = whiteColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.W500,
                fontFamily = gellix,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            ColumnSpacer(36.dp)
        }
    }

    // Full-screen brand-colored background
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(newBrandPink600))
    }

    /**
     * Passes true and an empty trailing lambda, so calling that callback does nothing here.
     */
    internal val lambda_3: @Composable () -> Unit = {
        OnBoardingScreen(true) {}
    }

    /**
     * Surface paints the background color from the current MaterialTheme colors behind lambda_3.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.background, content = lambda_3)
    }
}
