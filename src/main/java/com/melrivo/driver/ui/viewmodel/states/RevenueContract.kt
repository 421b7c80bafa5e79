/*
 * Holds revenue screen state; a freshly created default counts as loading, with no items and no
 * error.
 */
package com.melrivo.driver.ui.viewmodel.states

import com.melrivo.driver.data.model.response.ResponseItem

class RevenueContract {

    data class RevenueState(
        val data: List<ResponseItem> = emptyList(),
        val error: String = "",
        val isLoading: Boolean = true
    )
}
