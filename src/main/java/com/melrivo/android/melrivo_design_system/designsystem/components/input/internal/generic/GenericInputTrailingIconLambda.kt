/*
 * Wraps a trailing-slot composable, an error-icon flag and an input style as a RowScope composable
 * function object. Each invocation resolves the style's error icon color token against the theme
 * colors and passes everything to TrailingComponent.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic.style.InputFieldStyle
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Renders the trailing slot, tinting the error icon with the style's color token.
 */
@Suppress("ktlint:standard:class-naming")
internal class GenericInputTrailingIconLambda(
    private val trailing: @Composable RowScope.() -> Unit,
    private val showErrorIconInTrailing: Boolean,
    private val style: InputFieldStyle,
) : @Composable RowScope.() -> Unit {
    /**
     * The icon color is looked up inside invoke, so it reflects the theme colors at each
     * invocation rather than at construction.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // The RowScope receiver arrives as the scope parameter and is passed on explicitly.
        TrailingComponent(
            scope = scope,
            trailing = trailing,
            showErrorIconInTrailing = showErrorIconInTrailing,
            iconColor = fromToken(
                colors = MelrivoTheme.colors,
                styleToken = style.errorIconColorKey,
            ),
        )
    }
}
