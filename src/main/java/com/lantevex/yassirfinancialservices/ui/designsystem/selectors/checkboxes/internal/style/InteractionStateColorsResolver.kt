/*
 * Second lookup step: after getInteractionStateColors picks a palette by selection state, this
 * returns that palette's bundle for the current interaction state.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.style

import com.lantevex.yassirfinancialservices.ui.designsystem.selectors.checkboxes.internal.state.CheckboxInteractionState

internal fun CheckboxInteractionStateColors.getColorsKeys(
    interactionState: CheckboxInteractionState
): CheckboxColorKeys {
    // There is no else branch, so a new CheckboxInteractionState value fails to compile until it
    // gets a branch here.
    return when (interactionState) {
        CheckboxInteractionState.Default ->
            this.default

        CheckboxInteractionState.Pressed -> this.pressed

        CheckboxInteractionState.Disabled -> this.disabled
    }
}
