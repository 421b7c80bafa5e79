package com.melrivo.driver.data.model.request

/**
 * Request body for user deletion endpoint.
 */
data class DeleteProfileRequest(
    val deleteDriver: Boolean
)
