package com.melrivo.storage

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.melrivo.storage.activeService.model.ServiceLocal
import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.NotificationCenterDatabase
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO
import com.melrivo.storage.notificationCenter.model.Source
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationCenterDataHandlerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun coupon(id: String, source: Source = Source.REMOTE) = CouponDAO(
        id = id, description = null, codeName = "CODE$id", startDate = null, endDate = null, maxPrice = null,
        source = source, flatAmount = 100, percentage = null, currency = "DZD",
        serviceName = LocalizedStringDAO("ar", "Ride", "Course"),
    )

    @Test
    fun refreshingRemoteCouponsKeepsTheActiveOneAndLocalOnes() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, NotificationCenterDatabase::class.java)
            .allowMainThreadQueries().build()
        val handler = NotificationCenterDataHandler(context).apply { setCouponsDao(database.couponsDao()) }

        handler.insertAll(listOf(coupon("1"), coupon("2"), coupon("3", Source.LOCAL)))
        handler.activate("2")
        handler.refreshRemote(listOf(coupon("2"), coupon("4")))

        assertEquals(listOf("2", "3", "4"), handler.getAll().map { it.id }.sorted())
        assertEquals("2", handler.getActive()?.id)
        assertEquals("Ride", handler.get("4")?.serviceName?.en)
        assertEquals(listOf("3"), handler.getAllLocal().map { it.id })

        handler.deactivate()
        assertNull(handler.getActive())

        database.activeServicesDao().insertAll(listOf(ServiceLocal(7, "ride", LocalizedStringDAO(null, "Ride", null), true)))
        database.activeServicesDao().resetTable()
        assertTrue(database.activeServicesDao().getAll().isEmpty())
        database.close()
    }
}
