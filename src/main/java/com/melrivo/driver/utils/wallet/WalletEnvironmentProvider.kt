/*
 * Injectable provider whose only method returns WalletEnvironment.Prod on every call.
 */
package com.melrivo.driver.utils.wallet

import com.lantevex.yassirfinancialservices.module.model.WalletEnvironment

import javax.inject.Inject

class WalletEnvironmentProvider @Inject constructor() {

    fun getWalletEnvironment(): WalletEnvironment = WalletEnvironment.Prod

}
