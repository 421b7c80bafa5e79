package com.melrivo.auth.data.network.model

/**
 * Sealed item that is either a header or a country, with its id taken from the header title or the
 * country code.
 */
sealed class DataItem {
    abstract val id: String

    data class HeaderItem(val header: Header) : DataItem() {
        override val id: String = header.title
    }

    data class CountryItem(val country: Country) : DataItem() {
        override val id: String = country.code

    }
}
