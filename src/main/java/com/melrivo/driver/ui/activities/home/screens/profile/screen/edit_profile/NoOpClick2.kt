/*
 * Click callback whose invoke has an empty body and takes no action.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

internal class NoOpClick2() : Function0<Unit> {
    override fun invoke() {
    }
}
