/*
 * Registers the privacy policy settings screen in the navigation graph, showing it without
 * arguments whenever Destination.PrivacyPolicySettings is opened.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.ui.PrivacyPolicySettingsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

/**
 * Call this while building the navigation graph, or the destination cannot be reached.
 */
fun NavGraphBuilder.privacyPolicySettings() {
    composable(destination = Destination.PrivacyPolicySettings) {
        PrivacyPolicySettingsScreen()
    }
}
