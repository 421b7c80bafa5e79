/*
 * Holds the success data extra key and the logo prefix stripped before Base64 decoding.
 */
@file:JvmName("SuccessPaymentActivityKt")

package com.melrivo.payment.ui.activities

internal const val STATUS_RESPONSE_KEY = "status_response_key"
internal const val LOGO_RESPONSE_TO_ROMOVE = "data:image/png;base64,"
