/*
 * A text callback that does nothing and discards whatever string it receives.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

val MoreScreenLayoutOnText: (String) -> Unit = { }
