/*
 * Wraps one photo string as the body of an upload request.
 */
package com.melrivo.driver.data.model.request

data class UploadPhotoRequest(
    val photo: String
)
