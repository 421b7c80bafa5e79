/*
 * Declares a suspending data source that returns the whole contact list in one call.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.data

import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact

interface ContactsRepository {

    suspend fun getContactList(): List<Contact>
}
