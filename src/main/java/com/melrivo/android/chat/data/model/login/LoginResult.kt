/*
 * Success carries no data and, as a plain class, compares by identity; Error keeps the thrown
 * cause.
 */
package com.melrivo.android.chat.data.model.login

/** Outcome of loginAndConnect. */
sealed class LoginResult {
    class Success : LoginResult()
    data class Error(val exception: Throwable) : LoginResult()
}
