/*
 * Holds one app-wide slot each for login success, login cancel and session expiry. Code sets a
 * listener, and the auth flow later calls the matching notify method with a Context. Each set
 * replaces the slot's earlier listener, and each remove empties the slot. A notify does nothing
 * while its slot is null.
 */
package com.melrivo.auth.data

import android.content.Context
import android.net.Uri

object AuthCallbacks {

    /**
     * Starts as an empty lambda rather than null, so a success notify before any set runs and does
     * nothing. Other code can read it but can change it only through set or remove.
     */
    var onLoginSuccess: ((Context, isProfileCompleted: Boolean, isNewUser: Boolean, data: Uri?) -> Unit)? =
        { _: Context, _: Boolean, _: Boolean, _: Uri? -> }
        private set
    /**
     * Unlike the success slot, this starts as null.
     */
    private var onLoginCancel: ((Context, data: Uri?) -> Unit)? = null

    private var onSessionExpired: ((Context) -> Unit)? = null

    fun setLoginSuccessListener(onLoginSuccess: (Context, isProfileCompleted: Boolean, isNewUser: Boolean, data: Uri?) -> Unit) {
        this.onLoginSuccess = onLoginSuccess
    }

    /**
     * Removes the login success listener.
     */
    fun removeLoginSuccessListener() {
        onLoginSuccess = null
    }

    fun notifyLoginSuccess(
        context: Context,
        isProfileCompleted: Boolean,
        isNewUser: Boolean,
        data: Uri?
    ) {
        // The null-aware call skips the listener once removeLoginSuccessListener has run.
        onLoginSuccess?.invoke(context, isProfileCompleted, isNewUser, data)
    }

    fun setLoginCancelListener(onLoginCancel: (Context, data: Uri?) -> Unit) {
        this.onLoginCancel = onLoginCancel
    }

    /**
     * Removes the login cancel listener.
     */
    fun removeLoginCancelListener() {
        onLoginCancel = null
    }

    fun notifyLoginCanceled(context: Context, data: Uri?) {
        onLoginCancel?.invoke(context, data)
    }

    fun setSessionExpiredListener(onSessionExpired: (Context) -> Unit) {
        this.onSessionExpired = onSessionExpired
    }

    fun removeSessionExpiredListener() {
        onSessionExpired = null
    }

    /**
     * AuthInterceptor calls this after a 401 response, once it has cleared the stored auth data.
     */
    fun notifySessionExpired(context: Context) {
        onSessionExpired?.invoke(context)
    }
}
