/*
 * Wraps PerksRepository: invoking the object loads perks for the region, and a second method asks
 * whether new perks exist.
 */
package com.melrivo.driver.domain.usecases

import com.melrivo.driver.data.model.response.NewPerksResponse
import com.melrivo.driver.data.model.response.PerksResponse
import com.melrivo.driver.domain.repository.PerksRepository
import com.melrivo.driver.utils.responses.ApiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPerksByRegionUseCase@Inject constructor(
    private val perksRepository: PerksRepository
) {
    operator fun invoke(): Flow<ApiState<PerksResponse>> = perksRepository.getPerksByRegion()

    /**
     * The date String is forwarded as given, so its format is whatever the repository
     * implementation expects.
     */
    fun checkIfNewPerksAvailable(date: String): Flow<ApiState<NewPerksResponse>> =
        perksRepository.checkIfNewPerksAvailable(date)
}
