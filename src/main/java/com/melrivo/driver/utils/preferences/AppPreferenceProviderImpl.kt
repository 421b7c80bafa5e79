/*
 * Keeps the driver app's settings and session values in the default SharedPreferences, each
 * exposed as a property whose delegate reads or writes storage on every access. The two tokens
 * work differently: their setters encrypt through CryptoManager and store a JSON record of alias,
 * data and iv. Their getters decrypt on first read and keep the plaintext in an in-memory cache.
 * Saving a token drops its cache entry, and clearPreferences empties the whole cache, so a later
 * read goes back to storage.
 */
package com.melrivo.driver.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.melrivo.driver.data.model.DecryptionSecret
import com.melrivo.driver.data.model.EncryptionSecret
import com.melrivo.driver.utils.CryptoManager
import com.melrivo.driver.utils.extensions.boolean
import com.melrivo.driver.utils.extensions.getCurrentDate
import com.melrivo.driver.utils.extensions.int
import com.melrivo.driver.utils.extensions.long
import com.melrivo.driver.utils.extensions.minus1Day
import com.melrivo.driver.utils.extensions.string
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import org.json.JSONObject

class AppPreferenceProviderImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : AppPreferenceProvider {

    /**
     * Declared before every delegate below, since property initializers run top to bottom and the
     * delegates are built with this instance.
     */
    private val preferences = getPreferences()
    /**
     * Plaintext tokens keyed by storage alias. Only non-null reads are stored, so a key missing
     * from storage is looked up again on every read.
     */
    private val decryptedCache = ConcurrentHashMap<String, String>()
    override var savedTimeForFcm by preferences.long()
    /**
     * Empty string when nothing is stored under "fcmToken".
     */
    override var fcmToken: String
        get() = getOrDecrypt("fcmToken") ?: ""
        set(value) {
            saveEncryptedData("fcmToken", value)
        }
    override var userToken: String
        get() = getOrDecrypt("token") ?: ""
        set(value) {
            saveEncryptedData("token", value)
        }
    override var userId by preferences.string()
    override var onBoardingUrl by preferences.string()
    /**
     * Stored as JSON under the key "user", the property name the delegate uses.
     */
    override var user by UserPreferenceDelegate(prefs = preferences, gson = Gson())
    override var languageCode by preferences.string(defaultValue = "en")
    override var useSystemLanguage by preferences.boolean(defaultValue = true)
    override var showRevenue by preferences.boolean(false)
    override var locationToggleState by preferences.boolean(false)
    override var showInAppNavigationPermissionDialog by preferences.boolean(false)
    override var isInAppNavigationPermissionShown by preferences.boolean(false)
    override var isInAppPermissionEnabled by preferences.boolean(false)
    override var showInAppNavigation by preferences.boolean(false)
    override var inAppFeatureFlagStatus by preferences.boolean(false)
    override var latitude by preferences.string(defaultValue = "0.0")
    override var longitude by preferences.string(defaultValue = "0.0")
    /**
     * clearPreferences has this key in its keep list but still empties it by writing null.
     */
    override var currency by LabelPreferenceDelegate(preferences, Gson())
    override var supportPhone by preferences.string()
    override var isTripCancelledOrFinishedRecently by preferences.boolean(false)
    override var isSurgeMapOnBoardingShowedForUserId by SurgeMapOnBoardingListDelegate(
        preferences,
        Gson()
    )
    override var isPerksOnBoardingShowedForUserId by PerksOnBoardingListDelegate(
        preferences,
        Gson()
    )
    override var surgeMapToggleState by preferences.boolean(false)
    override var isDistributedByGoogle by preferences.boolean(true)
    override var isDeviceRooted by preferences.boolean(false)
    override var rideServiceLabel by preferences.string()
    override var mapType by preferences.string("")
    override var maps by preferences.string("")
    override var isLockScreenOnlyShowOnce by preferences.boolean(defaultValue = false)
    override var overlayPermissionDisplayCount by preferences.int(defaultValue = 0)
    override var lastPhotoReminderDismissalTime by preferences.long()
    override var lastPhotoRejectedDismissalTime by preferences.long()
    override var isPhotoApprovedShown by preferences.boolean()
    override var region by RegionPreferenceDelegate(preferences, Gson())
    override var isNewPerksSheetShowed by preferences.boolean(defaultValue = false)
    override var tripFinishCount by preferences.int(defaultValue = 0)
    override var isInAppRatingDisplayed by preferences.boolean(false)
    override var completedTripData by DriverProfilePreferenceDelegate(preferences, Gson())
    override var isTracking by preferences.boolean(false)
    override var lastLocation by preferences.string()
    override var previousLocationPendingRequirements by preferences.string()
    override var isOffFlineBySystem by preferences.boolean(false)
    /**
     * The default is computed once, when this provider is constructed, not on each read.
     */
    override var driverLastPerkCheckDate by preferences.string(
        defaultValue = Calendar.getInstance().time.minus1Day().toString().getCurrentDate()
    )

    private fun getPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(appContext)

    /**
     * Removes every stored key except the listed ones, so language, onboarding and perk state
     * survive a reset. The list holds property names, which match the storage keys for the
     * delegates in these files because they key by property.name.
     */
    override fun clearPreferences() {
        val preferences = getPreferences()
        val mutableList = mutableListOf(
            AppPreferenceProvider::languageCode.name,
            AppPreferenceProvider::useSystemLanguage.name,
            AppPreferenceProvider::currency.name,
            AppPreferenceProvider::isSurgeMapOnBoardingShowedForUserId.name,
            AppPreferenceProvider::isPerksOnBoardingShowedForUserId.name,
            AppPreferenceProvider::driverLastPerkCheckDate.name,
            AppPreferenceProvider::isNewPerksSheetShowed.name,
            AppPreferenceProvider::isInAppPermissionEnabled.name,
            AppPreferenceProvider::inAppFeatureFlagStatus.name,
            AppPreferenceProvider::isInAppNavigationPermissionShown.name
        )
        preferences.edit {

            // Passing null to putString removes the key, so currency is cleared even though it is
            // in the keep list.
            putString(AppPreferenceProvider::currency.name, null)

            // preferences.all returns the entries from before this edit is applied, so each key
            // present now is checked once.
            preferences.all.forEach {
                if (!mutableList.contains(it.key)) remove(it.key)
            }
        }
        // Drops cached plaintext tokens, so the next read finds their keys gone and returns the
        // empty default.
        decryptedCache.clear()
    }

    /**
     * Get and decrypt data if is not decrypted yet
     */
    private fun getOrDecrypt(alias: String): String? {
        // A cache hit returns without touching storage. A miss decrypts, then caches the result
        // only if it is non-null.
        if (decryptedCache.containsKey(alias)) {
            return decryptedCache[alias]
        } else {
            val decryptedData = getDecryptedData(alias)
            decryptedData?.let { decryptedCache[alias] = it }
            return decryptedData
        }
    }

    /**
     * Get and decrypt data
     */
    private fun getDecryptedData(alias: String): String? {
        // A missing key returns null at once, before any parsing.
        var result: String? = getPreferences().getString(alias, null) ?: return null
        // If the stored string is not the expected JSON or decryption throws, the exception is
        // swallowed and the raw stored string is returned unchanged.
        try {
            val jsonObject = JSONObject(result!!)

            // The field names match the ones saveEncryptedData writes.
            val decryptionSecret = DecryptionSecret(
                alias = jsonObject.getString("alias"),
                iv = jsonObject.getString("iv"),
                data = jsonObject.getString("data")
            )

            result = CryptoManager.decrypt(decryptionSecret).data
        } catch (_: Exception) {
        }

        return result
    }

    /**
     * Encrypt data and save it
     */
    private fun saveEncryptedData(key: String, value: String?) {
        // A null value writes nothing and leaves any stored value and cache entry in place.
        if (value != null) {
            val encryptionSecret = EncryptionSecret(alias = key, data = value)
            val encryptResponse = CryptoManager.encrypt(encryptionSecret)

            // The record keeps the alias and iv next to the ciphertext so that getDecryptedData
            // can rebuild a DecryptionSecret from it.
            val tokenJson = JSONObject()
            tokenJson.put("alias", encryptResponse.alias)
            tokenJson.put("data", encryptResponse.data)
            tokenJson.put("iv", encryptResponse.iv)

            // apply updates the in-memory store at once and writes to disk in the background, so
            // the next read already sees this record.
            getPreferences().edit().putString(key, tokenJson.toString()).apply()
            decryptedCache.remove(key) // next read decrypts the newly saved data
        }
    }
}
