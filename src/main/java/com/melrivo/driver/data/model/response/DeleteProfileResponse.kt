/*
 * Reports a profile deletion request, where the cancellation flag and status may be null.
 */
package com.melrivo.driver.data.model.response

data class DeleteProfileResponse(
    val success: Boolean,
    val requestedDeletion: Boolean,
    val requestedDeletionAt: String,
    val deletionRequestCanceled: Boolean?,
    val status: String?
)
