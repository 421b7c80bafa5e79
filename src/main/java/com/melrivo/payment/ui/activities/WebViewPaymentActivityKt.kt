/*
 * Declares top-level constants for the web view payment flow: intent extra keys, request codes,
 * wallet package names and provider labels, plus a file-private isFromCM flag that starts false.
 * The private members are visible only inside this file.
 */
@file:JvmName("WebViewPaymentActivityKt")

package com.melrivo.payment.ui.activities

const val PAYMENT_URL_KEY = "payment_url"
const val LAUNCH_CHECK = "launch_check"
const val WAVE_URL = "wave_url"
const val PEACH_CHECKOUT_ID_URL = "peach_checkout_id_url"
const val IS_FROM_CM = "card_management"
const val IS_FROM_RECAPTCHA = "recaptcha"
const val WEBVIEW_REQUEST_CODE = 9999
private const val SUCCESS_PAYMENT_REQUEST_CODE = 2222
const val CHECK_PAYMENT_FROM_WEBVIEW = 1111
private var isFromCM = false
private const val WAVE_PACKAGE_NAME = "com.wave.personal"
private const val SOBFLOUS_PACKAGE_NAME = "tn.sobflous.com.sftechnologies"
private const val SOBFLOUS = "sobflous"
private const val WAVE = "wave"
private const val RESULT = "result"
private const val PAYZONE_URL = "https://paiement.payzone.ma"
