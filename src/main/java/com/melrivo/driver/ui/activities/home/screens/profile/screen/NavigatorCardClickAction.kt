/*
 * Click action that makes one option exclusive: it selects the first callback and clears the other
 * two.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen

class NavigatorCardClickAction(
    private val track: Boolean,
    private val onTrackUpdate: (Boolean) -> Unit,
    private val onTracKTwo: (Boolean) -> Unit,
    private val onTracKThree: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() = performClick()
    fun performClick() {
        // When track is already true, nothing is called; with false, the three callbacks receive
        // true, false, false.
        if (!track) {
            onTrackUpdate(true)
            onTracKTwo(false)
            onTracKThree(false)
        }
    }
}
