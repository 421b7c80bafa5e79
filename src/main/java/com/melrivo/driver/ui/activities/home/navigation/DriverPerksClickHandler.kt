/*
 * Handles clicks from the driver perks screen: Back leaves the screen, and a perk tap opens the
 * perk detail route. Each of these actions is followed by an analytics event tagged with the
 * stored driver id. For a perk tap, the chosen perk goes into the shared
 * PerksDataHandler.selectedPerk field, and the analytics properties read it back from there.
 */
package com.melrivo.driver.ui.activities.home.navigation

import androidx.navigation.NavHostController
import com.melrivo.driver.data.enums.PerksScreenClickEvent
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.data.PerksDataHandler
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.DriverPerksEventType

internal class DriverPerksClickHandler(
    private val navController: NavHostController,
    private val appPreferenceProvider: AppPreferenceProvider
) : Function1<PerksScreenClickEvent, Unit> {
    override fun invoke(event: PerksScreenClickEvent) {
        // Only Back and GoToPerkDetails do anything; every other event falls to the empty else
        // branch and is ignored.
        when (event) {
            is PerksScreenClickEvent.Back -> {
                navController.navigateUp()
                sendDriverAnalyticsEvent(
                    event = DriverPerksEventType.DRIVER_PERKS_RETURN_TO_MENU.name,
                    properties = mapOf(
                        "driverid" to appPreferenceProvider.userId
                    )
                )
            }

            is PerksScreenClickEvent.GoToPerkDetails -> {
                // Set before navigating, so the shared field already holds this perk when the
                // detail route opens.
                PerksDataHandler.selectedPerk = event.perk
                navController.navigate(
                    MoreNavigation.DriverPerkDetail.route
                )
                // Nullable values are turned into text with toString, so a perk with no category
                // title sends the string "null".
                sendDriverAnalyticsEvent(
                    event = DriverPerksEventType.DRIVER_PERKS_DETAILS_VIEW.name,
                    properties = mapOf(
                        "driverid" to appPreferenceProvider.userId,
                        "perkid" to PerksDataHandler.selectedPerk?.id.toString(),
                        "titleofperk" to PerksDataHandler.selectedPerk?.title?.en.toString(),
                        "categoryofperkid" to PerksDataHandler.selectedPerk?.categoryId.toString(),
                        "titleofcategoryofperk" to PerksDataHandler.selectedPerk?.categoryTitle?.en.toString()

                    )
                )
            }

            else -> {}
        }
    }
}
