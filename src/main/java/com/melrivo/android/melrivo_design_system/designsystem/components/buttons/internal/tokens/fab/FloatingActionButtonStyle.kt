package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.fab

import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly.IconOnlyButtonStyle

/**
 * Floating action button's style tokens.
 */
internal interface FloatingActionButtonStyle : IconOnlyButtonStyle, FloatingActionButtonLabelStyle
