/*
 * Use case that hands the email, description and ticket details unchanged to
 * SupportRepository.createTicket and returns that Result as is. Callers read success or failure
 * from the returned value.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails
import javax.inject.Inject

class SubmitTicketUseCase @Inject constructor(
    private val supportRepository: SupportRepository,
) {

    suspend operator fun invoke(
        email: String,
        description: String,
        details: SupportTicketDetails,
    ): Result<Unit> =
        supportRepository.createTicket(email, description, details)
}
