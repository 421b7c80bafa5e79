/*
 * Resolves tag colors in two steps: pick enabled or disabled keys from TagStateColors, then look
 * each key up in a MelrivoColorScheme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken

@Suppress("FunctionNaming")
internal fun TagStateColors.getColorKeysForState(isAlternative: Boolean): TagColorKeys {
    // True selects the disabled keys, false the enabled ones.
    return if (isAlternative) disabled else enabled
}

@Suppress("FunctionNaming")
internal fun TagColorKeys.toIconTagColors(colors: MelrivoColorScheme): TagColors =
    colors.run {
        TagColors(
            titleColor = fromToken(titleColorKey),
            iconColor = fromToken(iconColorKey),
            backgroundColor = fromToken(backgroundColorKey),
            secondaryBackgroundColor = secondaryBackgroundColorKey?.let { fromToken(it) },
        )
    }
