/*
 * No-op handler that accepts any MoreScreenClickEventType and does nothing with it.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

import com.melrivo.driver.data.enums.MoreScreenClickEventType

private object WalletSectionClickHandler : (MoreScreenClickEventType) -> Unit {
    override fun invoke(p1: MoreScreenClickEventType) = Unit
}
