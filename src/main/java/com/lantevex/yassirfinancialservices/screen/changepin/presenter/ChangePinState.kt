/*
 * Holds the change-PIN form's screen state. The defaults give an empty, idle form with no error
 * shown.
 */
package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

data class ChangePinState(
    val newPin: String = "",
    val clearCode: Boolean = false,
    val isLoading: Boolean = false,
    val error: Error? = null
)
