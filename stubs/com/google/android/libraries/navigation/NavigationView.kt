// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.navigation

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

/** The guidance map: a Maps SDK MapView plus the settings of the guidance overlay. */
class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val mapView = MapView(context)

    /**
     * These setters only store the value; unlike the Navigation SDK's view, this one shows just
     * the plain map, with no header, ETA card, recenter button, traffic UI or forced night mode.
     */
    var forceNightMode: Int = 0
        private set
    var isRecenterButtonEnabled: Boolean = true
        private set
    var isTrafficIncidentCardsEnabled: Boolean = true
        private set
    var isTrafficPromptsEnabled: Boolean = true
        private set
    var isHeaderEnabled: Boolean = true
        private set
    var isEtaCardEnabled: Boolean = true
        private set

    init {
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getMapAsync(callback: OnMapReadyCallback) = mapView.getMapAsync(callback)

    fun setForceNightMode(mode: Int) {
        forceNightMode = mode
    }

    fun setRecenterButtonEnabled(enabled: Boolean) {
        isRecenterButtonEnabled = enabled
    }

    fun setTrafficIncidentCardsEnabled(enabled: Boolean) {
        isTrafficIncidentCardsEnabled = enabled
    }

    fun setTrafficPromptsEnabled(enabled: Boolean) {
        isTrafficPromptsEnabled = enabled
    }

    fun setHeaderEnabled(enabled: Boolean) {
        isHeaderEnabled = enabled
    }

    fun setEtaCardEnabled(enabled: Boolean) {
        isEtaCardEnabled = enabled
    }

    fun onCreate(savedInstanceState: Bundle?) = mapView.onCreate(savedInstanceState)
    fun onStart() = mapView.onStart()
    fun onResume() = mapView.onResume()
    fun onPause() = mapView.onPause()
    fun onStop() = mapView.onStop()
    fun onDestroy() = mapView.onDestroy()
}
