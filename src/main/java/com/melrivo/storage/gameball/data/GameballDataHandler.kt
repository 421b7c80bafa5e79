/*
 * Persists one referral link as a string preference, reads it back as a Uri, or removes it. All
 * three methods share the same preference key.
 */
package com.melrivo.storage.gameball.data

import android.content.Context
import android.net.Uri

import com.melrivo.storage.core.PreferenceHelperCompat

class GameballDataHandler(context: Context) {

    private val preferenceHelper = PreferenceHelperCompat(context)

    fun saveRefUri(uri: Uri) {
        preferenceHelper.putString(
            KEY_REFERRAL_LINK,
            uri.toString()
        )
    }

    fun getRefUri(): Uri {
        val link = preferenceHelper.getString(
            KEY_REFERRAL_LINK,
            ""
        )

        // With no saved link, the empty default is still parsed, so this returns a non-null Uri
        // rather than null, and callers cannot detect absence by a null check.
        return Uri.parse(link)
    }

    fun removeRefCode() {
        preferenceHelper.removePreferenceWith(
            KEY_REFERRAL_LINK
        )
    }


    companion object {
        private const val KEY_REFERRAL_LINK = "gameball_referral_link"
    }

}
