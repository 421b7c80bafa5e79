/*
 * Supplies the theme composables that install Melrivo typography, colors, spacing and a ripple
 * indication as composition locals for their content. The main overload chooses a dark or light
 * Melrivo scheme from darkTheme, keeps it across recompositions, and wraps content in a
 * MaterialTheme whose scheme is mapped from it. The two deprecated overloads provide the same four
 * locals but add no MaterialTheme. Both take their colors from MelrivoTheme.colors, which is
 * whatever an enclosing provider supplies.
 */
@file:JvmName("MelrivoThemeKt")

package com.melrivo.android.melrivo_design_system.designsystem.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.melrivo.android.melrivo_design_system.designsystem.colors.LocalColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.theme.dark.experimentalDarkColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.theme.dark.toDarkColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.theme.light.defaultLightColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.theme.light.toLightColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.spacing.LocalSpacing
import com.melrivo.android.melrivo_design_system.designsystem.spacing.MelrivoSpacing
import com.melrivo.android.melrivo_design_system.designsystem.typography.LocalTypography
import com.melrivo.android.melrivo_design_system.designsystem.util.remember
import com.melrivo.android.melrivo_design_system.designsystem.util.rememberTypography

@Composable
fun MelrivoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val typography = rememberTypography()
    // Keyed on darkTheme, so the same scheme instance survives recompositions and is rebuilt only
    // when the flag flips, for example when the system switches into dark mode.
    val colorScheme = remember(darkTheme) {
        if (darkTheme) experimentalDarkColorScheme() else defaultLightColorScheme()
    }

    val ripple = ripple()
    // Created once per place in the composition; a fresh spacing object is not allocated on each
    // recomposition.
    val spacing = remember { MelrivoSpacing() }

    // Everything inside, including MaterialTheme, reads these values through the MelrivoTheme
    // accessors.
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalColorScheme provides colorScheme,
        LocalSpacing provides spacing,
        LocalIndication provides ripple,
    ) {
        // The Material scheme is derived from the Melrivo scheme: the dark mapping when darkTheme
        // is true, otherwise the light one.
        MaterialTheme(
            colorScheme = colorScheme.toDarkColorScheme().takeIf { darkTheme } ?: colorScheme.toLightColorScheme(),
            content = content,
        )
    }
}

@Deprecated(
    message = "This overload will be removed in v0.2.1. Use MelrivoTheme(darkTheme: Boolean, content: @Composable () -> Unit) instead.",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        expression = "MelrivoTheme(darkTheme = darkTheme, content = content)",
        imports = arrayOf("com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme")
    )
)
/**
 * Because Kotlin prefers the candidate that needs no default arguments, a call passing only a
 * content lambda resolves to this overload rather than the darkTheme one.
 */
@Composable
fun MelrivoTheme(
    content: @Composable () -> Unit
) {
    val materialColorScheme = lightColorScheme().run {
        copy(
            surface = MelrivoTheme.colors.surfaceNeutralDefault,
            background = MelrivoTheme.colors.surfaceNeutralDefault,
        )
    }
    val typography = rememberTypography()
    // Reads the scheme supplied by an enclosing provider and passes it through the util remember
    // extension before providing it again to content.
    val colorScheme = MelrivoTheme.colors.remember()
    val ripple = ripple()
    val spacing = remember { MelrivoSpacing() }

    // Content is placed directly, without a MaterialTheme wrapper, so Material components inside
    // keep the Material scheme from further up the tree.
    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalColorScheme provides colorScheme,
        LocalSpacing provides spacing,
        LocalIndication provides ripple,
        content = content,
    )
}

@Deprecated(
    message = "This overload will be removed in v0.2.1. Use MelrivoTheme(darkTheme: Boolean, content: @Composable () -> Unit) instead.",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        expression = "MelrivoTheme(darkTheme = darkTheme, content = content)",
        imports = arrayOf("com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme")
    )
)
/**
 * The default colorScheme is evaluated at the call site, so omitting it reuses the scheme of the
 * nearest enclosing provider.
 */
@Composable
fun MelrivoTheme(
    colorScheme: MelrivoColorScheme = MelrivoTheme.colors,
    content: @Composable () -> Unit
) {
    val typography = rememberTypography()
    val rememberedColorScheme = colorScheme.remember()
    val ripple = ripple()
    val spacing = remember { MelrivoSpacing() }

    CompositionLocalProvider(
        LocalTypography provides typography,
        LocalColorScheme provides rememberedColorScheme,
        LocalSpacing provides spacing,
        LocalIndication provides ripple,
        content = content,
    )
}
