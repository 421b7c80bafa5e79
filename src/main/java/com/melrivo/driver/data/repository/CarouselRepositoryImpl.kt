/*
 * Fetches the carousel items from the backend and exposes them as a Flow of ApiState, with
 * toResultFlow wrapping the ApiService call and receiving the dispatcher, which is Dispatchers.IO
 * unless the constructor is given another.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.response.CarouselResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.CarouselRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class CarouselRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CarouselRepository {
    override fun getCarouselItems(): Flow<ApiState<CarouselResponse>> =
        toResultFlow(ioDispatcher) {
            apiService.getCarouselItems()
        }
}
