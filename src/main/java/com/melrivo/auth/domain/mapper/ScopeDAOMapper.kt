/*
 * Converts a Scope to and from its stored ScopeDAO form, copying type as is and delegating the
 * nullable data payload to ScopeDataDAOMapper, so null data stays null.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.Scope
import com.melrivo.storage.account.model.ScopeDAO

class ScopeDAOMapper(
    private val dataDAOMapper: ScopeDataDAOMapper
) : DomainMapper<ScopeDAO, Scope>, DataMapper<Scope, ScopeDAO> {

    override fun mapToData(domain: Scope): ScopeDAO {
        return ScopeDAO(
            type = domain.type,
            data = dataDAOMapper.mapToData(domain.data)
        )
    }

    override fun mapToDomain(entity: ScopeDAO): Scope {
        return Scope(
            type = entity.type,
            data = dataDAOMapper.mapToDomain(entity.data)
        )
    }
}
