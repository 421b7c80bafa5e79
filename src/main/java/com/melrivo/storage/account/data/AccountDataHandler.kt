/*
 * Keeps one user profile in a proto DataStore file and hands it out as DAO objects. On first
 * access the store runs a migration that reads a JSON profile from the app's older
 * SharedPreferences file and copies its fields into the proto. The migration then removes that
 * key, so it does not run again. AccountDataHandler writes by replacing the whole proto, reads
 * through a mapped Flow and clears by resetting every field. All of these go through the same
 * Context-scoped store.
 */
package com.melrivo.storage.account.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import com.google.gson.Gson
import com.melrivo.storage.UserProfileProto
import com.melrivo.storage.account.mapper.toUserProfileDAO
import com.melrivo.storage.account.mapper.toUserProfileProto
import com.melrivo.storage.account.model.UserProfileDAO
import com.melrivo.storage.account.model.UserProfileDAODeprecated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private const val USER_PREFERENCES_FILE_NAME_SUFFIX = "_preferences"
private const val KEY_USER_PROFILE_DATA = "user.profile_data"
private const val DATA_STORE_FILE_NAME = "profile_settings"


/**
 * The dataStore delegate keeps one store per process for this file, because two active DataStores
 * on the same file would fail.
 */
private val Context.userPreferencesStore: DataStore<UserProfileProto> by dataStore(
    fileName = DATA_STORE_FILE_NAME,
    serializer = UserProfileDataSerializer,
    produceMigrations = { context ->
        listOf(
            SharedPreferencesMigration(
                context,
                context.packageName + USER_PREFERENCES_FILE_NAME_SUFFIX,
                setOf(KEY_USER_PROFILE_DATA),
                migrate = { sharedPrefs, currentData ->
                    val userProfileString = sharedPrefs.getString(KEY_USER_PROFILE_DATA, "")
                        if (userProfileString.isNullOrBlank().not()) {
                            // Fields missing from the JSON arrive as null, hence the ?: defaults,
                            // and birthday is set empty whatever the old data held.
                            val oldUserProfile = Gson().fromJson(userProfileString, UserProfileDAODeprecated::class.java)
                            // The builder starts from currentData, so fields not set here, such as
                            // scopes, phonePrefix and countryCode, keep their current values.
                            currentData.toBuilder()
                                .setUser(oldUserProfile?._id ?: "")
                                .setRating(oldUserProfile?.rating ?: 0.0)
                                .setPhone(oldUserProfile?.phone ?: "")
                                .setEmail(oldUserProfile?.email ?: "")
                                .setGender(oldUserProfile?.gender ?: "")
                                .setBirthday("")
                                .setFirstname(oldUserProfile?.firstName ?: "")
                                .setLastname(oldUserProfile?.lastName ?: "")
                                .setFullName(oldUserProfile?.fullName ?: "")
                                .build()
                        } else {
                            // A blank or absent stored string leaves the proto untouched.
                            currentData
                        }
                }
            )
        )
    }
)

class AccountDataHandler
constructor(
    private val context: Context,
) {
    // A null profile is ignored, so this method cannot erase data; clear does that.
    suspend fun setUserProfile(userProfile: UserProfileDAO?) {
        if (userProfile != null) {
            // The previous value is discarded and the mapped proto replaces it wholesale, with no
            // field-by-field merge.
            context.userPreferencesStore.updateData { _ ->
                userProfile.toUserProfileProto()
            }
        }
    }

    // Emits the current profile and emits again after each write or clear.
    fun observeUserProfile(): Flow<UserProfileDAO?> =
        context.userPreferencesStore.data.map {
            it.toUserProfileDAO()
        }

    // Takes a single snapshot of the store and stops listening, instead of observing further
    // changes.
    suspend fun getUserProfile() = observeUserProfile().first()

    // Resets every field to its default but keeps the file.
    suspend fun clear() {
        context.userPreferencesStore.updateData {
            it.toBuilder().clear().build()
        }
    }

    companion object {
        private const val TAG = "AccountDataHandler"
    }
}
