/*
 * Compresses an image by copying it to the cache, then running each constraint of a Compression on
 * that copy, by default on Dispatchers.IO. The patch block fills the constraint list, and
 * default() is used when the caller gives none.
 */
package com.melrivo.driver.utils.compressor

import android.content.Context
import com.melrivo.driver.utils.compressor.constraint.Compression
import com.melrivo.driver.utils.compressor.constraint.default
import com.melrivo.driver.utils.logd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

object Compressor {
    suspend fun compress(
        context: Context,
        imageFile: File,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        compressionPatch: (Compression.() -> Unit) = { default() },
    ): File {
        return withContext(coroutineContext) {

            val compression = Compression().apply(compressionPatch)

            var result = context.copyToCache(imageFile)

            for (constraint in compression.constraints) {
                logd(tag = "Compressor",message = "constraint: $constraint")
                // Each constraint is reapplied until it passes. Earlier constraints are not
                // checked again after later ones run.
                while (!constraint.isSatisfied(result)){
                    logd(tag = "Compressor",message = "constraint not satisfied: $constraint")
                    result = constraint.satisfy(result)

                }
            }


            // The result is the last file a constraint produced, or the cache copy if every
            // constraint was already satisfied.
            result
        }
    }
}
