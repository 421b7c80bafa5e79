/*
 * One-off outcomes for the add-contact screen: opening P2P with a user, a wallet lock, lost
 * authorization or sharing a link.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import java.time.Instant

sealed interface AddContactEvent {
    data class GoToP2P(val user: UserDetails) : AddContactEvent
    /**
     * until is nullable, so a lock may arrive without an end time.
     */
    data class WalletLocked(val until: Instant?) : AddContactEvent
    data object Unauthorized : AddContactEvent
    data class ShareInvitationLink(val link: String) : AddContactEvent
}
