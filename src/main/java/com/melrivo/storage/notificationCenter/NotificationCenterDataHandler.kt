/*
 * Wraps the coupon DAO from the notification center database behind suspend calls and flows for
 * inserting, activating, refreshing, fetching and clearing coupons. The two refresh methods
 * replace the remote or local coupon set. They keep the currently active coupon's row when the
 * fresh list still contains its id, so that activation survives a refresh.
 */
package com.melrivo.storage.notificationCenter

import android.content.Context

import com.melrivo.storage.notificationCenter.db.CouponsDao
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.util.containsWithId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class NotificationCenterDataHandler(applicationContext: Context) {

    /**
     * Taken from the shared database singleton. It is a var so setCouponsDao can swap it later.
     */
    private var couponsDao = NotificationCenterDatabase.getInstance(applicationContext)
        .couponsDao()

    /**
     * Replaces the DAO every later call goes through, so calls made after this use the given
     * implementation.
     */
    fun setCouponsDao(dao: CouponsDao) {
        couponsDao = dao
    }

    // region Operation

    suspend fun insert(coupon: CouponDAO)  {
        couponsDao.insert(coupon)
    }

    suspend fun insertAll(coupons: List<CouponDAO>) {
        couponsDao.insertAll(coupons)
    }

    suspend fun delete(id: String) {
        couponsDao.delete(id)
    }

    /**
     * Deactivation runs first so any previously active coupon is cleared before the given id is
     * set active.
     */
    suspend fun activate(id: String) {
        couponsDao.deactivate()

        couponsDao.activate(id)
    }

    suspend fun deactivate() {
        couponsDao.deactivate()
    }

    // endregion

    suspend fun refreshRemote(freshCoupons: List<CouponDAO>) {
        // Example: the stored active coupon is A and freshCoupons is [A2, B], where A2 has A's id.
        // A2 is marked active in the caller's list. If A2 then equals A, only B is inserted and
        // A's existing row is kept by clearRemoteNotActive. Otherwise A2 and B are both inserted.
        val activeCoupon = getActive()

        var inserted = freshCoupons

        if(activeCoupon != null && freshCoupons.containsWithId(activeCoupon.id)) {
            // Force activated to be in the insertion list
            val coupon = freshCoupons.firstOrNull {
                it.id == activeCoupon.id
            }

            // This mutates the object inside the caller's list. It is done before the equality
            // check so isActive matches the stored active coupon.
            coupon?.isActive = true

            // Remove the activated coupon from inserted to remove / update it
            if (coupon == activeCoupon) {
                // Removes every element equal to the matched coupon, so no copy of the unchanged
                // active coupon is re-inserted.
                inserted = freshCoupons.filter {
                    it != coupon
                }
            }

            couponsDao.clearRemoteNotActive()
        } else {
            // With no active coupon, or one whose id is absent from the fresh list, all remote
            // rows are cleared before inserting.
            couponsDao.clearRemote()
        }


        couponsDao.insertAll(inserted)
    }

    /**
     * Follows the same steps as refreshRemote but clears local rows instead. The active coupon's
     * row is kept when validatedCoupons contains its id.
     */
    suspend fun refreshLocal(validatedCoupons: List<CouponDAO>) {
        val activeCoupon = getActive()

        var inserted = validatedCoupons

        if(activeCoupon != null && validatedCoupons.containsWithId(activeCoupon.id)) {
            // Force activated to be in the insertion list
            val coupon = validatedCoupons.firstOrNull {
                it.id == activeCoupon.id
            }

            coupon?.isActive = true

            // Remove the activated coupon from inserted to remove / update it
            if (coupon == activeCoupon) {
                inserted = validatedCoupons.filter {
                    it != coupon
                }
            }

            couponsDao.clearLocalNotActive()
        } else {
            couponsDao.clearLocal()
        }

        couponsDao.insertAll(inserted)
    }

    suspend fun getAllLocal(): List<CouponDAO> {
        return couponsDao.getAllLocal()
    }

    suspend fun getAllByServiceType(serviceType: String): List<CouponDAO> {
        return couponsDao.getAllByServiceType(serviceType)
    }

    suspend fun observeAllLocal(): Flow<List<CouponDAO>> {
        return couponsDao.observeAllLocal()
    }

    // region Fetch

    suspend fun getAll(): List<CouponDAO> {
        return couponsDao.getAll()
    }

    fun observeAll(): Flow<List<CouponDAO>> {
        return couponsDao.observeAll()
    }

    suspend fun get(id: String): CouponDAO? {
        return couponsDao.get(id)
    }

    fun observe(id: String): Flow<CouponDAO?> {
        return couponsDao.observe(id)
    }

    suspend fun getActive(): CouponDAO? {
        return couponsDao.getActive()
    }

    fun observeActive(): Flow<CouponDAO?> {
        return couponsDao
            .observeActive()
            .distinctUntilChanged()
    }

    suspend fun getAllAvailable(): List<CouponDAO> {
        return couponsDao.getAllAvailable()
    }

    fun observeAllAvailable(): Flow<List<CouponDAO>> {
        return couponsDao
            .observeAllAvailable()
    }

    suspend fun getAllAvailableCount(): Int {
        return couponsDao.getAllAvailableCount()
    }

    fun observeAllAvailableCount(): Flow<Int> {
        return couponsDao.observeAllAvailableCount()
    }

    suspend fun getCount(): Int {
        return couponsDao.getCount()
    }

    // endregion

    // region Remove

    suspend fun clear() {
        couponsDao.clear()
    }

    // endregion

}
