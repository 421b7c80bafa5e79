/*
 * Converts whole scope lists between domain and storage forms by applying ScopeDAOMapper to each
 * element, keeping order and size; an empty list maps to an empty list.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.Scope
import com.melrivo.storage.account.model.ScopeDAO

class ScopeListDAOMapper(
    private val scopeDAOMapper: ScopeDAOMapper
) : DomainMapper<List<ScopeDAO>, List<Scope>>, DataMapper<List<Scope>, List<ScopeDAO>> {

    override fun mapToData(domain: List<Scope>): List<ScopeDAO> {
        return domain.map { scopeDAOMapper.mapToData(it) }
    }

    override fun mapToDomain(entity: List<ScopeDAO>): List<Scope> {
        return entity.map { scopeDAOMapper.mapToDomain(it) }
    }
}
