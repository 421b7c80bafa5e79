/*
 * Declares the ride-sharing calls for a trip: getting a share link, stopping sharing and reading
 * the sharing status. All three take only the trip id and return the same response type.
 */
package com.melrivo.driver.domain.repository

import com.melrivo.driver.data.model.response.ShareRideLinkResponse
import com.melrivo.driver.utils.responses.ApiState
import kotlinx.coroutines.flow.Flow

interface ShareRideRepository {
    fun getShareRideLink(tripId: String): Flow<ApiState<ShareRideLinkResponse>>
    fun stopRideSharing(tripId: String): Flow<ApiState<ShareRideLinkResponse>>
    fun getShareRideStatus(tripId: String): Flow<ApiState<ShareRideLinkResponse>>
}
