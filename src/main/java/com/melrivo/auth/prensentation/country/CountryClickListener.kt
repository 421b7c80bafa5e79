/*
 * Adapts a lambda so that onClick forwards a tapped Country to it.
 */
package com.melrivo.auth.prensentation.country

import com.melrivo.auth.data.network.model.Country

class CountryClickListener(val onPress: (country: Country) -> Unit)
{
    fun onClick(country: Country) = onPress(country)
}
