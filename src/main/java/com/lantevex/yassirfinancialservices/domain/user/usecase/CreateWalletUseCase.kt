/*
 * Creates a wallet with the given PIN, choosing the repository call by the current flow type, and
 * reduces the Result to a CreateWalletResult.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails

import javax.inject.Inject

class CreateWalletUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val getFlowType: GetFlowTypeUseCase,
){

    suspend operator fun invoke(pin: String): CreateWalletResult {
        val result = createWallet(pin)
        val error = result.exceptionOrNull()
        return when {
            error == null -> CreateWalletResult.WalletCreated
            // Checked by equality, so only ApiException.NoInternet maps here. Every other
            // exception, including other ApiException kinds, becomes GeneralError.
            error == ApiException.NoInternet -> CreateWalletResult.NoInternet
            else -> CreateWalletResult.GeneralError
        }
    }

    private suspend fun createWallet(
        pin: String,
    ): Result<UserDetails> {
        // This when has no else branch and must stay exhaustive over FlowType, so adding a flow
        // type forces a new case here. The returned UserDetails is discarded by invoke.
        return when(getFlowType()) {
            FlowType.Agent -> userRepository.createAgentWallet(pin)
            FlowType.Customer -> userRepository.createUserWallet(pin)
            FlowType.Driver -> userRepository.createDriverWallet(pin)
        }
    }


}
