/*
 * No-op Boolean callback that ignores its argument and returns Unit.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

private object NavigatorCardPreviewCallback1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
