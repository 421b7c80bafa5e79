/*
 * Exposes the current typography, colors and spacing through getters that can only be read in
 * composition. Each getter reads its composition local, so it returns whatever the nearest
 * provider above the caller supplied.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.theme

import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.LocalColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.LocalSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.MelrivoSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.LocalTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography

/**
 * This object shares its name with the MelrivoTheme composable, which fills these locals. Callers
 * read MelrivoTheme.colors and the other getters inside that composable's content.
 */
object MelrivoTheme {
    val typography: MelrivoTypography 
        @Composable
        get() = LocalTypography.current

    val colors: MelrivoColorScheme
        @Composable
        get() = LocalColorScheme.current

    val spacing: MelrivoSpacing 
        @Composable
        get() = LocalSpacing.current
}
