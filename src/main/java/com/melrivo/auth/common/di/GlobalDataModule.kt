/*
 * Koin module that builds country data from two raw JSON resources and exposes, per request, a
 * code-to-country map, the SIM country code, the matching default country, a header and the
 * keyboard service. The two country lists are singletons, parsed once; every other entry is a
 * factory and is rebuilt on each lookup.
 */
package com.melrivo.auth.common.di

import android.content.Context
import android.telephony.TelephonyManager
import android.view.inputmethod.InputMethodManager
import com.melrivo.auth.R
import com.melrivo.auth.common.util.jsonToString
import com.melrivo.auth.common.util.stringToList
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.Header
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val globalDataModule = module {

    single(named("otherCountries")) {
        val stringifyJSON = androidContext().jsonToString(R.raw.other_countries)
        stringToList(stringifyJSON)
    }

    single(named("supportedCountries")) {
        val stringifyJSON = androidContext().jsonToString(R.raw.supported_countries)
        stringToList(stringifyJSON)
    }

    factory {
        // Supported countries are added before the others, so if both lists share a code the entry
        // from "otherCountries" overwrites the supported one in the map.
        val allCountries = get<ArrayList<Country>>(named("supportedCountries")) +
                get<ArrayList<Country>>(named("otherCountries"))
        val countriesMap: HashMap<String, Country> = hashMapOf()
        allCountries.forEach {
            countriesMap[it.code] = it
        }
        countriesMap
    }

    factory {
        val tManager =
            androidContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountryIso = tManager.simCountryIso
        // An empty SIM ISO falls back to "DZ".
        if (simCountryIso.isEmpty()) "DZ" else simCountryIso
    }

    factory {
        var countryCode = "DZ"
        try {
            // Resolves the String factory above by type; any failure leaves "DZ" in place.
            countryCode = get()
        } catch (_: Exception) {
            // Keep the default country code when the SIM country cannot be resolved
        }
        val countriesMap = get<HashMap<String, Country>>()
        // Android reports the SIM ISO in lower case, so "dz" becomes "DZ" before lookup; a code
        // missing from the map yields null.
        countriesMap[countryCode.uppercase(Locale.ROOT)]
    }

    factory<Header> {
        Header(androidContext().getString(R.string.more_countries))
    }

    factory<InputMethodManager> {
        androidContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

}
