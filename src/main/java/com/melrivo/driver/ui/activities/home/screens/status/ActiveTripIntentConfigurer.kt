/*
 * Supplies an intent-configuring function that leaves every intent it receives unchanged.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Intent

object ActiveTripIntentConfigurer : (Intent) -> Unit {
    override fun invoke(launchActivity: Intent) {}
}
