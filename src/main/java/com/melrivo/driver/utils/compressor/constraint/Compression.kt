/*
 * Collects image constraints in a mutable list, keeping the order in which each was added.
 */
package com.melrivo.driver.utils.compressor.constraint

class Compression {

    internal val constraints: MutableList<Constraint> = mutableListOf()

    fun constraint(constraint: Constraint) {
        constraints.add(constraint)
    }
}
