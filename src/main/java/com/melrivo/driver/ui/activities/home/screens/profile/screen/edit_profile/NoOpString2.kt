/*
 * String callback whose invoke discards its argument and does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile

internal class NoOpString2() : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
