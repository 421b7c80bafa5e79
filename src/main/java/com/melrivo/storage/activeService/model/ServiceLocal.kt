package com.melrivo.storage.activeService.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO

/**
 *   @category : DAO
 *   @param id : Unique identifier for the service
 *   @param service : Name of the service
 *   @param name : Localized names of the service
 */
@Entity(tableName = "active_services")
data class ServiceLocal(
    @PrimaryKey val id: Long,
    val service: String,
    val name: LocalizedStringDAO,
    val displayInPromosFilter: Boolean,
)
