/*
 * Returns the invitation link string injected under the InvitationLink qualifier, unchanged, and
 * it stays fixed for the life of this instance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.common.annotations.InvitationLink
import javax.inject.Inject

class GetInvitationLinkUseCase @Inject constructor(
    @InvitationLink private val invitationLink: String
) {
    operator fun invoke() = invitationLink
}
