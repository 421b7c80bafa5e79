/*
 * Each constant bundles a drawable, a title string and a description string resource for one
 * onboarding screen. Declaration order fixes each constant's ordinal and its position in values().
 */
package com.melrivo.driver.utils.surge_heat_map

import com.melrivo.driver.R

enum class SurgeMapOnboardingScreenType(
    val imageId: Int,
    val titleId: Int,
    val descriptionId: Int
) {
    UNLOCK_SURGE_ZONES(
        imageId = R.drawable.unlock_peak_zones,
        titleId = R.string.surgemap_onboarding_page_1_title,
        descriptionId = R.string.surgemap_onboarding_page_1_description
    ),
    MAXIMIZE_YOUR_EARNINGS(
        imageId = R.drawable.maximize_your_earnings,
        titleId = R.string.surgemap_onboarding_page_2_title,
        descriptionId = R.string.surgemap_onboarding_page_2_description
    ),
    FIND_SURGE_ZONES(
        imageId = R.drawable.find_a_peak_zone,
        titleId = R.string.surgemap_onboarding_page_3_title,
        descriptionId = R.string.surgemap_onboarding_page_3_description
    )
}
