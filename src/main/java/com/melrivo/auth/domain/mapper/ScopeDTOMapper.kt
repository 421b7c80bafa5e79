/*
 * Turns a network ScopeDTO into a Scope, or null when its type is missing; data goes through
 * ScopeDataDTOMapper.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.ScopeDTO
import com.melrivo.auth.domain.model.Scope

class ScopeDTOMapper(private val dataDTOMapper: ScopeDataDTOMapper) : DomainMapper<ScopeDTO, Scope?> {
    override fun mapToDomain(entity: ScopeDTO): Scope? = entity.type?.let {
        Scope(type = it, data = dataDTOMapper.mapToDomain(entity.data))
    }
}
