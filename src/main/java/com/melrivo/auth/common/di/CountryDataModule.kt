/*
 * Koin factories build country click listeners and adapters from parameters supplied at each
 * injection.
 */
package com.melrivo.auth.common.di

import com.melrivo.auth.prensentation.country.CountryAdapter
import com.melrivo.auth.prensentation.country.CountryClickListener
import org.koin.dsl.module

val countryDataModule = module {

    // The callback must be the first parameter; it is read by position as a Function1.
    factory { params ->
        CountryClickListener(params.elementAt(0, Function1::class))
    }

    factory { (listener: CountryClickListener, airport: Int) ->
        CountryAdapter(listener, airport)
    }


}
