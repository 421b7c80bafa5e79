/*
 * Raised when the wallet module is used before it is initialized.
 */
package com.lantevex.yassirfinancialservices.exception

internal class WalletModuleNotInitializedException :
    IllegalStateException("MelrivoWalletModule has not been initialized on the Application.onCreate")
