/*
 * Installs the design system for a subtree. It builds typography, a color scheme, spacing and a
 * ripple, then provides them through composition locals. Inside content, MelrivoTheme's getters
 * and LocalIndication return these values.
 */
@file:JvmName("MelrivoThemeKt")

package com.lantevex.yassirfinancialservices.ui.designsystem.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.LocalColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.LocalSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.spacing.MelrivoSpacing
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.LocalTypography
import com.lantevex.yassirfinancialservices.ui.designsystem.util.remember
import com.lantevex.yassirfinancialservices.ui.designsystem.util.rememberTypography

@Composable
fun MelrivoTheme(
    colorScheme: MelrivoColorScheme = MelrivoTheme.colors,
    content: @Composable () -> Unit,
) {
    val typography = rememberTypography()
    // This local shadows the parameter, so the providers below get the result of the remember
    // extension, not the raw argument.
    val colorScheme = colorScheme.remember()
    val ripple = ripple()
    // With no keys, one spacing instance is kept across recompositions for as long as this call
    // stays in the composition.
    val spacing = remember { MelrivoSpacing() }
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalColorScheme provides colorScheme,
        LocalSpacing provides spacing,
        LocalIndication provides ripple,
        content = content
    )
}
