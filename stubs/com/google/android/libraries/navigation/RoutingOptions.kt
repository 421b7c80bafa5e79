// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.navigation

/** Options of a route; the travel mode is one of the TravelMode values (0 = driving). */
class RoutingOptions {
    var travelMode: Int = 0
        private set

    fun travelMode(mode: Int): RoutingOptions = apply { travelMode = mode }
}
