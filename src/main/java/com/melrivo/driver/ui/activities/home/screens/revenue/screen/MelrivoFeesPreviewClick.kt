/*
 * Supplies a shared zero-argument click handler that does nothing.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

internal object MelrivoFeesPreviewClick : () -> Unit { override fun invoke() = Unit }
