/*
 * Click events from the perks screen: back, retry, list update, and opening the details of the
 * Perk it carries.
 */
package com.melrivo.driver.data.enums

import com.melrivo.driver.data.model.perks.Perk

sealed class PerksScreenClickEvent {
    data object Back : PerksScreenClickEvent()

    data class GoToPerkDetails(
        val perk: Perk,
    ) : PerksScreenClickEvent()

    data object TryAgain : PerksScreenClickEvent()
    data object UpdateList : PerksScreenClickEvent()
}
