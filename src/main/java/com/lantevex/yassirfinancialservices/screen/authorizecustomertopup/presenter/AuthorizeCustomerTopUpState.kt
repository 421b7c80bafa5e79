/*
 * Screen state holding whether input is enabled and an optional error; the defaults are enabled
 * with no error.
 */
package com.lantevex.yassirfinancialservices.screen.authorizecustomertopup.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

data class AuthorizeCustomerTopUpState(
    val inputEnabled: Boolean = true,
    val error: Error? = null,
)
