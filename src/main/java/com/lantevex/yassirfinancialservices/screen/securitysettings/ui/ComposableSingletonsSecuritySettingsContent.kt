/*
 * Holds a composable lambda that renders SecuritySettingsContent with a default
 * SecuritySettingsState and three empty callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.runtime.Composable
import com.lantevex.yassirfinancialservices.screen.securitysettings.presenter.SecuritySettingsState

internal val lambda1: @Composable () -> Unit = {
    SecuritySettingsContent(SecuritySettingsState(), {}, {}, {})
}
