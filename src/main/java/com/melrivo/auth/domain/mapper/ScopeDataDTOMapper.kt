/*
 * Maps a network ScopeDataDTO to domain ScopeData by copying userID; a null input yields null.
 */
package com.melrivo.auth.domain.mapper

import com.melrivo.auth.data.network.model.ScopeDataDTO
import com.melrivo.auth.domain.model.ScopeData

class ScopeDataDTOMapper : DomainMapper<ScopeDataDTO?, ScopeData?> {
    override fun mapToDomain(entity: ScopeDataDTO?): ScopeData? {
        return entity?.let { ScopeData(userID = it.userID) }
    }
}
