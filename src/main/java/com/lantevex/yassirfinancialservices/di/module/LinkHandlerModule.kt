/*
 * Makes every LinkHandler request, including LibComponent.linkHandler, resolve to
 * WalletLinkHandler.
 */
package com.lantevex.yassirfinancialservices.di.module

import com.melrivo.link_handler.LinkHandler
import com.lantevex.yassirfinancialservices.link.WalletLinkHandler
import dagger.Binds
import dagger.Module

@Module
internal interface LinkHandlerModule {

    @Binds
    fun bindLinkHandler(impl: WalletLinkHandler): LinkHandler
}
