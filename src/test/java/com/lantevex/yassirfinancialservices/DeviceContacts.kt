package com.lantevex.yassirfinancialservices

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone

/**
 * Stand-in for the device's contacts provider (Robolectric has none): the phone numbers of the
 * contacts saved on the phone (ContactsContract's Phone rows: display name, normalized number, type)
 * in an in-memory table, inserted and queried with the caller's projection, selection and order.
 */
class DeviceContacts : ContentProvider() {
    private lateinit var phones: SQLiteDatabase

    override fun onCreate(): Boolean {
        phones = SQLiteDatabase.create(null)
        phones.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, ${Phone.DISPLAY_NAME} TEXT, ${Phone.NORMALIZED_NUMBER} TEXT, ${Phone.TYPE} INTEGER)")
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? =
        if (uri == Phone.CONTENT_URI) phones.query("phones", projection, selection, selectionArgs, null, null, sortOrder) else null

    override fun insert(uri: Uri, values: ContentValues?): Uri? =
        if (uri == Phone.CONTENT_URI) ContentUris.withAppendedId(uri, phones.insert("phones", null, values)) else null

    override fun getType(uri: Uri): String? = if (uri == Phone.CONTENT_URI) Phone.CONTENT_TYPE else null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
}
