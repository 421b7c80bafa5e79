/*
 * Adds the contact-picker rows to a lazy list once contact permission is granted, choosing what to
 * emit from the ContactListState. A Fetched state yields a search field, the contacts grouped
 * under header rows, then a navigation-bar spacer; ContactsNotFound yields a single empty-list
 * item. Search edits, clears and contact taps are handed up through the callbacks.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.ContactListState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

fun LazyListScope.permissionGrantedContent(
    state: ContactListState,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onContactClick: (ContactUiModel) -> Unit,
    onClearSearchTextClick: () -> Unit
) {

    when (state) {
        ContactListState.ContactsNotFound -> {
            item {
                EmptyContactList()
            }
        }

        is ContactListState.Fetched -> {
            item {
                SearchTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = MelrivoTheme.spacing.xl, bottom = MelrivoTheme.spacing.m),
                    searchText,
                    onSearchTextChange,
                    onClearSearchTextClick
                )
            }
            // Rows come straight from state.contacts; searchText is not applied as a filter here.
            addContactsToList(
                contacts = state.contacts,
                onContactClick = onContactClick
            )
            // Trailing item sized to the navigation bar inset so the last contact row can scroll
            // clear of it.
            item {
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }

        else -> {
            // ContactListState.Idle: nothing to show
        }
    }
}

private fun LazyListScope.addContactsToList(
    contacts: List<ContactUiModel>,
    onContactClick: (ContactUiModel) -> Unit
) {
    // groupBy keeps the first-seen order of keys and the original order inside each group, e.g.
    // headerChars B, A, B give header B with both B contacts, then header A.
    val groupedContacts = contacts.groupBy { it.headerChar }
    groupedContacts.forEach { (headerChar, contactsForHeader) ->
        item {
            AlphabeticalHeader(headerChar = headerChar)

        }
        // No key is given, so rows are identified by position within the list.
        items(
            items = contactsForHeader,
            contentType = {
                null
            },
        ) { contact ->
            ContactRow(
                contact = contact, // Pass the current contact object
                onClick = { onContactClick(contact) }
            )
        }
    }
}
