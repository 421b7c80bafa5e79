package com.melrivo.android.chat.data.model.login

/** Told how loginAndConnect ended. */
interface LoginListener {
    fun onSuccess()
    fun onFailure(ex: Exception)
}
