/*
 * Content of a successful settings load: either the user details or a flag set after logout.
 */
package com.lantevex.yassirfinancialservices.screen.settings.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails

internal data class SettingsState(
    val userDetails: UserDetails? = null,
    val loggedOut: Boolean = false,
)
