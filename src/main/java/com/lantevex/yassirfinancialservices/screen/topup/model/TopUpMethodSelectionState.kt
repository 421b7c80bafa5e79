/*
 * Models whether a top-up method has been chosen and maps that choice to UI. With no selection it
 * yields the preselection item, and with a selection it yields that method's own UI item. The next
 * button title switches to the QR generation string only when Agent is selected.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethod
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUi
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUiItems
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.toUiItem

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

fun TopUpMethodSelectionState.toTopUpMethodUiItem(): TopUpMethodUi =
    when (this) {
        TopUpMethodSelectionState.NoneSelected -> TopUpMethodUiItems.preselection
        is TopUpMethodSelectionState.Selected -> method.toUiItem()
    }

/**
 * Any other selected method, or no selection at all, gives the plain next title.
 */
val TopUpMethodSelectionState.nextButtonTitleResId: Int
    get() = if (isAgentTopUpSelected) R.string.top_up_generate_qr else R.string.top_up_title_next

/**
 * Kept private, so callers see only the derived button title.
 */
private val TopUpMethodSelectionState.isAgentTopUpSelected: Boolean
    get() = this is TopUpMethodSelectionState.Selected && method == TopUpMethod.Agent
