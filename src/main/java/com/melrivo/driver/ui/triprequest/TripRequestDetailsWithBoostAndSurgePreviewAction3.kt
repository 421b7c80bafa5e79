/*
 * Stateless no-argument callback object whose invoke is empty.
 */
package com.melrivo.driver.ui.triprequest

private object TripRequestDetailsWithBoostAndSurgePreviewAction3 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
