/*
 * Enumerates seven error keys as plain constants, with no fields or behavior.
 */
package com.melrivo.auth.data.network.model

enum class ApiErrorKey {
    PHONE_IS_REQUIRED,
    DEVICE_ID_IS_REQUIRED,
    PIN_IS_REQUIRED,
    CODE_PIN_NOT_VALID,
    MAX_FAILURE_CHECK_PIN,
    CONSECUTIVE_REQUEST,
    MAX_FAILURE
}
