/*
 * Sealed contract that supplies one set of color keys for each CheckboxInteractionState value.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectors.checkboxes.internal.style

internal sealed interface CheckboxInteractionStateColors {
    val default: CheckboxColorKeys
    val pressed: CheckboxColorKeys
    val disabled: CheckboxColorKeys
}
