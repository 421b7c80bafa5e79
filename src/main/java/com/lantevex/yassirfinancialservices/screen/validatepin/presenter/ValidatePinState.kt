/*
 * Holds screen state: whether PIN input is accepted and which error to show, if any.
 */
package com.lantevex.yassirfinancialservices.screen.validatepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

data class ValidatePinState(
    val isEnabled: Boolean = true,
    val error: Error? = null,
)
