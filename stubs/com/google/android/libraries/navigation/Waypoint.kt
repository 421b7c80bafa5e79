// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation), which no
// registry serves: only the members the app calls.
package com.google.android.libraries.navigation

/** A place to drive to. */
class Waypoint private constructor(val latitude: Double, val longitude: Double, val title: String?) {

    class Builder internal constructor() {
        private var latitude: Double? = null
        private var longitude: Double? = null
        private var title: String? = null

        fun setLatLng(latitude: Double, longitude: Double): Builder = apply {
            this.latitude = latitude
            this.longitude = longitude
        }

        fun setTitle(title: String?): Builder = apply { this.title = title }

        /** Fails when no position was given or it lies outside the earth's coordinates. */
        fun build(): Waypoint {
            val lat = latitude ?: throw UnsupportedPlaceIdException("A waypoint needs a position")
            val lng = longitude ?: throw UnsupportedPlaceIdException("A waypoint needs a position")
            require(lat in -90.0..90.0 && lng in -180.0..180.0) { "Invalid position $lat,$lng" }
            return Waypoint(lat, lng, title)
        }
    }

    class UnsupportedPlaceIdException(message: String) : Exception(message)

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
