/*
 * Contract for suspending handlers of an incoming link or of a string data map, each returning a
 * Boolean result.
 */
package com.melrivo.link_handler

import android.app.Activity
import android.net.Uri

interface LinkHandler {
    val serviceNames: List<String>

    suspend fun handleLink(
        parent: Activity,
        link: Uri,
    ): Boolean

    suspend fun handleData(data: Map<String, String>) : Boolean
}
