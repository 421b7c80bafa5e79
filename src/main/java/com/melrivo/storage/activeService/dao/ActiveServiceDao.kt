/*
 * Room DAO for the active_services table. It reads rows ordered by id or looked up by id, upserts
 * lists where a matching key replaces the old row, and deletes rows. observeAll emits a fresh list
 * whenever the table changes.
 */
package com.melrivo.storage.activeService.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.storage.activeService.model.ServiceLocal
import kotlinx.coroutines.flow.Flow

/**
 *   @category : Dao
 *   @desc : This interface represents the data access object for the active service operations.
 */
@Dao
interface ActiveServiceDao {
    @Query("SELECT * FROM active_services ORDER BY id")
    suspend fun getAll(): List<ServiceLocal>

    @Query("SELECT * FROM active_services where id = :serviceId")
    suspend fun getService(serviceId: Int): ServiceLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(activeServices: List<ServiceLocal>)

    @Query("DELETE FROM active_services")
    suspend fun clear()

    @Query("DELETE FROM sqlite_sequence where name = \"active_services\"")
    suspend fun resetTableSequence()

    /**
     * Clears the rows first, then this table's sqlite_sequence entry. These are two separate
     * statements, not one transaction.
     */
    suspend fun resetTable() {
        clear()
        resetTableSequence()
    }

    @Query("SELECT * FROM active_services ORDER BY id")
    fun observeAll(): Flow<List<ServiceLocal>>
}
