/*
 * Passes the carousel request straight to CarouselRepository and returns its flow unchanged.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.response.CarouselResponse
import com.melrivo.driver.domain.repository.CarouselRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCarouselItemsUseCase@Inject constructor(
    private val carouselRepository: CarouselRepository
) {
    operator fun invoke(): Flow<ApiState<CarouselResponse>> =
        carouselRepository.getCarouselItems()
}
