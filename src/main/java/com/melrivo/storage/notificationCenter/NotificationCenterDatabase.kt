/*
 * Declares the Room database holding coupons and service records and exposes one DAO for each. A
 * lazily built process-wide singleton is handed out through getInstance.
 */
package com.melrivo.storage.notificationCenter

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.melrivo.storage.activeService.dao.ActiveServiceDao
import com.melrivo.storage.activeService.model.ServiceLocal
import com.melrivo.storage.notificationCenter.db.CouponsDao
import com.melrivo.storage.notificationCenter.model.CouponDAO

@Database(
    entities = [
        CouponDAO::class,
        ServiceLocal::class
    ],
    exportSchema = false,
    version = 7
)
abstract class NotificationCenterDatabase : RoomDatabase() {

    abstract fun couponsDao(): CouponsDao
    abstract fun activeServicesDao(): ActiveServiceDao

    companion object {
        private const val DATABASE_NAME = "NotificationCenter.db"


        /**
         * Holds the single built database once getInstance has first run; it stays null until
         * then.
         */
        private var INSTANCE: NotificationCenterDatabase? = null

        private val lock = Any()

        /**
         * Runs under the lock, so concurrent first calls build only one database. It uses the
         * application context so the instance is not tied to whatever context the caller passed,
         * and later calls return the same object.
         */
        fun getInstance(context: Context): NotificationCenterDatabase {
            synchronized(lock) {
                INSTANCE = INSTANCE
                    ?: Room.databaseBuilder(
                        context.applicationContext,
                        NotificationCenterDatabase::class.java,
                        DATABASE_NAME
                    ).build()

                return INSTANCE!!
            }
        }
    }
}
