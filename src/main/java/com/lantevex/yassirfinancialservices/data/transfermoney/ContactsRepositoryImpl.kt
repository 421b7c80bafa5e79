/*
 * Serves the contact list to the domain layer by running the data source's blocking contacts query
 * on the injected IO dispatcher, so callers can suspend on it from any thread.
 */
package com.lantevex.yassirfinancialservices.data.transfermoney

import com.lantevex.yassirfinancialservices.common.annotations.IoDispatcher
import com.lantevex.yassirfinancialservices.data.transfermoney.datasource.ContactsDataSource
import com.lantevex.yassirfinancialservices.domain.transfermoney.data.ContactsRepository
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ContactsRepositoryImpl @Inject constructor(
    private val contactsDataSource: ContactsDataSource,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) : ContactsRepository {

    override suspend fun getContactList(): List<Contact> =
        withContext(coroutineDispatcher) {
            contactsDataSource.getContactList()
        }
}
