/*
 * Synchronously passes option 0 to the callback; nothing is stored.
 */
package com.app.inappnavigation

object CustomizationPanelsDelegate {

    fun setUpCameraPerspective(onCameraPerspectiveOptionChange: (Int) -> Unit) {
        onCameraPerspectiveOptionChange(
            0
        )
    }
}
