/*
 * Robolectric tests of two jobs the App joins: a driver analytics event that must reach Leanplum
 * under its analytics key, and a wallet push handled by the Firebase messaging service. A stub
 * backend is started once before the tests run and stopped after them. Each test installs the
 * keystore provider first and closes the wallet module afterwards, so the next test's App opens it
 * anew.
 */
package com.lantevex.melrivo_driver.app

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.melrivo.driver.firebase.FirebaseNotificationService
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.lantevex.yassirfinancialservices.module.MelrivoWalletModule
import com.leanplum.Leanplum
import com.melrivo.stubs.backend.StubBackend
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.OnboardingEventType
import com.melrivo.stubs.keystore.AndroidKeyStoreProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The shell's jobs that App joins: the analytics fan-out and the pushes the app receives. */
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
        // Cleared first so that single() sees only this test's event.
        Leanplum.trackedEvents.clear()
        sendDriverAnalyticsEvent(OnboardingEventType.START_BUTTON.name, mapOf("screen" to "welcome"))
        // The event goes in as the enum name START_BUTTON and must come out as "StartButton".
        assertEquals("StartButton" to mapOf("screen" to "welcome"), Leanplum.trackedEvents.single())
    }

    @Test
    fun aWalletPushBeforeTheWalletWasEverOpenedIsShownAsTheDriversOwn() {
        // A user token and the notification permission are set so that the service can post at
        // all.
        app.appPreferenceProvider.userToken = "signed-in"
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Money received")
            putString("gcm.n.body", "500 DZD")
            // The deeplink points into the wallet, yet the posted notification must open
            // HomeActivity.
            putString("deeplink", "yassirwallet://transactionDetails?id=tx-1")
        }
        // The message goes straight to onMessageReceived on a created service instance.
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        // single() fails if no notification or more than one was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(HomeActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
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
