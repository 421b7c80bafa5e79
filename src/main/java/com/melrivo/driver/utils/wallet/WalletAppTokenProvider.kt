/*
 * Supplies the auth token that the financial-services library requests by reading the stored user
 * token from app preferences on every call.
 */
package com.melrivo.driver.utils.wallet

import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider

import javax.inject.Inject

class WalletAppTokenProvider @Inject constructor(
    private val appPreferenceProvider: AppPreferenceProvider
): MelrivoAuthTokenProvider {
    override suspend fun getAuthToken(): String = appPreferenceProvider.userToken
}
