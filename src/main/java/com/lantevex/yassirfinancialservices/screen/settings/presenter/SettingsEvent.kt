/*
 * One-off notices that SettingsViewModel sends outside its loading state.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter

import java.time.Instant

internal sealed interface SettingsEvent {

    data class WalletLocked(val until: Instant?) : SettingsEvent
}
