/*
 * Reports a photo upload result, without a @JsonClass generated adapter.
 */
package com.melrivo.driver.data.model.response

import com.melrivo.driver.data.model.Photo

data class UploadPhotoResponse(
    val success: Boolean? = false,
    val photo: Photo? = null
)
