/*
 * A no-argument function object whose invoke does nothing when called.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

class ProfileCardPreview10 : () -> Unit {
    override fun invoke() {
    }
}
