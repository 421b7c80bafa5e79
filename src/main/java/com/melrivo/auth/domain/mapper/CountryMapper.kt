package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.CountryResponse

/**
 * maps a country response from backend to a Country
 */
fun CountryResponse.mapToCountry(): Country {
    // Missing fields become empty strings and otpEnabled becomes false, so Country never holds
    // nulls.
    return Country(
        name = name ?: "",
        dialCode = dialCode ?: "",
        code = code ?: "",
        flag = flag ?: "",
        otpEnabled = otpEnabled ?: false
    )
}
