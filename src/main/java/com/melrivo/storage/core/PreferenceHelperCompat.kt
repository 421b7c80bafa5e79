/*
 * Wraps the app's default SharedPreferences with typed get and put calls. Each write is committed
 * synchronously. Objects and lists are stored as Gson JSON strings. Readers serialize the default
 * value to JSON before the lookup, so an absent key is decoded through the same path as a stored
 * one. Lists are decoded element by element into the requested class.
 */
package com.melrivo.storage.core

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class PreferenceHelperCompat(context: Context) {

    private val preference by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    /**
     * Each access creates a new Editor, so every put commits only its own change.
     */
    private val editor: SharedPreferences.Editor
        get() = preference.edit()

    fun putBoolean(key: String?, value: Boolean) {
        // commit writes to disk before returning and blocks the caller; its success result is
        // discarded.
        editor.putBoolean(key, value).commit()
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return preference.getBoolean(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun getInt(key: String, defValue: Int): Int {
        return preference.getInt(key, defValue)
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value).commit()
    }

    fun getLong(key: String, defValue: Long): Long {
        return preference.getLong(key, defValue)
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value).commit()
    }

    fun putObject(key: String, `object`: Any) {
        putString(key, convertObjectToJsonString(`object`))
    }

    /**
     * With a missing key, the JSON of defValue is decoded into tClass. The result equals the
     * default in content but is a new object.
     */
    fun <T> getObject(key: String, defValue: Any, tClass: Class<T>): T {
        val defaultJson = convertObjectToJsonString(defValue)
        val json = preference.getString(key, defaultJson)
        return convertJsonStringToObject(json, tClass)
    }

    fun getString(key: String, defValue: String): String? {
        return preference.getString(key, defValue)
    }

    fun <T> convertJsonStringToObject(jsonValue: String?, tClass: Class<T>?): T {
        return Gson().fromJson(jsonValue, tClass)
    }

    fun <T> convertObjectToJsonString(value: T): String {
        return Gson().toJson(value)
    }

    fun <T> putListObject(key: String?, value: List<T>) {
        val json = convertObjectToJsonString(value)
        editor.putString(key, json).commit()
    }

    @Throws(JSONException::class)
    fun <T> getListOfObject(key: String?, defValue: List<T>, tClass: Class<T>): List<T> {
        val defaultJson = convertObjectToJsonString(defValue)
        val json = preference.getString(key, defaultJson)
        return convertJsonStringToListOfObject(json, tClass)
    }

    // Each array element is read as a string and parsed into tClass individually
    @Throws(JSONException::class)
    private fun <T> convertJsonStringToListOfObject(jsonValue: String?, tClass: Class<T>): List<T> {
        val array: MutableList<T> = ArrayList()
        val gson = Gson()
        // Throws JSONException if the stored text is not a JSON array.
        val jsonArray = JSONArray(jsonValue)
        for (i in 0 until jsonArray.length()) {
            val element = jsonArray.get(i)
            // String elements are re-quoted so Gson parses them as string literals. Other elements
            // are turned back into JSON text. For ["a",{"x":1}], Gson receives "\"a\"" and then
            // {"x":1}.
            val jsonString = if (element is String) JSONObject.quote(element) else jsonArray.getString(i)
            val parsedObject = gson.fromJson(JsonParser.parseString(jsonString), tClass)
            array.add(parsedObject)
        }
        return array
    }

    fun removePreferenceWith(key: String?) {
        // Deletes the key entirely. A later read then falls back to the caller's default.
        editor.remove(key).commit()

    }
}
