/*
 * Text parsed by Moshi under en, ar and fr, each of which can be null. It is Parcelable so it can
 * be passed in an Intent or Bundle.
 */
package com.melrivo.driver.data.model.common

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Label(
    val en: String? = null,
    val ar: String? = null,
    val fr: String? = null
) : Parcelable
