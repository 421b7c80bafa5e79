package com.melrivo.driver.ui.activities.home.screens.status

/**
 * Represents a No Op Action.
 */
object NoOpAction : () -> Unit {
    /**
     * A single shared instance for callbacks that must do nothing.
     */
    override fun invoke() = Unit
}
