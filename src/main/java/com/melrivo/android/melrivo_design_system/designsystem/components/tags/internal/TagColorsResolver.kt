package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken

@Suppress("FunctionNaming")
internal fun TagStateColors.getColorKeysForState(isAlternative: Boolean): TagColorKeys {
    return if (isAlternative) alternative else default
}

@Suppress("FunctionNaming")
internal fun TagColorKeys.toIconTagColors(colors: MelrivoColorScheme): TagColors =
    colors.run {
        TagColors(
            titleColor = titleColorKey.fromToken(),
            iconColor = iconColorKey.fromToken(),
            backgroundColor = backgroundColorKey.fromToken(),
            secondaryBackgroundColor = secondaryBackgroundColorKey?.fromToken(),
        )
    }
