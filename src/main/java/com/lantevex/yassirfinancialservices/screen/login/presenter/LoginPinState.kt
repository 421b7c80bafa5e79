/*
 * State of the PIN input: enabled with no error unless set otherwise.
 */
package com.lantevex.yassirfinancialservices.screen.login.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

data class LoginPinState(
    val inputEnabled: Boolean = true,
    val error: Error? = null,
)
