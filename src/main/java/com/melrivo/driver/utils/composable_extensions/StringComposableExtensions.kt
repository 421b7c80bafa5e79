/*
 * Composable extensions that turn a nullable date string into display text in the current
 * configuration's locale, returning an empty string for null or blank input. One goes from
 * serverDF to ddMMM_DF, optionally one day earlier; the other converts between any two
 * DateFormats.
 */
package com.melrivo.driver.utils.composable_extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import com.melrivo.driver.data.enums.DateFormats
import com.melrivo.driver.data.enums.DateFormats.Companion.format
import com.melrivo.driver.data.enums.DateFormats.Companion.parse
import com.melrivo.driver.utils.extensions.minus1Day

@Composable
fun String?.parseDate(withMinus1Day : Boolean):String{
    if (this==null || this.isBlank()) return ""
    // Reading LocalConfiguration.current only works inside composition, which is why both
    // functions are @Composable.
    val locale= LocalConfiguration.current.locale
    return if (withMinus1Day){
        val date= DateFormats.serverDF.parse(this,locale)
        // If parsing gives null, the safe call skips minus1Day and format receives null.
        DateFormats.ddMMM_DF.format(date?.minus1Day(),locale)
    }else{
        DateFormats.ddMMM_DF.format(DateFormats.serverDF.parse(this,locale),locale)
    }

}

@Composable
fun String?.parseDate(
    fromDateFormat: DateFormats,
    toDateFormat: DateFormats,
):String{
    if (this==null || this.isBlank()) return ""
    val locale= LocalConfiguration.current.locale
    return toDateFormat.format(fromDateFormat.parse(this,locale),locale)

}
