/*
 * Sets up Zendesk as singletons. The core Zendesk object is initialised with the constants below,
 * Support is initialised from that Zendesk, and Chat is initialised separately with its own
 * account key. Because provideSupport takes a Zendesk parameter, Dagger always initialises the
 * core object before Support.
 */
package com.lantevex.yassirfinancialservices.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import zendesk.chat.Chat
import zendesk.core.Zendesk
import zendesk.support.Support

private const val ZENDESK_URL = "https://support.company.example"
private const val ZENDESK_APPLICATION_ID = "YOUR_ZENDESK_APPLICATION_ID"
private const val ZENDESK_OAUTH_CLIENT_ID = "YOUR_ZENDESK_OAUTH_CLIENT_ID"
private const val ZENDESK_CHAT_ACCOUNT_KEY = "YOUR_ZENDESK_CHAT_ACCOUNT_KEY"

@Module
internal object ZendeskModule {

    @Provides
    @Singleton
    fun provideZendesk(context: Context): Zendesk = Zendesk.apply {
        init(context, ZENDESK_URL, ZENDESK_APPLICATION_ID, ZENDESK_OAUTH_CLIENT_ID)
    }

    @Provides
    @Singleton
    fun provideSupport(zendesk: Zendesk): Support = Support.apply { init(zendesk) }

    @Provides
    @Singleton
    fun provideChat(context: Context): Chat = Chat.apply { init(context, ZENDESK_CHAT_ACCOUNT_KEY) }
}
