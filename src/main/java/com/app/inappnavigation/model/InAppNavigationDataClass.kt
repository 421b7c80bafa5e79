/*
 * Mutable holder of trip navigation state. Its defaults are empty strings, coordinates of 0.0,
 * 0.0, null steps, a selectedStepNumber of -1 and a showingCurrentStep of true.
 */
package com.app.inappnavigation.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo

data class InAppNavigationDataClass(
    var tripStatus: String = "",
    var pickupLatLng: LatLng = LatLng(0.0, 0.0),
    var destinationLatLng: LatLng = LatLng(0.0, 0.0),
    var currentLatLng: LatLng = LatLng(0.0, 0.0),
    var stepName: String = "",
    var currentStep: StepInfo? = null,
    var nextStep: StepInfo? = null,
    var selectedStepNumber: Int = -1,
    var showingCurrentStep: Boolean = true,

)
