/*
 * Stateless singleton callback; its invoke does nothing and returns Unit.
 */
package com.melrivo.driver.ui.triprequest

private object TripRequestDetailsWithBoostPreviewAction2 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
