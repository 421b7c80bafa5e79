/*
 * Wraps the active-services DAO taken from the single NotificationCenterDatabase instance and
 * passes each call straight through. Callers get one-shot reads, a Flow of the stored list, lookup
 * by id, and bulk inserts or wipes.
 */
package com.melrivo.storage.activeService

import android.content.Context
import com.melrivo.storage.activeService.model.ServiceLocal
import com.melrivo.storage.notificationCenter.NotificationCenterDatabase
import kotlinx.coroutines.flow.Flow

class
ActiveServicesDataHandler(
        applicationContext: Context
) {

    private val activeServiceDb = NotificationCenterDatabase.getInstance(applicationContext)
    private val activeServiceDao = activeServiceDb.activeServicesDao()

    suspend fun insertAll(activeServices: List<ServiceLocal>) {
        activeServiceDao.insertAll(activeServices)
    }

    // Calls resetTable before inserting, so afterwards the table holds only the given list. An
    // empty list simply leaves the table empty.
    suspend fun replaceAll(activeServices: List<ServiceLocal>) {
        resetTable()
        activeServiceDao.insertAll(activeServices)
    }

    suspend fun getAll(): List<ServiceLocal> {
        return activeServiceDao.getAll()
    }

    fun observeAll(): Flow<List<ServiceLocal>> {
        return activeServiceDao.observeAll()
    }

    suspend fun clear() {
        activeServiceDao.clear()
    }

    suspend fun resetTable() {
        activeServiceDao.resetTable()
    }

    suspend fun getService(serviceId: Int): ServiceLocal? {
        return activeServiceDao.getService(serviceId)
    }
}
