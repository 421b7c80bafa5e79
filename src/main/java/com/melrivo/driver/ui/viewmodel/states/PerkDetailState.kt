/*
 * Immutable state for one perk's detail view: the perk, flags for which optional actions to show,
 * and its preformatted expiry text.
 */
package com.melrivo.driver.ui.viewmodel.states

import com.melrivo.driver.data.model.perks.Perk

data class PerkDetailState(
    val perkDetail: Perk? = null,
    val shouldShowDirectionsOption: Boolean = false,
    val shouldShowDialerOption: Boolean = false,
    val shouldShowActionSection: Boolean = false,
    val formattedExpiryDate: String = "",
)
