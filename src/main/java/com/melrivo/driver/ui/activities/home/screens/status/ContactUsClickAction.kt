/*
 * Wraps onAction as a no-argument function that sends ContactUsClick each time it is invoked.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import com.melrivo.driver.data.enums.StatusScreenActionEvent

class ContactUsClickAction(private val onAction: (StatusScreenActionEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onAction(StatusScreenActionEvent.ContactUsClick)
    }
}
