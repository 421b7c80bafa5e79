/*
 * Loads contacts from GetContactListUseCase, sorts them and exposes them filtered by a search
 * text. fetchContactList writes the full list into a private state flow. stateFlow combines that
 * flow with searchText, so each new list or query yields a freshly filtered Fetched state, while
 * Idle and ContactsNotFound pass through unchanged. Nothing is loaded until fetchContactList is
 * called.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melrivo.android.melrivo_design_system.designsystem.components.util.contact.isContactNameWithIllegalCharacters
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.transfermoney.usecase.GetContactListUseCase
import com.lantevex.yassirfinancialservices.screen.transfermoney.mapper.toUiModel
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * AnalyticsLogger calls are delegated to the injected LogAnalyticsEventUseCase.
 */
internal class TransferMoneyViewModel @Inject constructor(
    private val getContactList: GetContactListUseCase,
    logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {
    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * Always holds the unfiltered list, so clearing the search brings back every contact without
     * another fetch.
     */
    private val state = MutableStateFlow<ContactListState>(ContactListState.Idle)

    /**
     * Collectors see Idle until the first combined value arrives; upstream runs only while
     * stateFlow is collected.
     */
    internal val stateFlow: StateFlow<ContactListState> =
        combine(state, searchText) { currentState, searchText ->
            if (currentState is ContactListState.Fetched) {
                filterContacts(currentState, searchText)
            } else {
                currentState
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ContactListState.Idle
        )

    internal fun fetchContactList() {
        viewModelScope.launch {
            // Names without illegal characters come first, because false sorts before true. Within
            // each group names are ordered case-sensitively, so "Zoe" comes before "adam".
            val contactList: List<ContactUiModel> = getContactList()
                .map { it.toUiModel() }
                .sortedWith(
                    compareBy(
                        { it.name.isContactNameWithIllegalCharacters() },
                        { it.name }
                    )
                )
            // An empty fetch becomes ContactsNotFound, but a search with no matches stays Fetched
            // with an empty list, so the two cases remain distinct.
            state.value = if (contactList.isEmpty()) {
                ContactListState.ContactsNotFound
            } else {
                ContactListState.Fetched(contactList)
            }
        }
    }

    internal fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    internal fun onClearSearchTextClick() {
        _searchText.value = ""
    }

    private fun filterContacts(
        currentState: ContactListState.Fetched,
        searchText: String
    ): ContactListState.Fetched {
        // A contact matches on a case-insensitive substring of its name or its E.164 number, and
        // an empty query matches every contact.
        val filteredContacts = currentState.contacts.filter { contact ->
            val doesMatchName = contact.name.contains(searchText, ignoreCase = true)
            val doesMatchPhoneNumber = contact.phoneNumber.e164
                .contains(searchText, ignoreCase = true)
            doesMatchName || doesMatchPhoneNumber
        }
        // copy keeps the Fetched type even when no contacts match.
        return currentState.copy(contacts = filteredContacts)
    }
}
