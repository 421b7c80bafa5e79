package com.melrivo.driver.utils

import android.util.Log

private const val DEFAULT_LOG_TAG = "MelrivoDriver"

fun logd(tag: String, message: String?) {
    Log.d(tag, message.orEmpty())
}

fun logi(tag: String, message: String?) {
    Log.i(tag, message.orEmpty())
}

fun logw(tag: String, message: String?) {
    Log.w(tag, message.orEmpty())
}

fun loge(tag: String, message: String?) {
    Log.e(tag, message.orEmpty())
}

/** Logs with the default tag. */
fun loge(message: String?) = loge(DEFAULT_LOG_TAG, message)

/** Logs with the receiver as the tag. */
@JvmName("logdWithTag")
fun String.logd(message: String?) = logd(this, message)
