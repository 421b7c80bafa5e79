package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod

/** Represents the current selection state of top-up methods. */
sealed interface TopUpMethodSelectionState {
    /** No method is currently selected. */
    data object NoneSelected : TopUpMethodSelectionState

    /**
     * A top-up method is selected.
     *
     * @property method The selected [TopUpMethod].
     */
    data class Selected(val method: TopUpMethod) : TopUpMethodSelectionState
}
