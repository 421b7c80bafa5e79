/*
 * Carries a nullable Trip.Trips as a navigation argument, stored in the Bundle as a Parcelable
 * under the given key.
 */
package com.melrivo.driver.ui.activities.home.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import com.melrivo.driver.data.model.response.Trip

class AssetParamTypeTrip : NavType<Trip.Trips>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): Trip.Trips? {
        return bundle.getParcelable(key)
    }

    /**
     * A new Gson per call parses the route string as JSON.
     */
    override fun parseValue(value: String): Trip.Trips {
        return Gson().fromJson(value, Trip.Trips::class.java)
    }

    override fun put(bundle: Bundle, key: String, value: Trip.Trips) {
        bundle.putParcelable(key, value)
    }

}
