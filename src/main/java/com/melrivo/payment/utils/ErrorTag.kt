package com.melrivo.payment.utils

/**
 * The key naming a payment error in the server's answer (errorMessageKey).
 */
typealias ErrorTag = String
