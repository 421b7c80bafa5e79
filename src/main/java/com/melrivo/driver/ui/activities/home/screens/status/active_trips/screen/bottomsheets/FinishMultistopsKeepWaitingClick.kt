/*
 * Wraps keepWaitingClick in a new no-argument callback that calls it on each invocation.
 */
package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen.bottomsheets

fun FinishMultistopsKeepWaitingClick(keepWaitingClick: () -> Unit) = object : () -> Unit {
    override fun invoke() {
        keepWaitingClick.invoke()
    }

}
