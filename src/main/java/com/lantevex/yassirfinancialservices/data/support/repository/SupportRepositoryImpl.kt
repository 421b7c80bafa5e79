/*
 * Implements support features on top of Zendesk: filing tickets and setting up chat. createTicket
 * builds an anonymous identity from the email plus the cached user name when there is one, maps
 * the details into a request, and passes both to the data source. updateChatConfiguration copies
 * the cached user's name and phone number into the chat visitor info and routes chats to the
 * Financial Services department. Both read user details from memory and go on without them rather
 * than fail.
 */
package com.lantevex.yassirfinancialservices.data.support.repository

import com.lantevex.yassirfinancialservices.data.support.datasource.ZendeskSupportDataSource
import com.lantevex.yassirfinancialservices.data.support.mapper.SupportRequestMapper
import com.lantevex.yassirfinancialservices.data.user.datasource.UserMemoryDataSource
import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails
import javax.inject.Inject
import javax.inject.Singleton
import zendesk.chat.Chat
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.VisitorInfo
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity

private const val FS_DEPARTMENT = "Financial Services"

@Singleton
class SupportRepositoryImpl @Inject constructor(
    private val userMemoryDataSource: UserMemoryDataSource,
    private val zendeskSupportDataSource: ZendeskSupportDataSource,
    private val requestMapper: SupportRequestMapper,
    private val chat: Chat
) : SupportRepository {

    override suspend fun createTicket(
        email: String,
        description: String,
        details: SupportTicketDetails
    ): Result<Unit> {
        val identity = createIdentity(email)
        val request = requestMapper.mapToCreateRequest(description, details)
        // Maps the created Request to Unit; failures pass through unchanged.
        return zendeskSupportDataSource.createSupportTicket(identity, request)
            .map { /* do nothing */ }
    }

    override suspend fun updateChatConfiguration() {
        // With no cached user details, it returns without touching the chat configuration.
        val userDetails = userMemoryDataSource.getUserDetails().getOrNull() ?: return
        val visitorInfo = VisitorInfo.builder()
            .withName(userDetails.userName.fullName)
            .withPhoneNumber(userDetails.phoneNumber.e164)
            .build()
        val config = ChatProvidersConfiguration.builder()
            .withVisitorInfo(visitorInfo)
            .withDepartment(FS_DEPARTMENT)
            .build()
        chat.setChatProvidersConfiguration(config)
    }

    private fun createIdentity(email: String): Identity =
        AnonymousIdentity.Builder().apply {
            // The name is added only when user details are cached; the email is always set.
            userMemoryDataSource.getUserDetails().getOrNull()?.let {
                withNameIdentifier(it.userName.fullName)
            }

            withEmailIdentifier(email)
        }.build()
}
