/*
 * Hosts the Navigation SDK turn-by-turn view inside Compose and drives it from the trip status.
 * One composable holds a remembered NavigationView whose lifecycle follows the host, asks for a
 * Navigator once, and reacts to the status, the follow flag and the audio toggle. Any work that
 * needs the navigator goes through withNavigatorAsync, which queues it on the shared view model
 * until onNavigatorReady sets navigatorScope and drains the queue. Each NavInfo that arrives
 * through NavInfoReceivingService updates the step name, the times, the distance and the maneuver
 * icons on the view model.
 */
package com.app.inappnavigation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.app.inappnavigation.model.InAppNavigationDataClass
import com.melrivo.driver.utils.extensions.findActivity
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.followMyLocation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.geo.navcore.service.base.NavigationService
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo
import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo
import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.NavigationView
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.RoadSnappedLocationProvider
import com.google.android.libraries.navigation.RoutingOptions
import com.google.android.libraries.navigation.Waypoint
import com.melrivo.driver.R
import kotlin.math.roundToInt

/**
 * Status strings compared against tripStatus in the effects and in the pickup-or-destination
 * choice; note that ACCEPTED, STARTED and FINISHED are stored without the DRIVER_ prefix.
 */
const val DRIVER_COMING_CANCELED = "DRIVER_COMING_CANCELED"
const val DRIVER_COMING_RIDER_CANCELED = "DRIVER_COMING_RIDER_CANCELED"
const val RIDER_CANCELED = "RIDER_CANCELED"
const val DRIVER_CANCELED = "DRIVER_CANCELED"
const val DRIVER_ARRIVED = "DRIVER_ARRIVED"
const val DRIVER_ACCEPTED = "ACCEPTED"
const val DRIVER_STARTED = "STARTED"
const val DRIVER_FINISHED = "FINISHED"

/**
 * Composes the navigation map and the audio toggle, and keeps navigation in step with the inputs
 * through keyed effects. An effect re-runs only when its key changes, so a recomposition with the
 * same tripStatus does not start the service or reset the destination again.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun InAppNavigation(
    tripStatus: String,
    isFollowed: MutableState<Boolean>,
    currentLatLng: LatLng,
    pickupLatLng: LatLng,
    destinationLatLng: LatLng,
    context: Context = LocalContext.current,
    sharedViewModel: SharedModuleViewModel,
) {
    // The view is remembered and bound to the host lifecycle, so it lives across recompositions
    // and is paused, stopped and destroyed when this leaves composition.
    val navView = rememberNavigationViewViewWithLifeCycle()
    // Guidance audio starts on; the icon flips this value, and the value is also the key of the
    // audio effect below.
    val audioChecked = remember { mutableStateOf(true) }
    val notificationService = Intent(context, NavigationService::class.java)
    // Remembered once, so pickupLatLng and destinationLatLng keep the values from the first
    // composition, while the next two lines overwrite status and position on every recomposition.
    val inAppNavigationDataClass =
        remember {
            InAppNavigationDataClass().apply {
                this.pickupLatLng = pickupLatLng
                this.destinationLatLng = destinationLatLng
                this.currentLatLng = currentLatLng
                this.tripStatus = tripStatus
            }
        }
    inAppNavigationDataClass.tripStatus = tripStatus
    inAppNavigationDataClass.currentLatLng = currentLatLng

    // Runs on the first composition and after each toggle; if the navigator is not ready yet, the
    // block is queued and applied after it is.
    LaunchedEffect(audioChecked.value) {
        withNavigatorAsync(sharedViewModel) {
            try {
                sharedViewModel.setAudioEnabled(audioChecked.value)
                setAudioGuidance(audioChecked.value, sharedViewModel)
            } catch (e: Exception) {
                Log.v("Inapp navigation", e.message.toString())
            }
        }
    }

    // When following, guidance is started and the camera tracks the device; when not, the camera
    // is framed over the current position and the trip's target point instead.
    LaunchedEffect(isFollowed.value) {
        withNavigatorAsync(sharedViewModel) {
            try {
                if (isFollowed.value) {
                    withMapAsync(navView) {
                        sharedViewModel.navigatorScope?.navigator?.startGuidance()
                        navView.getMapAsync {
                            map.followMyLocation(0)
                        }
                    }
                } else {
                    topCameraView(inAppNavigationDataClass, navView, context)
                }
            } catch (ex: Exception) {
                Log.v("Inapp navigation", ex.message.toString())
            }
        }
    }

    // Each case also sets isFollowed, which in turn triggers the camera effect above. Statuses not
    // listed here do nothing.
    LaunchedEffect(tripStatus) {
        withNavigatorAsync(sharedViewModel) {
            when (tripStatus) {
                DRIVER_ACCEPTED -> {
                    context.startService(notificationService)
                    isFollowed.value = true
                }
                // After the start, the route points at the drop-off rather than the pickup.
                DRIVER_STARTED -> {
                    sharedViewModel.setDestination(
                        inAppNavigationDataClass.destinationLatLng.latitude,
                        inAppNavigationDataClass.destinationLatLng.longitude,
                    )
                    context.startService(notificationService)
                    isFollowed.value = true
                }
                // Every cancel status and the finish status end navigation and stop the foreground
                // notification service.
                DRIVER_CANCELED, RIDER_CANCELED, DRIVER_COMING_RIDER_CANCELED, DRIVER_COMING_CANCELED, DRIVER_FINISHED -> {
                    sharedViewModel.stopInAppNavigation()
                    context.stopService(notificationService)
                }
                // On arrival, the destination is still switched to the drop-off, but following is
                // turned off so the camera shows an overview.
                DRIVER_ARRIVED -> {
                    sharedViewModel.setDestination(
                        inAppNavigationDataClass.destinationLatLng.latitude,
                        inAppNavigationDataClass.destinationLatLng.longitude,
                    )
                    context.startService(notificationService)
                    isFollowed.value = false
                }
            }
        }
    }

    // Listener registration is queued if navigatorScope is still null; the navigator request below
    // then sets the scope and runs that queue.
    LaunchedEffect(Unit) {
        registerNavigationListeners(sharedViewModel)
        initializeNavigationApi(navView, sharedViewModel, context, inAppNavigationDataClass, notificationService, tripStatus)
        navView.setForceNightMode(1)
    }

    // Speed comes from raw, not road-snapped, updates. Location.speed is in metres per second and
    // is rounded, so 4.6 becomes "5"; a null location produces the text "null".
    DisposableEffect(Unit) {
        val roadSnappedLocationProvider = NavigationApi.getRoadSnappedLocationProvider(
            context.findActivity().application,
        )
        val locationListener =
            object : RoadSnappedLocationProvider.LocationListener {
                override fun onRawLocationUpdate(location: Location?) {
                    sharedViewModel.setSpeed(location?.speed?.roundToInt().toString())
                }

                override fun onLocationChanged(location: Location?) {
                }
            }
        roadSnappedLocationProvider?.addLocationListener(locationListener)
        // The listener is removed when this leaves composition, so the provider does not keep a
        // reference to a disposed screen.
        onDispose { roadSnappedLocationProvider?.removeLocationListener(locationListener) }
    }

    // The factory returns the remembered view, so the same NavigationView instance is attached and
    // never recreated here.
    AndroidView(
        factory = { navView },
        update = {
            navView.apply {
                setRecenterButtonEnabled(false)
                setTrafficIncidentCardsEnabled(false)
                setTrafficPromptsEnabled(false)
            }
        },
    )

    //Sound Enable / Disable button
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                testTagsAsResourceId = true
            },
    ) {
        Icon(
            painter =
            painterResource(
                id = if (!audioChecked.value) {
                    R.drawable.ic_inactive_voice_command
                } else {
                    R.drawable.ic_active_voice_command
                },
            ),
            contentDescription = "Navigation sound",
            modifier =
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = 200.dp, end = 20.dp)
                .size(56.dp)
                .clip(CircleShape)
                .testTag(
                    if (audioChecked.value) {
                        "img_NavSoundEnable_navigation_activeTripScreen"
                    } else {
                        "img_NavSoundDisable_navigation_activeTripScreen"
                    },
                )
                .clickable {
                    // Flipping this state recomposes the icon and its test tag, and it restarts
                    // the audio effect keyed on it.
                    audioChecked.value = !audioChecked.value
                    Toast
                        .makeText(
                            context,
                            if (audioChecked.value) R.string.voice_command_on else R.string.voice_command_off,
                            Toast.LENGTH_LONG,
                        ).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                },
            tint = Color.Unspecified,
        )
    }

    // collectAsState makes each new NavInfo a new key, which restarts the effect;
    // handleNavigationInfoUpdates then reads the flow's current value itself.
    LaunchedEffect(NavInfoReceivingService.navInfoFlow.collectAsState().value) {
        handleNavigationInfoUpdates(inAppNavigationDataClass, sharedViewModel)
    }
}

/**
 * Frames the camera over two points: the current position and the pickup, or the drop-off once the
 * status is STARTED or ARRIVED. The bounds and padding come from cameraUpdate, and the camera move
 * is animated once the map is available.
 */
internal fun topCameraView(
    inAppNavigationDataClass: InAppNavigationDataClass,
    navView: NavigationView,
    context: Context,
) {
    var destination = LatLng(
        inAppNavigationDataClass.pickupLatLng.latitude,
        inAppNavigationDataClass.pickupLatLng.longitude,
    )
    if (inAppNavigationDataClass.tripStatus == DRIVER_STARTED || inAppNavigationDataClass.tripStatus == DRIVER_ARRIVED) {
        destination = LatLng(
            inAppNavigationDataClass.destinationLatLng.latitude,
            inAppNavigationDataClass.destinationLatLng.longitude,
        )
    }
    val cameraUpdate = cameraUpdate(arrayListOf(inAppNavigationDataClass.currentLatLng, destination), context)
    navView.getMapAsync {
        it.animateCamera(cameraUpdate)
    }
}

/**
 * Copies the latest NavInfo into the data holder and the view model; nothing happens while the
 * flow holds null. Each optional figure is forwarded only when present, so a missing value leaves
 * the previous one on the view model.
 */
fun handleNavigationInfoUpdates(
    inAppNavigationDataClass: InAppNavigationDataClass,
    sharedViewModel: SharedModuleViewModel,
) {
    val navInfo = NavInfoReceivingService.navInfoFlow.value
    if (navInfo != null) {
        inAppNavigationDataClass.apply {
            // simpleRoadName is nullable, and toString on a null value gives the text "null".
            stepName = navInfo.currentStep?.simpleRoadName.toString()
            currentStep = navInfo.currentStep
        }

        navInfo.timeToCurrentStepSeconds?.let {
            sharedViewModel.setTimeToCurrentStepSeconds(getTimeFormatted(it).toString())
        }
        navInfo.distanceToFinalDestinationMeters?.let {
            sharedViewModel.setDistanceToFinalDestinationMeters(getDistanceFormatted(it))
        }
        navInfo.timeToFinalDestinationSeconds?.let {
            sharedViewModel.setFinalTimeToCurrentStepSeconds(getTimeFormatted(it).toString())
        }

        // With no remaining steps, the next-maneuver icon id is set to -1, and the current step
        // name and icon are not refreshed.
        if (navInfo.remainingSteps.isNotEmpty()) {
            showNextStep(inAppNavigationDataClass, navInfo)
            sharedViewModel.apply {
                setCurrentStepName(inAppNavigationDataClass.stepName)
                inAppNavigationDataClass.currentStep?.let { setCurrentImageId(ManeuverUtils.getManeuverIconResId(it)) }
                inAppNavigationDataClass.nextStep?.let { setNextImageId(ManeuverUtils.getManeuverIconResId(it)) }
            }
        } else {
            sharedViewModel.setNextImageId(-1)
        }
    }
}

/**
 * Sends the navigator one of two fixed guidance settings depending on the flag; it is a no-op
 * while navigatorScope is null.
 */
internal fun setAudioGuidance(
    audioChecked: Boolean,
    sharedViewModel: SharedModuleViewModel,
) {
    if (!audioChecked) {
        sharedViewModel.navigatorScope?.navigator?.setAudioGuidance(0)
    } else {
        sharedViewModel.navigatorScope?.navigator?.setAudioGuidance(4)
    }
}

/**
 * Picks the step after the current one for the next-maneuver icon. It starts from the current step
 * number and moves one ahead only if that number is still below the last remaining step's number.
 */
private fun showNextStep(
    inAppNavigationDataClass: InAppNavigationDataClass,
    navInfo: NavInfo,
) {
    // Start from the current step number.
    val currentStepNumber = navInfo.currentStep.stepNumber
    inAppNavigationDataClass.selectedStepNumber = currentStepNumber.toInt()

    // A negative current step number, or an empty remaining list, leaves selectedStepNumber at the
    // current step and nextStep unchanged.
    if ((navInfo.remainingSteps == null) || (navInfo.remainingSteps!!.size == 0) || (inAppNavigationDataClass.selectedStepNumber < 0)) {
        return
    }

    // Check whether to show next step or not with the latest selected step number.
    if (canShowNextStep(inAppNavigationDataClass, navInfo)) {
        inAppNavigationDataClass.selectedStepNumber += 1
        showSelectedStep(inAppNavigationDataClass, navInfo)
    }
}

/**
 * Returns true only when the selected step number is smaller than the number of the last entry in
 * remainingSteps. Example: if the last remaining step is 7 and the selected step is 7, it returns
 * false.
 */
private fun canShowNextStep(
    inAppNavigationDataClass: InAppNavigationDataClass,
    navInfo: NavInfo,
): Boolean {
    return if ((navInfo.remainingSteps != null) && navInfo.remainingSteps?.size != 0) {
        val lastRemainingStepNumber =
            navInfo.remainingSteps!![navInfo.remainingSteps!!.size - 1].stepNumber
        inAppNavigationDataClass.selectedStepNumber < lastRemainingStepNumber.toInt()
    } else {
        false
    }
}

/**
 * Resolves selectedStepNumber to a StepInfo and stores it as nextStep. The current step is used
 * when the numbers match; otherwise the step is taken from remainingSteps.
 */
private fun showSelectedStep(
    inAppNavigationDataClass: InAppNavigationDataClass,
    navInfo: NavInfo,
) {
    if (navInfo.currentStep == null || navInfo.remainingSteps == null) {
        return
    }

    // Get the current step number.
    val currentStepNumber = navInfo.currentStep.stepNumber
    var nextStep: StepInfo = navInfo.currentStep

    // When the selected step isn't the current one, take it from the remaining steps.
    if (currentStepNumber == null || inAppNavigationDataClass.selectedStepNumber != currentStepNumber.toInt()) {
        // remainingSteps is assumed to start at the step right after the current one. With current
        // step 3 and selected step 4, the index is 4 - 3 - 1 = 0, which is the first remaining
        // step.
        nextStep =
            navInfo.remainingSteps!![inAppNavigationDataClass.selectedStepNumber - currentStepNumber.toInt() - 1]
    }
    // Set the boolean to decide, we are showing next step or not.
    inAppNavigationDataClass.showingCurrentStep = nextStep.stepNumber == currentStepNumber

    inAppNavigationDataClass.nextStep = nextStep
}

/**
 * Attaches empty arrival and route-changed listeners and keeps both on the view model. The attach
 * happens now or, if the navigator is not ready, once onNavigatorReady drains the queue.
 */
private fun registerNavigationListeners(sharedViewModel: SharedModuleViewModel) {
    withNavigatorAsync(sharedViewModel) {
        sharedViewModel.arrivalListener = Navigator.ArrivalListener { }
        navigator.addArrivalListener(sharedViewModel.arrivalListener)
        sharedViewModel.routeChangedListener = Navigator.RouteChangedListener { }
        navigator.addRouteChangedListener(sharedViewModel.routeChangedListener)
    }
}

/**
 * Requests the navigator only to mark the in-app navigation as initialized on the view model;
 * errors are ignored and no scope is stored.
 */
fun initializeNavigationApi(
    context: Context,
    sharedViewModel: SharedModuleViewModel,
) {
    NavigationApi.getNavigator(
        context.findActivity(),
        object : NavigationApi.NavigatorListener {
            override fun onNavigatorReady(navigator: Navigator) {
                sharedViewModel.setInAppNavigationInitialized(true)
            }

            override fun onError(@NavigationApi.ErrorCode errorCode: Int) {}
        },
    )
}

/**
 * Reports whether the Navigation SDK terms have already been accepted for this application.
 */
fun isInAppNavigationPermissionGranted(
    application: Application,
) = NavigationApi.areTermsAccepted(application)

/**
 * With a null activity, the listener is never called. If the terms are already accepted, it gets
 * true right away without a dialog; otherwise it gets the user's answer from the terms dialog.
 */
fun requestInAppNavigationPermission(
    activity: Activity? = null,
    onTermsResponseListener: (Boolean) -> Unit,
) {
    activity?.let {
        val application = it.application
        if (!isInAppNavigationPermissionGranted(application)) {
            NavigationApi.showTermsAndConditionsDialog(
                it,
                "Example Rides",
            ) { accepted -> onTermsResponseListener(accepted) }
        } else {
            onTermsResponseListener(true)
        }
    }
}

/**
 * Requests the navigator for the composable and, when it is ready, sets up everything that depends
 * on it. The scope is assigned first, so withNavigatorAsync calls made inside this callback run at
 * once instead of being queued again. Errors are ignored, so on failure the queued actions stay
 * pending.
 */
private fun initializeNavigationApi(
    navView: NavigationView,
    sharedViewModel: SharedModuleViewModel,
    context: Context,
    inAppNavigationDataClass: InAppNavigationDataClass,
    notificationService: Intent,
    tripStatus: String,
) {
    NavigationApi.getNavigator(
        context.findActivity(),
        object : NavigationApi.NavigatorListener {
            override fun onNavigatorReady(navigator: Navigator) {
                sharedViewModel.navigatorScope = InitializedNavScope(navigator)
                // Start navigation once the navigator is ready.
                navigateToPlace(inAppNavigationDataClass, sharedViewModel)
                sharedViewModel.navigatorScope?.navigator?.setAudioGuidance(4)
                navView.apply {
                    setHeaderEnabled(false)
                    setEtaCardEnabled(false)
                }
                // Registers NavInfoReceivingService in this package to receive navigation updates;
                // a false result leads to unregistering.
                val isServiceRegisterForNavInfo: Boolean? =
                    sharedViewModel.navigatorScope?.navigator?.registerServiceForNavUpdates(
                        context.packageName,
                        NavInfoReceivingService::class.java.name,
                        Int.MAX_VALUE,
                    )
                if (isServiceRegisterForNavInfo == false) {
                    sharedViewModel.navigatorScope?.navigator?.unregisterServiceForNavUpdates()
                }

                // The queued blocks run in the order they were added and are then cleared. Because
                // the scope is already non-null, a block that calls withNavigatorAsync runs
                // directly instead of adding to the list being iterated.
                sharedViewModel.navigatorScope?.let { initializedNavigatorScope ->
                    sharedViewModel.pendingNavActions.forEach { it.invoke(initializedNavigatorScope) }
                    sharedViewModel.pendingNavActions.clear()
                }
                // If the trip is already finished when the navigator becomes ready, the
                // notification service is stopped here.
                if (tripStatus == DRIVER_FINISHED) {
                    context.stopService(notificationService)
                }
                sharedViewModel.navigatorScope?.navigator?.setTaskRemovedBehavior(1)
                RoutingOptions().travelMode(0)
            }

            override fun onError(@NavigationApi.ErrorCode errorCode: Int) {}
        },
    )
}

/**
 * Builds a camera update that fits every given point within the full screen size, with padding of
 * 30% of the screen width. On a screen 1080 pixels wide, the padding is 324 pixels.
 * LatLngBounds.Builder.build throws IllegalStateException if the list is empty.
 */
fun cameraUpdate(
    list: ArrayList<LatLng>,
    context: Context,
): CameraUpdate {
    val boundsBuilder = LatLngBounds.Builder()
    list.forEach { l -> boundsBuilder.include(l) }
    val bounds = boundsBuilder.build()
    val padding = (context.resources.displayMetrics.widthPixels * 0.3).toInt()
    return CameraUpdateFactory.newLatLngBounds(
        bounds,
        context.resources.displayMetrics.widthPixels,
        context.resources.displayMetrics.heightPixels,
        padding,
    )
}

/**
 * Routes to the pickup, or to the drop-off once the status is STARTED or ARRIVED, then starts
 * guidance. This is queued if the navigator is not ready. Guidance is started without waiting for
 * the route result.
 */
private fun navigateToPlace(
    inAppNavigationDataClass: InAppNavigationDataClass,
    sharedViewModel: SharedModuleViewModel,
) {
    var destination = LatLng(
        inAppNavigationDataClass.pickupLatLng.latitude,
        inAppNavigationDataClass.pickupLatLng.longitude,
    )
    if (inAppNavigationDataClass.tripStatus == DRIVER_STARTED || inAppNavigationDataClass.tripStatus == DRIVER_ARRIVED) {
        destination = LatLng(
            inAppNavigationDataClass.destinationLatLng.latitude,
            inAppNavigationDataClass.destinationLatLng.longitude,
        )
    }
    val waypoint = Waypoint.builder().setLatLng(destination.latitude, destination.longitude).build()
    withNavigatorAsync(sharedViewModel) {
        val pendingRoute: ListenableResultFuture<Navigator.RouteStatus>? =
            navigator.setDestination(waypoint)
        // Starts turn-by-turn navigation.
        navigator.startGuidance()
        // Sets a listener for setDestination() calls.
        pendingRoute?.setOnResultListener { code: Navigator.RouteStatus? ->
            when (code) {
                Navigator.RouteStatus.OK -> {}
                else -> {}
            }
        }
    }
}

/**
 * Runs the block against the navigator scope if it exists; otherwise it stores the block on the
 * view model for onNavigatorReady to run later.
 */
private fun withNavigatorAsync(
    sharedViewModel: SharedModuleViewModel,
    block: InitializedNavScope.() -> Unit,
) {
    sharedViewModel.navigatorScope?.run(block) ?: sharedViewModel.pendingNavActions.add(block)
}

/**
 * Waits for the GoogleMap of the view and passes it to the block as an InitializedMapScope.
 */
internal fun withMapAsync(
    navView: NavigationView,
    block: InitializedMapScope.() -> Unit,
) {
    navView.getMapAsync { map ->
        block(
            object : InitializedMapScope {
                override val map: GoogleMap = map
            },
        )
    }
}

@Composable
fun rememberNavigationViewViewWithLifeCycle(): NavigationView {
    val context = LocalContext.current
    val navigationView =
        remember {
            NavigationView(
                context,
            ).apply {
                id = R.id.navigation_view
            }
        }
    val lifecycleObserver = rememberNavigationViewLifecycleObserver(mapView = navigationView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
            // Calls run from the most active state downward: a RESUMED owner gets pause, stop and
            // destroy, while a CREATED owner gets only destroy.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) navigationView.onPause()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) navigationView.onStop()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) navigationView.onDestroy()
        }
    }

    return navigationView
}

/**
 * Remembered per view, so the same observer instance is added and removed. It forwards each
 * lifecycle event to the matching NavigationView method, and ON_CREATE passes an empty Bundle.
 */
@Composable
fun rememberNavigationViewLifecycleObserver(
    mapView: NavigationView,
): LifecycleEventObserver =
    remember(mapView) {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> throw IllegalStateException()
            }
        }
    }
