/*
 * Rewrites an image at a fixed quality by loading its bitmap and passing it to overWrite, with no
 * resizing step of its own.
 */
package com.melrivo.driver.utils.compressor.constraint

import com.melrivo.driver.utils.compressor.loadBitmap
import com.melrivo.driver.utils.compressor.overWrite
import java.io.File

class QualityConstraint(private val quality: Int) : Constraint {

    /**
     * Set after one satisfy call, so the output file's size is never checked.
     */
    private var isResolved: Boolean = false

    override fun isSatisfied(imageFile: File): Boolean =
        isResolved

    override fun satisfy(imageFile: File): File {
        val compressedFile = overWrite(
            imageFile,
            bitmap = loadBitmap(imageFile),
            quality = quality,
        )
        isResolved = true
        return compressedFile
    }

}
