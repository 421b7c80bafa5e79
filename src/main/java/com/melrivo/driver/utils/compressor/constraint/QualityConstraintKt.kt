/*
 * Adds a QualityConstraint with the given quality to a Compression.
 */
@file:JvmName("QualityConstraintKt")

package com.melrivo.driver.utils.compressor.constraint

fun Compression.quality(quality: Int) = constraint(QualityConstraint(quality))
