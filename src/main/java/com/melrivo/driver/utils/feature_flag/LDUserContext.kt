/*
 * Holds the driver attributes passed to LaunchDarklyClient.updateContext, where null or empty
 * strings are left unset.
 */
package com.melrivo.driver.utils.feature_flag

import com.melrivo.driver.data.model.RegionModel

data class LDUserContext(
    val id: String?,
    val driverId: String?,
    val accountCountry: String?,
    val connectedFromCountry: String?,
    var region: RegionModel?
)
