package com.melrivo.driver.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.OffsetDateTime

object TimeConversion {

    /**
     * Clock time ("HH:mm") at which a trip offered now would end: the drive to the pickup
     * ([driverEta], seconds) and then the trip itself ([eta], seconds).
     */
    fun getArrivalTime(eta: Int?, driverEta: Int?): String {
        val seconds = (eta ?: 0).toLong() + (driverEta ?: 0).toLong()
        return SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds)))
    }

    /**
     * Milliseconds left of a period of [durationInMinutes] that started at [time]; 0 once it has
     * passed.
     */
    fun timeCounter(time: OffsetDateTime, durationInMinutes: Long): Long {
        val end = time.toInstant().toEpochMilli() + TimeUnit.MINUTES.toMillis(durationInMinutes)
        return (end - System.currentTimeMillis()).coerceAtLeast(0L)
    }
}
