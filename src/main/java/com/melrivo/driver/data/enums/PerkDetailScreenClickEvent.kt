/*
 * Click events from the perk detail screen; the dialer and map events carry the caller's Context.
 */
package com.melrivo.driver.data.enums

import android.content.Context

sealed class PerkDetailScreenClickEvent {
    data object Back : PerkDetailScreenClickEvent()

    data class OpenDialer(
        val context: Context,
    ) : PerkDetailScreenClickEvent()

    data class OpenMap(
        val context: Context,
    ) : PerkDetailScreenClickEvent()
}
