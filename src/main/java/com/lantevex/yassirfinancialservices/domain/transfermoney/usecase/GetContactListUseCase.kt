/*
 * Injectable use case whose invoke forwards straight to the repository and returns its list
 * unchanged, so any exception from the repository reaches the caller.
 */
package com.lantevex.yassirfinancialservices.domain.transfermoney.usecase

import com.lantevex.yassirfinancialservices.domain.transfermoney.data.ContactsRepository
import com.lantevex.yassirfinancialservices.domain.transfermoney.model.Contact
import javax.inject.Inject

class GetContactListUseCase @Inject constructor(
    private val contactsRepository: ContactsRepository
) {

    suspend operator fun invoke(): List<Contact> = contactsRepository.getContactList()
}
