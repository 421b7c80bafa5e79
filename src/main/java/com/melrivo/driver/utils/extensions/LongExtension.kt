/*
 * Shows a millisecond duration as hours:minutes:seconds; hours are not capped, so 90000000 ms
 * gives "25:00:00".
 */
package com.melrivo.driver.utils.extensions

import java.util.concurrent.TimeUnit

@Suppress("MagicNumber") fun Long.toTimeFormat(): String =
    String.format(
        FORMAT,
        TimeUnit.MILLISECONDS.toHours(this),
        TimeUnit.MILLISECONDS.toMinutes(this) % 60,
        TimeUnit.MILLISECONDS.toSeconds(this) % 60
    )

private const val FORMAT = "%02d:%02d:%02d"
