/*
 * One CheckboxColorKeys set for each CheckboxInteractionState; CheckboxDeselectedColors supplies
 * the unchecked sets.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

internal interface CheckboxInteractionStateColors {
    val default: CheckboxColorKeys
    val disabled: CheckboxColorKeys
    val pressed: CheckboxColorKeys
}
