package com.lantevex.yassirfinancialservices.module

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider
import com.lantevex.yassirfinancialservices.module.model.WalletEnvironment
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The host's start of the wallet: init builds the wallet's Dagger graph once per close. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class WalletModuleInitTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val hostToken = object : MelrivoAuthTokenProvider {
        override suspend fun getAuthToken() = "host-token"
    }

    @Before
    fun setUp() = AndroidKeyStoreProvider.install()

    @After
    fun tearDown() = MelrivoWalletModule.close()

    private fun init() = MelrivoWalletModule.init(app, hostToken, WalletEnvironment.Prod, "https://invite.company.example/wallet")

    @Test
    fun initBuildsTheGraphOnceAndCloseAllowsANewOne() {
        init()
        assertEquals(listOf("MelrivoWallet"), MelrivoWalletModule.linkHandler.serviceNames)
        val channels = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notificationChannels
        assertTrue(channels.isNotEmpty())

        assertTrue(runCatching { init() }.isFailure)

        MelrivoWalletModule.close()
        init()
        assertNotNull(MelrivoWalletModule.events)
    }

    @Test
    fun initRejectsAnInvalidInvitationLink() {
        assertTrue(runCatching { MelrivoWalletModule.init(app, hostToken, WalletEnvironment.Prod, "not a link") }.isFailure)
        assertTrue(runCatching { MelrivoWalletModule.linkHandler }.isFailure)
    }
}
