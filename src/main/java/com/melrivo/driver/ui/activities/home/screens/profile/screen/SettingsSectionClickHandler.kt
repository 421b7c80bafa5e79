/*
 * No-op handler for MoreScreenClickEventType values; every event is accepted and then ignored.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import com.melrivo.driver.data.enums.MoreScreenClickEventType

private object SettingsSectionClickHandler : (MoreScreenClickEventType) -> Unit {
    override fun invoke(p1: MoreScreenClickEventType) = Unit
}
