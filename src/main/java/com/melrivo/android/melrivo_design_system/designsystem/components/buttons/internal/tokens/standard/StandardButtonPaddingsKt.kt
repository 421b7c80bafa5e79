/*
 * Defines the dp scale, from 6dp to 16dp, that the padding presets draw on; the JvmName annotation
 * sets the JVM class name for these top-level values.
 */
@file:JvmName("StandardButtonPaddingsKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.standard

import androidx.compose.ui.unit.dp

internal val standardXSmallButtonPaddingTokens = 6.dp
internal val standardSmallButtonPaddingTokens = 8.dp
internal val standardMediumButtonPaddingTokens = 10.dp
internal val standardLargeButtonPaddingTokens = 12.dp
internal val standardXLargeButtonPaddingTokens = 16.dp
