/*
 * Maps network scopes to domain scopes, dropping entries without a type, so three DTOs with one
 * untyped give two Scopes.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.ScopeDTO
import com.melrivo.auth.domain.model.Scope

class ScopeListDTOMapper(
    private val scopeDTOMapper: ScopeDTOMapper
) : DomainMapper<List<ScopeDTO>, List<Scope>> {
    override fun mapToDomain(entity: List<ScopeDTO>): List<Scope> {
        return entity.mapNotNull { scopeDTOMapper.mapToDomain(it) }
    }
}
