/*
 * Each object gives one destination a fixed route string; none of these routes holds an argument
 * placeholder.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

sealed class MoreNavigation(val route : String){
    object LegalNotices : MoreNavigation(route  = "legal_notices")
    object DeleteConfirmation : MoreNavigation(route  = "delete_confirmation")
    object EditProfile:MoreNavigation(route  = "edit_profile")
    object AgentWallet:MoreNavigation(route  = "agent_wallet")
    object Language:MoreNavigation(route  = "language")
    object HelpCenter:MoreNavigation(route  = "help_center")
    object Performance:MoreNavigation(route  = "performance")

    object DriverPerks:MoreNavigation(route  = "driver_perks")
    /**
     * The detail route carries no perk identifier, so the perk shown must reach it other than
     * through the route.
     */
    object DriverPerkDetail:MoreNavigation(route  = "driver_perk_detail")
}
