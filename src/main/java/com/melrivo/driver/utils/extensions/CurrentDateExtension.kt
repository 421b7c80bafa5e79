package com.melrivo.driver.utils.extensions

import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.DateFormats.Companion.format
import com.melrivo.driver.data.enums.DateFormats.Companion.parse
import java.util.Locale

/**
 * Turns a date written by Date.toString() (e.g. "Tue Dec 15 00:41:21 UTC 2026") into the server's
 * day form "2026-12-15"; text that cannot be read gives "".
 */
fun getCurrentDate(date: String): String =
    DateFormats.server2_DF.format(DateFormats.E_MMM_dd_HH_mm_ss_z_yyyy.parse(date, Locale.ENGLISH), Locale.ENGLISH)

/**
 * A perk's end date ("2026-12-31" or a full server date) shown as "31 December 2026"; "" when
 * missing or unreadable.
 */
fun formattedExpiryDate(endDate: String?): String =
    DateFormats.ddMMMMyyyy_DF.format(DateFormats.server2_DF.parse(endDate?.take(10), Locale.ENGLISH), Locale.getDefault())
