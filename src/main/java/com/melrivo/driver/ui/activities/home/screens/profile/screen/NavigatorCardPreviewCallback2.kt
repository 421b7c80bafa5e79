/*
 * Empty (Boolean) -> Unit object; calls have no effect on any state.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

private object NavigatorCardPreviewCallback2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
