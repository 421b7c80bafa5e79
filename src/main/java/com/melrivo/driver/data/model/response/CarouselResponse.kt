/*
 * Wraps carousel items with a success flag that defaults to false, not null, when missing.
 */
package com.melrivo.driver.data.model.response

import com.squareup.moshi.JsonClass
import com.melrivo.driver.data.model.carousel.CarouselItems

@JsonClass(generateAdapter = true)
data class CarouselResponse(
    val success: Boolean? = false,
    val items: CarouselItems? = null
)
