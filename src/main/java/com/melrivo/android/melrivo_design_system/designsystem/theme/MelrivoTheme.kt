package com.melrivo.android.melrivo_design_system.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.melrivo.android.melrivo_design_system.designsystem.colors.LocalColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.LocalSpacing
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.LocalTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography

/**
 * Read-only accessors for the values a MelrivoTheme provides. Each returns what the nearest
 * enclosing provider supplies, so they can only be read from composable code.
 */
object MelrivoTheme {
    val typography: MelrivoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val colors: MelrivoColorScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalColorScheme.current

    val spacing: MelrivoSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current
}
