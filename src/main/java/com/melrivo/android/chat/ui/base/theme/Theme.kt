/*
 * Builds the Material 3 color scheme and status-bar styling for the chat UI, then wraps content in
 * MaterialTheme with the shared Typography. The palette is chosen in priority order:
 * wallpaper-based dynamic colors on Android 12+, then a fixed dark scheme, then a light scheme
 * tinted by the user's role. The status bar's color and icon contrast depend only on the role,
 * through isBlackTheme, and not on dark mode or dynamic color.
 */
package com.melrivo.android.chat.ui.base.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatUser.ChatUserRole

private val DarkColorScheme = darkColorScheme(
    primary = purple80,
    onPrimary = Color.White,
    secondary = purpleGrey80,
    onSecondary = Color.White,
    surface = Color.White.copy(alpha = .85f),
)

@Composable
fun MelrivoChatTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    isDynamicColor: Boolean = true,
    userType: ChatUserRole = ChatUserRole.DRIVER,
    content: @Composable () -> Unit,
) {

    val colorScheme = when {
        // Dynamic color wins over both isDarkTheme and userType, so with the defaults on API 31+ a
        // DRIVER gets wallpaper colors and the role changes only the status bar.
        isDynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (isDarkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // The fixed dark scheme ignores userType, so every role gets the same purple palette here.
        isDarkTheme -> DarkColorScheme
        else -> getLightColorScheme(userType)
    }
    val view = LocalView.current
    // The cast below assumes the view's context is an Activity, so the window styling is skipped
    // in edit mode.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the bar is styled again when
        // userType changes.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = ContextCompat.getColor(
                view.context,
                if (userType.isBlackTheme()) R.color.black else R.color.white
            )
            // Light status-bar appearance means dark icons, used on the white bar; a DRIVER gets a
            // black bar with light icons.
            WindowCompat.getInsetsController(window, view)
                .isAppearanceLightStatusBars = !userType.isBlackTheme()
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

/**
 * Each role-dependent slot takes the black variant when isBlackTheme is true and the purple or
 * white variant otherwise; for example, EXPRESS_COURIER gets a black surface with white onSurface.
 */
private fun getLightColorScheme(
    userType: ChatUserRole = ChatUserRole.DRIVER,
): ColorScheme = lightColorScheme(
    primary = if (userType.isBlackTheme()) black else primaryPurple,
    onPrimary = Color.White,
    secondary = grayED,
    onSecondary = darkPrimaryPurple,
    tertiary = if (userType.isBlackTheme()) suggestMessageContainerOnBlack else suggestMessageContainerOnPurple,
    background = white,
    onBackground = if (userType.isBlackTheme()) subTextColorOnBlackTheme else subTextColorOnPurpleTheme,
    surface = if (userType.isBlackTheme()) black else white,
    onSurface = if (userType.isBlackTheme()) white else darkPrimaryPurple,
)

/**
 * True only for DRIVER and EXPRESS_COURIER; every other role gets the purple and white palette and
 * a white status bar.
 */
fun ChatUserRole.isBlackTheme() =
    this == ChatUserRole.DRIVER || this == ChatUserRole.EXPRESS_COURIER
