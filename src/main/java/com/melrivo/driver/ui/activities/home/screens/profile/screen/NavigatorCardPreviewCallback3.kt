/*
 * Stateless callback that accepts a Boolean and does nothing with it.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

private object NavigatorCardPreviewCallback3 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
