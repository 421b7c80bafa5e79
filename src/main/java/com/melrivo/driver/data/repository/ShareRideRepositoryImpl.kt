/*
 * Wraps three trip-sharing requests of the API service in flows of ApiState holding a
 * ShareRideLinkResponse, and each request is keyed by a trip id. Every method passes its call as a
 * lambda to toResultFlow with the same dispatcher, and no state is kept between calls.
 */
package com.melrivo.driver.data.repository

import com.melrivo.driver.data.model.response.ShareRideLinkResponse
import com.melrivo.driver.data.network.ApiService
import com.melrivo.driver.domain.repository.ShareRideRepository
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.toResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class ShareRideRepositoryImpl(
    private val apiService: ApiService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ShareRideRepository {

    /**
     * The trip id reaches the service unchanged, and nothing here rejects an empty id.
     */
    override fun getShareRideLink(tripId: String): Flow<ApiState<ShareRideLinkResponse>> =
        toResultFlow(ioDispatcher) { apiService.getShareRideLink(tripId) }

    override fun getShareRideStatus(tripId: String): Flow<ApiState<ShareRideLinkResponse>> =
        toResultFlow(ioDispatcher) { apiService.getShareRideStatus(tripId) }

    override fun stopRideSharing(tripId: String): Flow<ApiState<ShareRideLinkResponse>> =
        toResultFlow(ioDispatcher) { apiService.stopRideSharing(tripId) }
}
