/*
 * Declares the single call that loads carousel items as a Flow of ApiState.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.response.CarouselResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface CarouselRepository {
	fun getCarouselItems(): Flow<ApiState<CarouselResponse>>
}
