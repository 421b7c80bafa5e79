package com.melrivo.auth.data.network.model

/**
 * A section title in the country list.
 */
data class Header(val title: String)
