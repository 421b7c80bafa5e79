/*
 * A function object taking one Boolean, which invoke ignores, returning Unit.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

class ProfileCardPreview9 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
