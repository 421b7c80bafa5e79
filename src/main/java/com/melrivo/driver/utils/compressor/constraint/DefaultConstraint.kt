/*
 * Decodes a sampled bitmap at the target width and height, passes it through
 * determineImageRotation, and writes the result back with overWrite using the chosen format and
 * quality.
 */
package com.melrivo.driver.utils.compressor.constraint

import android.graphics.Bitmap
import com.melrivo.driver.utils.compressor.decodeSampledBitmapFromFile
import com.melrivo.driver.utils.compressor.determineImageRotation
import com.melrivo.driver.utils.compressor.overWrite
import java.io.File

class DefaultConstraint(
    private val width: Int = 612,
    private val height: Int = 816,
    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    private val quality: Int = 80,
) : Constraint {

    /**
     * Becomes true only after satisfy finishes, so isSatisfied ignores the file and reports true
     * after one pass.
     */
    private var isResolved: Boolean = false

    override fun isSatisfied(imageFile: File): Boolean = isResolved

    override fun satisfy(imageFile: File): File {
        val sampledBitmap: Bitmap = decodeSampledBitmapFromFile(imageFile, width, height)
        val orientedBitmap: Bitmap = determineImageRotation(imageFile, sampledBitmap)
        val compressedFile = overWrite(
            imageFile,
            orientedBitmap,
            format,
            quality,
        )
        // Set after overWrite returns, so a failure while decoding or writing leaves the
        // constraint unsatisfied.
        isResolved = true
        return compressedFile
    }
}
