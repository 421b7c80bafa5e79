/*
 * Declares the driver app's HTTP endpoints as Retrofit suspend functions, so each call must run
 * inside a coroutine and resolves to a Response wrapper rather than the bare body. Because the
 * result is a Response, non-2xx statuses come back as values the caller has to check with
 * isSuccessful, while connection failures still throw. Several paths serve both a read and a
 * write, such as the profile, driver status and recov trips paths, so the HTTP method alone
 * decides which server action runs. Objects marked @Body go through the converter Retrofit is
 * built with, except the two acknowledgement calls, which post a single form field.
 */
package com.melrivo.driver.data.network

import com.melrivo.driver.data.model.AppUpdateModel
import com.melrivo.driver.data.model.CancelTripReasonsModel
import com.melrivo.driver.data.model.DriverUpdateStatusModel
import com.melrivo.driver.data.model.SubmitReviewModel
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.data.model.UserRegionModel
import com.melrivo.driver.data.model.common.BaseResponse
import com.melrivo.driver.data.model.request.DeleteProfileRequest
import com.melrivo.driver.data.model.request.DeviceInfoModel
import com.melrivo.driver.data.model.request.FakeGPSDetectionRequest
import com.melrivo.driver.data.model.request.FakeGPSDetectionResponse
import com.melrivo.driver.data.model.request.FraudAckRequest
import com.melrivo.driver.data.model.request.GoogleIntegrityRequest
import com.melrivo.driver.data.model.request.UpdateTripRequest
import com.melrivo.driver.data.model.request.UpdateUser
import com.melrivo.driver.data.model.request.UploadPhotoRequest
import com.melrivo.driver.data.model.response.ActiveTripResponse
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.model.response.CarouselResponse
import com.melrivo.driver.data.model.response.DeleteProfileResponse
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.data.model.response.DriverLocationModel
import com.melrivo.driver.data.model.response.DriverOnBoardingStatusResponse
import com.melrivo.driver.data.model.response.DriverPerformanceModel
import com.melrivo.driver.data.model.response.DriverStatusResponse
import com.melrivo.driver.data.model.response.DriverStatusUpdateResponse
import com.melrivo.driver.data.model.response.FraudTrip
import com.melrivo.driver.data.model.response.GoogleIntegrityResponse
import com.melrivo.driver.data.model.response.NewPerksResponse
import com.melrivo.driver.data.model.response.PerksResponse
import com.melrivo.driver.data.model.response.ReservationTripsModel
import com.melrivo.driver.data.model.response.RevenueDetailIncome
import com.melrivo.driver.data.model.response.ServiceIconResponse
import com.melrivo.driver.data.model.response.ShareRideLinkResponse
import com.melrivo.driver.data.model.response.SubTripListModel
import com.melrivo.driver.data.model.response.SubmitReviewResponse
import com.melrivo.driver.data.model.response.SurgeMapResponse
import com.melrivo.driver.data.model.response.Trip
import com.melrivo.driver.data.model.response.TripCancelModel
import com.melrivo.driver.data.model.response.TripSummaryResponse
import com.melrivo.driver.data.model.response.UpdateLocationResponse
import com.melrivo.driver.data.model.response.UpdateTripStatusModel
import com.melrivo.driver.data.model.response.UploadPhotoResponse
import com.melrivo.driver.data.model.response.UserProfileResponse
import com.melrivo.driver.data.model.trip.UpdateLocationModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * GET and PUT share this path but decode into different types, so a successful update does not
     * hand back a UserModel.
     */
    @GET("b2c/driver/profile")
    suspend fun getUserProfile(): Response<UserModel>

    @PUT("b2c/driver/profile")
    suspend fun updateUserProfile(
        @Body updateUser: UpdateUser
    ): Response<UserProfileResponse>

    /**
     * Both status and limit are required query parameters; getReservationTrips uses the same trips
     * path with an added is_booked flag and decodes into a different type.
     */
    @GET("trips")
    suspend fun getTripList(
        @Query("status") status: String,
        @Query("limit") limit: Long
    ): Response<Trip>

    @GET("trips")
    suspend fun getReservationTrips(
        @Query("status") status: String,
        @Query("limit") limit: Long,
        @Query("is_booked") isBooked: Boolean
    ): Response<ReservationTripsModel>

    @GET("b2c/driver/trips/v3/active-trip")
    suspend fun getActiveTrips(): Response<ActiveTripResponse>

    //  /trips/cancelreasons
    @GET("trips/cancelreasons")
    suspend fun getTripCancelReasons(
        @Query("category") category: String,
        @Query("type") type: String,
        @Query("entity") entity: String,
        @Query("country") country: String
    ): Response<CancelTripReasonsModel>

    /**
     * Retrofit URL-encodes tripId before putting it into the path; the UpdateTripRequest body and
     * response type are shared with updateMultiStopSubTripRequest, which targets the substatus
     * path instead.
     */
    @PUT("trips/{tripid}/status")
    suspend fun updateTripStatus(
        @Path("tripid") tripId: String,
        @Body updateTripRequest: UpdateTripRequest
    ): Response<UpdateTripStatusModel>

    @PUT("b2c/common/trips/{tripid}/status/substatus")
    suspend fun updateMultiStopSubTripRequest(
        @Path("tripid") tripId: String,
        @Body body: UpdateTripRequest
    ): Response<UpdateTripStatusModel>

    /**
     * Reads the current sharing state without changing it, while stopRideSharing and
     * getShareRideLink below use POST and decode into the same response type.
     */
    @GET("b2c/driver/trips/{tripId}/sharing-status")
    suspend fun getShareRideStatus(
        @Path("tripId") tripId: String
    ): Response<ShareRideLinkResponse>

    @POST("b2c/driver/trips/{tripId}/share/stop")
    suspend fun stopRideSharing(
        @Path("tripId") tripId: String
    ): Response<ShareRideLinkResponse>

    /**
     * Sends a POST to share/start, so each call asks the server to start sharing and return the
     * link rather than only reading it.
     */
    @POST("b2c/driver/trips/{tripId}/share/start")
    suspend fun getShareRideLink(
        @Path("tripId") tripId: String
    ): Response<ShareRideLinkResponse>

    /**
     * Shares its path with ackFraudTrip: GET lists the trips and POST sends a FraudAckRequest for
     * them.
     */
    @GET("b2c/driver/trips/recov")
    suspend fun getFraudTripList(): Response<FraudTrip>

    @GET("b2c/driver/Appdata")
    suspend fun getAppData(): Response<AppDataModel>

    @PUT("b2c/common/devices/add-info")
    suspend fun addInfo(
        @Body addInfo: DeviceInfoModel
    ): Response<BaseResponse>

    /**
     * The body type is nested inside CancelTripReasonsModel, so fetching reasons and submitting
     * one use types from the same model.
     */
    @POST("b2c/driver/trips/{tripId}/cancelreason")
    suspend fun submitCancelReason(
        @Path("tripId") tripId: String,
        @Body submitReview: CancelTripReasonsModel.SubmitCancelReason
    ): Response<TripCancelModel>

    @PUT("drivers/locations")
    suspend fun updateDriverLocation(
        @Body updateLocation: UpdateLocationModel
    ): Response<UpdateLocationResponse>

    /**
     * Shares drivers/status with updateDriverStatus: GET reads the status and PUT changes it, each
     * with its own response type.
     */
    @GET("drivers/status")
    suspend fun getDriverStatus(): Response<DriverStatusResponse>

    @GET("b2c/driver-lead/check-onboardinng-status")
    suspend fun getDriverOnBoardingStatus(): Response<DriverOnBoardingStatusResponse>

    @GET("b2c/driver/driver-performance/cycle")
    suspend fun getDriverPerformance(): Response<DriverPerformanceModel>

    @GET("b2c/driver/daily-performances")
    suspend fun getDailyDriverPerformance(): Response<DriverDailyPerformanceModel>

    @PUT("drivers/status")
    suspend fun updateDriverStatus(
        @Body driverStatus: DriverUpdateStatusModel
    ): Response<DriverStatusUpdateResponse>

    /**
     * The only endpoint here under the pub prefix; it posts an AppUpdateModel and decodes the
     * nested AppUpdateModel.Response type.
     */
    @POST("pub/b2c/common/apps/version")
    suspend fun getAppUpdate(
        @Body appUpdate: AppUpdateModel
    ): Response<AppUpdateModel.Response>

    /**
     * The location goes out as one query string, so the caller must build that string before
     * calling.
     */
    @GET("locations/geocode")
    suspend fun getDriverLocation(
        @Query("location") location: String
    ): Response<DriverLocationModel>

    @GET("trips/{tripid}/summary")
    suspend fun getTripSummary(
        @Path("tripid") tripId: String
    ): Response<TripSummaryResponse>

    @GET("b2c/driver/income")
    suspend fun getIncome(): Response<RevenueDetailIncome>

    @GET("b2c/driver/surge-heatmap")
    suspend fun getSurgeMap(): Response<SurgeMapResponse>

    @GET("b2c/driver/carousel-items")
    suspend fun getCarouselItems(): Response<CarouselResponse>

    @GET("b2c/driver/perks")
    suspend fun getPerksByRegion(): Response<PerksResponse>

    @GET("b2c/common/services-icons-ng")
    suspend fun getServiceIcons(): Response<ServiceIconResponse>

    /**
     * afterDate is a required String sent exactly as given, so the caller controls its format.
     */
    @GET("b2c/driver/perks/has-new")
    suspend fun checkIfNewPerksAvailable(@Query("afterDate") afterDate: String): Response<NewPerksResponse>

    /**
     * Both coordinates default to null and Retrofit leaves null query parameters out, so a call
     * with no arguments requests the region without lat or lng.
     */
    @GET("b2c/driver/flag/region")
    suspend fun getUserRegion(@Query("lat") lat: String? = null, @Query("lng") lng: String? = null): Response<UserRegionModel>

    @PUT("b2c/driver/photo")
    suspend fun uploadDriverPhoto(@Body request : UploadPhotoRequest): Response<UploadPhotoResponse>

    @PUT("b2c/driver/request-deletion")
    suspend fun deleteUserProfile(@Body request : DeleteProfileRequest) : Response<DeleteProfileResponse>

    /**
     * lat and lng may be null and are then dropped from the query, while id and arrival are always
     * sent.
     */
    @GET("b2c/driver/carpooling/inter-wilaya/details")
    suspend fun getSubTrips(
		@Query("id") id: String,
		@Query("lat") lat: String?,
		@Query("lng") lng: String?,
		@Query("arrival") arrival: Boolean
	):Response<SubTripListModel>

    /**
     * FormUrlEncoded makes tripId travel as a form field in the body, not as JSON or a path
     * segment; submitTripDisplayAcknowledgement below does the same on display-ack.
     */
    @FormUrlEncoded
    @POST("b2c/driver/trips/assign-ack")
    suspend fun submitTripReceiveAcknowledgement(
        @Field("tripId") tripId: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("b2c/driver/trips/display-ack")
    suspend fun submitTripDisplayAcknowledgement(
        @Field("tripId") tripId: String
    ): Response<BaseResponse>

    @POST("trips/{tripid}/review")
    suspend fun submitReview(
        @Path("tripid") tripId: String,
        @Body submitReview: SubmitReviewModel
    ): Response<SubmitReviewResponse>

    /**
     * Forwards a GoogleIntegrityRequest to the server, and the server's answer comes back as a
     * GoogleIntegrityResponse.
     */
    @POST("b2c/common/google-play-integrity")
    suspend fun checkGoogleIntegrityApi(
        @Body body: GoogleIntegrityRequest
    ): Response<GoogleIntegrityResponse>

    /**
     * driver_id is sent as a header, and when driverID is null Retrofit leaves that header out
     * instead of sending an empty one.
     */
    @POST("b2c/driver/services/report-trip")
    suspend fun fakeGpsDetected(
        @Header("driver_id") driverID: String?,
        @Body body: FakeGPSDetectionRequest,
    ): Response<FakeGPSDetectionResponse>

    @POST("b2c/driver/trips/recov")
    suspend fun ackFraudTrip(
        @Body request: FraudAckRequest
    ): Response<BaseResponse>
}
