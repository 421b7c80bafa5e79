package com.melrivo.driver.ui.activities.home.screens.status

/**
 * Represents a No Op Action.
 */
object NoOpDismissAction : () -> Unit {
    /**
     * A single shared instance for dismiss callbacks that must do nothing.
     */
    override fun invoke() = Unit
}
