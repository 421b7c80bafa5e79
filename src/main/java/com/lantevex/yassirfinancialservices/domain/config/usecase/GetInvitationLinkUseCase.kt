package com.lantevex.yassirfinancialservices.domain.config.usecase

import javax.inject.Inject

/**
 * The link is injected as a String and stays fixed for this instance.
 */
class GetInvitationLinkUseCase @Inject constructor(
    private val invitationLink: String
) {
    operator fun invoke() = invitationLink
}
