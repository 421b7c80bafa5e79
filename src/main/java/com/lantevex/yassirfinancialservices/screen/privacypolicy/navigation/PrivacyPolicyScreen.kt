/*
 * Registers the privacy-policy screen in the navigation graph, so navigating to
 * Destination.PrivacyPolicy shows PrivacyPolicyScreen with no arguments passed.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.privacypolicy.ui.PrivacyPolicyScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.privacyPolicy() =
    composable(Destination.PrivacyPolicy) { PrivacyPolicyScreen() }
