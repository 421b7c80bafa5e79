/*
 * Keeps a nullable selected perk and a boolean flag as mutable singleton state.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.data

import com.melrivo.driver.data.model.perks.Perk

object PerksDataHandler {
    var selectedPerk: Perk? = null
    var isComingBackFromDetail: Boolean = false

}
