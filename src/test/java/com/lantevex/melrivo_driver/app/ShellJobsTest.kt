package com.lantevex.melrivo_driver.app

import android.Manifest
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.lantevex.yassirfinancialservices.module.ui.MelrivoWalletActivity
import com.lantevex.yassirfinancialservices.di.injector.LibInjector
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.screen.start.presenter.StartViewModel
import com.leanplum.Leanplum
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.OnboardingEventType
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shell's jobs that App joins: the analytics fan-out and the wallet's link handling. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShellJobsTest {

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() = AndroidKeyStoreProvider.install()

    @After
    fun closeWallet() = MelrivoWalletModule.close()

    @Test
    fun driverEventReachesTheToolsUnderItsAnalyticsKey() {
        Leanplum.trackedEvents.clear()
        sendDriverAnalyticsEvent(OnboardingEventType.START_BUTTON.name, mapOf("screen" to "welcome"))
        assertEquals("StartButton" to mapOf("screen" to "welcome"), Leanplum.trackedEvents.single())
    }

    @Test
    fun walletLinkDataPostsANotificationThatOpensTheWallet() = runBlocking {
        // The driver has opened the wallet once, which keeps its flow type.
        LibInjector.component.viewModelFactory.create(StartViewModel::class.java).init(FlowType.Driver)
        val handler = MelrivoWalletModule.linkHandler
        assertTrue("MelrivoWallet" in handler.serviceNames)
        val data = mapOf("deeplink" to "yassirwallet://transactionDetails?id=tx-1", "title" to "Money received", "body" to "500 DZD")
        assertFalse(handler.handleData(data))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertFalse(handler.handleData(data + ("deeplink" to "https://rideapp.example/tx-1")))
        assertTrue(handler.handleData(data))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Money received", shadowOf(posted).contentTitle)
        assertEquals(MelrivoWalletActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    companion object {
        private lateinit var backend: StubBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StubBackend().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
