/*
 * Property delegate that saves a UserModel as Gson JSON under the property's name, which is "user"
 * for the provider's property. Setting null writes an empty string, so the key stays present. A
 * missing, empty or blank entry reads back as null instead of being parsed.
 */
package com.melrivo.driver.utils.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.melrivo.driver.data.model.UserModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class UserPreferenceDelegate(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : ReadWriteProperty<Any?, UserModel?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): UserModel? {
        return prefs.getString(property.name, "").takeIf { !it.isNullOrBlank() }
            ?.let {
                // Gson throws here if the stored text is not valid JSON for UserModel.
                gson.fromJson(
                    it,
                    UserModel::class.java
                )
            }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: UserModel?) {
        if (value != null) {
            prefs.edit {
                putString(property.name, gson.toJson(value))
            }
        } else {
            prefs.edit {
                putString(property.name, "")
            }
        }
    }

}
