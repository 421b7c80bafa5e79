/*
 * Contract converting an entity of type E into domain type D.
 */
package com.melrivo.auth.domain.mapper

interface DomainMapper<E, D> {
    fun mapToDomain(entity: E): D
}
