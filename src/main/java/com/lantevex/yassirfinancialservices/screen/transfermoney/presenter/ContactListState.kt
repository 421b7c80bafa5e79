package com.lantevex.yassirfinancialservices.screen.transfermoney.presenter

import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel

/**
 * This interface represents the access to the list of contacts.
 */
sealed interface ContactListState {
    /**
     * The default state of [ContactListState].
     */
    data object Idle : ContactListState

    /**
     * The fetched state of [ContactListState] with the list of contacts.
     */
    data class Fetched(val contacts: List<ContactUiModel>) : ContactListState

    /**
     * Represents the state when the fetched contact list is empty.
     */
    data object ContactsNotFound : ContactListState
}
