/*
 * Checks whether an ISO-8601 instant string lies more than 24 hours before now.
 */
package com.melrivo.storage.application

import java.time.Instant
import java.time.temporal.ChronoUnit

fun isDateBeforeYesterday(date: String): Boolean {
    val parsedDate = Instant.parse(date)
    val yesterday = Instant.now().minus(1, ChronoUnit.DAYS)

    return parsedDate.isBefore(yesterday)
}
