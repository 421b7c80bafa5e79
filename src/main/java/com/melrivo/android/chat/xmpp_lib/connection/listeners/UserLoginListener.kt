/*
 * Callback pair that reports whether a login attempt succeeded or failed with an exception.
 */
package com.melrivo.android.chat.xmpp_lib.connection.listeners

interface UserLoginListener {

    fun onSuccess()
    fun onFailure(ex: Exception)

}
