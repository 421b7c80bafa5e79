/*
 * Resolves each theme key in CheckboxColorKeys against a MelrivoColorScheme through fromToken.
 * Only the title text key feeds textColor, so the description key gets no resolved color here.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorScheme
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.fromToken

internal fun CheckboxColorKeys.toCheckboxColors(colors: MelrivoColorScheme): CheckboxColors {
    return CheckboxColors(
        iconColor = colors.fromToken(iconColorKey),
        backgroundColor = colors.fromToken(backgroundColorKey),
        outlineColor = colors.fromToken(outlineColorKey),
        textColor = colors.fromToken(titleTextColorKey)
    )
}
