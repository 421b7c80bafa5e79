/*
 * Screen state that by default has input enabled and no error.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

data class AuthorizeP2PState(
    val inputEnabled: Boolean = true,
    val error: Error? = null,
)
