package com.melrivo.driver.utils.compressor.constraint

import java.io.File

/**
 * satisfy returns a File, which may differ from the one passed in.
 */
interface Constraint {

    /** Returns true if this constraint is met, false otherwise. */
    fun isSatisfied(imageFile: File): Boolean

    /** Transforms the input image to meet the constraint */
    fun satisfy(imageFile: File): File
}
