/*
 * Checks whether a phone number equals the one on the current user's details, fetched through
 * GetUserDetailsUseCase.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase

import javax.inject.Inject

class IsPhoneOwnedByWalletOwner @Inject constructor(
    private val getUserDetailsUseCase: GetUserDetailsUseCase
) {
    /**
     * Only Success is mapped, by comparing with ==. Every failure variant is returned unchanged.
     * The when has no else, so a new ApiResult variant needs its own branch here.
     */
    suspend operator fun invoke(phoneNumber: PhoneNumber): ApiResult<Boolean> = when (val result = getUserDetailsUseCase.invoke()) {
        is ApiResult.Success -> ApiResult.Success(result.value.phoneNumber == phoneNumber)
        is ApiResult.WalletLocked -> result
        is ApiResult.Unauthorized -> result
        is ApiResult.NoInternet -> result
        is ApiResult.GenericError -> result
    }
}
