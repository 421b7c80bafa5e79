/*
 * Keeps the user's location in two ways. The last known coordinates are stored in preferences as
 * two strings, and a user-selected location is held only in memory. Reads prefer the selection and
 * fall back to the stored coordinates. A preference flag records whether the location information
 * screen has been shown.
 */
package com.melrivo.storage.location.data

import android.content.Context

import com.melrivo.storage.core.PreferenceHelperCompat
import com.melrivo.storage.location.model.LocationDAO
import com.melrivo.storage.location.model.PositionDAO
import com.melrivo.storage.util.fromPairStringToDouble

class LocationDataHandler(context: Context) {

    private val preferenceHelper = PreferenceHelperCompat(context)

    /**
     * Latitude and longitude are written under separate keys as strings; a later read depends on
     * both having been saved.
     */
    fun saveUserLocation(position: PositionDAO) {
        preferenceHelper.putString(
            KEY_USER_LATITUDE,
            position.lat.toString()
        )

        preferenceHelper.putString(
            KEY_USER_LONGITUDE,
            position.lng.toString()
        )
    }

    /**
     * Both coordinates are read back as strings, defaulting to empty when never saved, and handed
     * as a pair to fromPairStringToDouble, whose lambda builds the LocationDAO from the converted
     * doubles.
     */
    fun getLastUserLocation(): LocationDAO? {
        val lat = preferenceHelper.getString(
            KEY_USER_LATITUDE,
            ""
        )
        val lng = preferenceHelper.getString(
            KEY_USER_LONGITUDE,
            ""
        )

        return fromPairStringToDouble(
            Pair(lat, lng)
        ) { (latitude, longitude) ->
            LocationDAO(latitude, longitude)
        }
    }

    fun getUserSelectedLocation(): LocationDAO? {
        // A selection wins over the stored position. For example, with a selection set and a saved
        // location present, the selection is returned.
        return userSelectedLocation ?: getLastUserLocation()
    }

    fun isUsingCurrentLocation(): Boolean {
        // True only when there is no selection and a stored location can be read back, so with
        // neither it returns false.
        return userSelectedLocation == null && getLastUserLocation() != null
    }

    fun isUsingSelectedLocation(): Boolean {
        return userSelectedLocation != null
    }

    fun clearUserSelectedLocation() {
        userSelectedLocation = null
    }

    /**
     * The default argument is null, so calling this with no argument clears the selection just
     * like clearUserSelectedLocation.
     */
    fun setUserSelectedLocation(location: LocationDAO? = null) {
        userSelectedLocation = location
    }

    fun isLocationInformationScreenShownBefore(): Boolean {
        return preferenceHelper.getBoolean(
            KEY_LOCATION_INFORMATION,
            false
        )
    }

    fun setLocationInformationScreenToShown() {
        preferenceHelper.putBoolean(
            KEY_LOCATION_INFORMATION,
            true
        )
    }

    companion object {
        private const val KEY_USER_LATITUDE = "user.latitude"
        private const val KEY_USER_LONGITUDE = "user.longitude"

        /**
         * Lives in the companion object, so every LocationDataHandler instance sees the same
         * selection. It is never written to preferences, so it lasts only as long as the process.
         */
        private var userSelectedLocation: LocationDAO? = null

        private const val KEY_LOCATION_INFORMATION = "lcoation.information"
    }

}
