/*
 * Save callback with the same four-argument shape as SaveProfileClick's callback that ignores
 * every call.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

internal class NoOpSave() : Function4<Boolean, String, String, String, Unit> {
    override fun invoke(p1: Boolean, p2: String, p3: String, p4: String) {
    }
}
