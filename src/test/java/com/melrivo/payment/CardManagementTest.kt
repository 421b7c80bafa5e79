package com.melrivo.payment

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melrivo.payment.models.Cards
import com.melrivo.payment.models.DeleteCardRequest
import com.melrivo.payment.viewmodels.EPayModeViewModel
import com.melrivo.stubs.backend.PaymentRoutes
import com.melrivo.stubs.backend.StubBackend
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardManagementTest {
    private val backend = StubBackend(listOf(PaymentRoutes)).start()

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun nextCards(viewModel: EPayModeViewModel): Cards? {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.cardList.value?.getContentIfNotHandled()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun savedCardsAreListedAndADeletedCardLeavesTheList() {
        PaymentRoutes.reset()
        val kept = PaymentRoutes.saveCard("guest", "visa", 4242, 12, 2030)
        val deleted = PaymentRoutes.saveCard("guest", "mastercard", 4444, 1, 2029)
        MelrivoPay.Builder(ApplicationProvider.getApplicationContext())
            .baseURL("${backend.host}/api.rideapp.example/payment")
            .okHttpClient(OkHttpClient())
            .build()
        val viewModel = MelrivoPay.MyKoinContext.koinApp!!.koin.get<EPayModeViewModel>()

        viewModel.getCards()
        assertEquals(listOf(kept, deleted), nextCards(viewModel)?.data?.map { it.id })

        viewModel.deleteCard(DeleteCardRequest(deleted, "STRIPE"))
        assertEquals(listOf(kept), nextCards(viewModel)?.data?.map { it.id })
        assertEquals(listOf(kept), PaymentRoutes.cardIds("guest"))
    }
}
