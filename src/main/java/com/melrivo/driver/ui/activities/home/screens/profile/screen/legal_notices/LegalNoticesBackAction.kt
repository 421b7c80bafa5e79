/*
 * Adapts a click handler into a no-argument function that reports the BACK event each time it is
 * invoked.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.legal_notices

import com.melrivo.driver.data.enums.LegalNoticesScreenClickEventType

internal class LegalNoticesBackAction(
    private val onClick: (type: LegalNoticesScreenClickEventType) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(LegalNoticesScreenClickEventType.BACK)
    }
}
