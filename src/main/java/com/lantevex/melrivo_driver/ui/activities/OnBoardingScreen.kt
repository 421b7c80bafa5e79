/*
 * Shows the driver onboarding start screen: a full-screen cropped background with animated content
 * and a start button at the bottom, lifted above the navigation bar. One effect sets three state
 * flags in order: first an optional white cover and a sliding cover, then the reveal of the bottom
 * content. The covers are drawn after the content, so they hide it while shown. The button calls
 * onStartClick.
 */
package com.lantevex.melrivo_driver.ui.activities

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.CrashReporter
import com.melrivo.driver.utils.WebPUtil
import com.melrivo.driver.utils.extensions.getNavigationBarHeight
import com.melrivo.driver.utils.extensions.onShown
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.OnboardingEventType
import com.lantevex.melrivo_driver.R
import com.lantevex.melrivo_driver.ui.theme.MelrivoDriverTheme
import kotlinx.coroutines.delay

@Composable
fun OnBoardingScreen(
    shouldShowCover: Boolean,
    onStartClick: () -> Unit = {}
) {
    val context = LocalContext.current

    val density = LocalDensity.current

    // remember has no key, so the height is read once for this composable's lifetime; it is a
    // pixel value, converted to dp below.
    val navigationBarHeight = remember {
        context.getNavigationBarHeight()
    }

    val navigationBarPadding = remember(navigationBarHeight) {
        with(density) {
            navigationBarHeight.toDp()
        }
    }

    // The white and pink flags are true only during the cover sequence; isVisible is set once and
    // never reset, so the reveal plays a single time.
    var whiteClickVisible by remember { mutableStateOf(false) }
    var pinkClickVisible by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(false) }

    // Plays the cover sequence (if requested) before revealing the content
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs once, and shouldShowCover is read only at
        // that moment. With the cover, white appears at 0 ms, pink slides in at 200 ms, both clear
        // at 400 ms and the content shows at 600 ms; without it, the content shows at 200 ms.
        if (shouldShowCover) {
            whiteClickVisible = true
            delay(200)
            pinkClickVisible = true
            delay(200)
            pinkClickVisible = false
            whiteClickVisible = false
        }
        delay(200)
        isVisible = true
    }

    Box(
        modifier = Modifier
            .padding(bottom = navigationBarPadding)
            .semantics {
                // Exposes testTag values in this subtree as resource IDs to UI automation.
                testTagsAsResourceId = true
            }
            .fillMaxSize()
            .onShown(true) {
                sendDriverAnalyticsEvent(OnboardingEventType.START_SCREEN.name)
            },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = prepareResource(),
            contentDescription = "Welcome Background",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Starts a tenth of its own height lower, e.g. 20 px for a 200 px block, and slides up
            // over 300 ms while the fade ends at 150 ms.
            AnimatedVisibility(
                visible = isVisible,
                enter = slideInVertically(
                    initialOffsetY = { it / 10 },
                    animationSpec = tween(durationMillis = 300)
                ) + fadeIn(animationSpec = tween(durationMillis = 150))
            ) {
                `ComposableSingletons$OnBoardingActivityKt`.lambda_1(this)
            }
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn(animationSpec = tween(durationMillis = 300))
            ) {
                BasicCommonButton(
                    properties = DefaultButtonProperties(
                        text = stringResource(R.string.splash_screen_cta_get_started),
                        roundedCornerShape = RoundedCornerShape(36.dp),
                        tagId = "buttonActionStart"
                    ),
                    onClick = onStartClick
                )
            }

        }

        // Shows and hides without animation, covering everything because it is drawn later in the
        // Box.
        if (whiteClickVisible) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(whiteColor)
            )
        }

        // Enters from one full width to the right and leaves by one full width to the left, over
        // 200 ms each. On exit it is still moving after the white cover has vanished.
        AnimatedVisibility(
            visible = pinkClickVisible,
            enter = slideInHorizontally(
                animationSpec = tween(durationMillis = 200),
                initialOffsetX = { it }
            ),
            exit = slideOutHorizontally(
                targetOffsetX = { -it },
                animationSpec = tween(durationMillis = 200)
            )
        ) {
            `ComposableSingletons$OnBoardingActivityKt`.lambda_2(this)
        }

    }
}

// Falls back to the PNG background if the default one fails to load
@Composable
fun prepareResource(): Painter {
    return runCatching {
        painterResource(R.drawable.welcome_bg)
    }.getOrElse { ex ->
        val density = LocalContext.current.resources.displayMetrics.density

        // Logs the display density with the error, then WebP support, to help find devices that
        // cannot load the default drawable.
        CrashReporter.reportCrash("Mobile Resolution $density", ex)
        CrashReporter.sendLog("isWebPSupported ${WebPUtil.isWebPSupported()}")

        // Not wrapped, so an error here reaches the caller.
        painterResource(R.drawable.welcome_bg_png)
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun OnBoardingScreenPreview() {
    MelrivoDriverTheme {
        `ComposableSingletons$OnBoardingActivityKt`.lambda_4()
    }
}
