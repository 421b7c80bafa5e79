/*
 * Reads a raw resource fully into a string and parses a JSON array of country responses into
 * Country models.
 */
package com.melrivo.auth.common.util

import android.content.Context

import com.google.gson.Gson
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.CountryResponse
import com.melrivo.auth.domain.mapper.mapToCountry

fun Context.jsonToString(resourceId: Int): String {
    return this.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
}

internal fun stringToList(data: String): ArrayList<Country> {
    // Expects a top-level JSON array; each element is mapped with mapToCountry and the result is
    // returned as a mutable ArrayList.
    val countryResponse = Gson().fromJson(data, Array<CountryResponse>::class.java).toList()
    return ArrayList(countryResponse.map { it.mapToCountry() })
}
