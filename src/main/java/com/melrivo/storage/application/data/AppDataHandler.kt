/*
 * Keeps app-level flags in two Preferences DataStores. One holds the time the update popup was
 * last shown, as an ISO instant string. The other holds whether the rooted-device warning was
 * shown. A time saved by saveUpdatePopupShowTime makes isUpdatePopupShowTimeExpired return false
 * until 24 hours have passed.
 */
package com.melrivo.storage.application.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melrivo.storage.application.isDateBeforeYesterday
import com.melrivo.storage.core.get
import com.melrivo.storage.core.put
import java.time.Instant

/**
 * Handles app level values from datastores
 */
class AppDataHandler(private val context: Context) {

    suspend fun saveUpdatePopupShowTime() {
        context.updateDataStore.put(
            key = stringPreferencesKey(KEY_UPDATE_POPUP_SHOW_TIME),
            value = Instant.now().toString()
        )
    }

    suspend fun isUpdatePopupShowTimeExpired(): Boolean {
        // With no saved time it falls back to the epoch, which is earlier than yesterday, so the
        // first check returns true.
        val time =
            context.updateDataStore.get(
                key = stringPreferencesKey(
                    KEY_UPDATE_POPUP_SHOW_TIME
                )
            ) ?: DEFAULT_MINIMAL_TIME
        return isDateBeforeYesterday(time)
    }

    /**
     * Returns false until a value has been stored.
     */
    suspend fun isRootedDeviceWarningShown() = context.rootDetectionDataStore.get(
        key = booleanPreferencesKey(KEY_ROOT_POPUP_DISPLAYED)
    ) ?: false

    suspend fun setRootedDeviceWarningShown(isDisplayed: Boolean) =
        context.rootDetectionDataStore.put(
            key = booleanPreferencesKey(KEY_ROOT_POPUP_DISPLAYED),
            value = isDisplayed
        )

    companion object {
        private const val KEY_UPDATE_POPUP_SHOW_TIME = "update_popup_show_time"
        private const val DEFAULT_MINIMAL_TIME = "1970-01-01T00:00:00.000Z"
        private const val KEY_ROOT_POPUP_DISPLAYED = "root_popup_displayed"
    }
}
