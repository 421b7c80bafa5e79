/*
 * Converts scope data between domain and storage forms in both directions; each side returns null
 * for a null input, otherwise copying only the userID.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.domain.model.ScopeData
import com.melrivo.storage.account.model.ScopeDataDAO

class ScopeDataDAOMapper: DomainMapper<ScopeDataDAO?, ScopeData?>, DataMapper<ScopeData?, ScopeDataDAO?> {

    override fun mapToData(domain: ScopeData?): ScopeDataDAO? {
        return domain?.let { ScopeDataDAO(it.userID) }
    }

    override fun mapToDomain(entity: ScopeDataDAO?): ScopeData? {
        return entity?.let { ScopeData(it.userID) }
    }
}
