/*
 * Groups the map's inputs into one immutable value: the map view, context, marker resource, driver
 * location and online status, performance load state and surge settings.
 */
package com.melrivo.driver.data.model.carousel

import android.content.Context
import com.google.android.gms.maps.MapView
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.data.model.response.DriverDailyPerformanceModel
import com.melrivo.driver.utils.background_location.model.LocationServiceModel
import com.melrivo.driver.utils.responses.ApiState
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig

/**
 * The mapView can be null, and surgeMapConfig can be null even when surgeMapEnabled is true.
 * onAction sends user events back out.
 */
data class MapContentProperties(
    val mapView: MapView?,
    val context: Context,
    val mapPointerResId: Int,
    val userLocation: LocationServiceModel,
    val driverOnlineStatus: Boolean,
    val performanceData: ApiState<DriverDailyPerformanceModel>,
    val surgeMapConfig: SurgeMapConfig?,
    val surgeMapEnabled: Boolean,
    val showRevenue: Boolean,
    val onAction: (StatusScreenActionEvent) -> Unit
)
