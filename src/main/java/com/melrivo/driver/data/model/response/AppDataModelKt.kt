/*
 * Reads the first string from nullable app-data lists, or returns an empty string.
 */
@file:JvmName("AppDataModelKt")

package com.melrivo.driver.data.model.response

fun List<AppDataModel.CsPhone>?.getPhone(): String {
    // Only the first entry's first item is checked, and later entries are ignored.
    this?.firstOrNull()?.let { app ->
        app.data?.firstOrNull()?.let {
            return it
        }
    }
    return ""
}

fun List<AppDataModel.AppData>?.getLink(): String {
    this?.firstOrNull()?.let { app ->
        app.data?.let {
            return it
        }
    }
    return ""
}
