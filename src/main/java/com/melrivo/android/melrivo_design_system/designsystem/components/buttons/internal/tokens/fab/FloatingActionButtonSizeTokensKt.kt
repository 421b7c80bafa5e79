/*
 * Holds the raw dp values that FloatingActionButtonSizeTokens exposes as ButtonSize and IconSize.
 */
@file:JvmName("FloatingActionButtonSizeTokensKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab

import androidx.compose.ui.unit.dp

internal val floatingActionButtonSize = 56.dp

internal val floatingActionButtonIconSize = 32.dp
