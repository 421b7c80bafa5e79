/*
 * Models the perks screen as exactly one of four cases, so a `when` over it must handle loading,
 * empty, failure and success.
 */
package com.melrivo.driver.ui.viewmodel.states

import com.melrivo.driver.data.model.perks.Perk
import com.melrivo.driver.data.model.perks.PerksCategory

sealed interface PerksState {
    data object Loading : PerksState

    data object Empty : PerksState

    data class Failed(val message: String) : PerksState

    data class Success(
        val perks: List<PerksCategory> = emptyList(),
        val perk: Perk? = null,
    ) : PerksState
}
