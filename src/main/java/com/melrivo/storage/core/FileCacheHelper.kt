/*
 * Stores byte payloads as files named by id in a per-type subfolder of the app cache directory. It
 * finds them again later by the same id.
 */
package com.melrivo.storage.core

import android.content.Context
import java.io.File
import java.io.IOException

class FileCacheHelper(private val context: Context, private val type: String) {

    /**
     * Recomputed on every access. mkdirs recreates the folder if the cache was cleared in the
     * meantime.
     */
    private val cacheFolder: File
        get() = File(context.cacheDir, type)
            .also { it.mkdirs() }


    @Throws(IOException::class)
    fun cacheData(id: String, data: ByteArray): File {
        // writeBytes overwrites any existing file with the same id.
        return File(cacheFolder, id).apply { writeBytes(data) }
    }

    fun fetchCachedFile(id: String): File? {
        val cachedFile = File(cacheFolder, id)
        // A directory with that name also yields null.
        return if (cachedFile.exists() && cachedFile.isFile) cachedFile else null
    }
}
