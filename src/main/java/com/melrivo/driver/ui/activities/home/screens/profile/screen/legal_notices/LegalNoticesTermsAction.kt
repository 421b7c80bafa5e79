/*
 * Wraps a click handler as a no-argument function, so each invocation reports the TERMS_CONDITIONS
 * event to that handler.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.legal_notices

import com.melrivo.driver.data.enums.LegalNoticesScreenClickEventType

internal class LegalNoticesTermsAction(
    private val onClick: (type: LegalNoticesScreenClickEventType) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(LegalNoticesScreenClickEventType.TERMS_CONDITIONS)
    }
}
