/*
 * Contract converting a domain value of type D into data type E.
 */
package com.melrivo.auth.domain.mapper

interface DataMapper<D, E> {
    fun mapToData(domain: D): E
}
