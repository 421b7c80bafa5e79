/*
 * Fetches a customer's info by id from the repository and converts the outcome to an ApiResult
 * with toApiResult, the same wrapping the create use cases apply.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo

import javax.inject.Inject

class GetCustomerInfoUseCase @Inject constructor(
    private val topUpRepository: TopUpRepository,
) {

    /**
     * The id is passed as given; an empty or unknown id is left to the repository.
     */
    suspend operator fun invoke(customerId: String): ApiResult<CustomerInfo> =
        topUpRepository.getCustomerInfo(customerId).toApiResult()
}
