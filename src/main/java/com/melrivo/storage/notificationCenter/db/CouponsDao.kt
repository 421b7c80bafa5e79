/*
 * Room data access for the coupons table: suspend queries run once, while the Flow queries emit
 * the current rows and then again after each write to the table. Rows are split by their source
 * column, matched against the text 'REMOTE' or 'LOCAL', so each set can be read, observed and
 * cleared on its own. Reads of the active coupon return a single row, and activate never clears
 * other flags, so calling deactivate before activate keeps exactly one active row.
 */
package com.melrivo.storage.notificationCenter.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.storage.notificationCenter.model.CouponDAO
import kotlinx.coroutines.flow.Flow

@Dao
interface CouponsDao {
    @Query("SELECT * FROM coupons")
    suspend fun getAll(): List<CouponDAO>

    @Query("SELECT * FROM coupons where source = 'REMOTE'")
    suspend fun getAllRemote(): List<CouponDAO>

    @Query("SELECT * FROM coupons where source = 'LOCAL'")
    suspend fun getAllLocal(): List<CouponDAO>

    /**
     * With LIMIT 1 and no ORDER BY, which row comes back is not defined when several rows are
     * active.
     */
    @Query("SELECT * FROM coupons WHERE isActive = 1 LIMIT 1")
    suspend fun getActive(): CouponDAO?

    @Query("SELECT * FROM coupons WHERE id=:id LIMIT 1")
    suspend fun get(id: String): CouponDAO?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(coupons: List<CouponDAO>)

    /**
     * REPLACE deletes any row with the same id before inserting, so every column is overwritten,
     * including isActive.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(coupon: CouponDAO)

    @Query("DELETE FROM coupons")
    suspend fun clear()

    @Query("DELETE FROM coupons where source = 'REMOTE'")
    suspend fun clearRemote()

    @Query("DELETE FROM coupons where source = 'LOCAL'")
    suspend fun clearLocal()

    /**
     * Drops the remote rows but keeps the active one.
     */
    @Query("DELETE FROM coupons where source = 'REMOTE' and isActive = 0")
    suspend fun clearRemoteNotActive()

    @Query("DELETE FROM coupons where source = 'LOCAL' and isActive = 0")
    suspend fun clearLocalNotActive()

    /**
     * Only the row with this id changes; an unknown id updates nothing and raises no error.
     */
    @Query("UPDATE coupons SET isActive = 1 WHERE id =:id")
    suspend fun activate(id: String)

    @Query("DELETE FROM coupons WHERE id=:id")
    suspend fun delete(id: String)

    /**
     * Clears the flag on every row from both sources.
     */
    @Query("UPDATE coupons SET isActive = 0")
    suspend fun deactivate()

    @Query("SELECT * FROM coupons")
    fun observeAll(): Flow<List<CouponDAO>>

    @Query("SELECT * FROM coupons where source = 'REMOTE'")
    fun observeAllRemote(): Flow<List<CouponDAO>>

    @Query("SELECT * FROM coupons where source = 'LOCAL'")
    fun observeAlRemote(): Flow<List<CouponDAO>>

    @Query("SELECT * FROM coupons WHERE id=:id LIMIT 1")
    fun observe(id: String): Flow<CouponDAO?>

    @Query("SELECT * FROM coupons WHERE isActive = 1 LIMIT 1")
    fun observeActive(): Flow<CouponDAO?>

    @Query("SELECT COUNT(*) FROM coupons")
    suspend fun getCount(): Int

    @Query("SELECT * FROM coupons where source = 'LOCAL'")
    fun observeAllLocal(): Flow<List<CouponDAO>>

    /**
     * Rows with a null serviceType match any requested type.
     */
    @Query("SELECT * FROM coupons WHERE serviceType=:serviceType or serviceType is null")
    suspend fun getAllByServiceType(serviceType: String): List<CouponDAO>

    /**
     * The explicit null check is needed because comparing with null is never true in SQL; for the
     * same reason a row with currentUsage 3 and a null maxUsage is left out.
     */
    @Query("SELECT * FROM coupons where currentUsage < maxUsage or currentUsage is null")
    suspend fun getAllAvailable(): List<CouponDAO>

    @Query("SELECT * FROM coupons where currentUsage < maxUsage or currentUsage is null")
    fun observeAllAvailable(): Flow<List<CouponDAO>>

    @Query("SELECT COUNT(*) FROM coupons where currentUsage < maxUsage or currentUsage is null")
    suspend fun getAllAvailableCount(): Int

    @Query("SELECT COUNT(*) FROM coupons where currentUsage < maxUsage or currentUsage is null")
    fun observeAllAvailableCount(): Flow<Int>
}
