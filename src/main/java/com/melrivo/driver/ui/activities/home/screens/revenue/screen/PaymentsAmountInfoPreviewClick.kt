/*
 * Gives a single stateless click handler whose invocation has no effect.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

internal object PaymentsAmountInfoPreviewClick : () -> Unit { override fun invoke() = Unit }
