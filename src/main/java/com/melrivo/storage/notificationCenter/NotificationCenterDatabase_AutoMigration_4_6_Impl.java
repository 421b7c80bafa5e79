/*
 * Takes a version-4 database to version 6 by adding only min_price and current_usage to coupon.
 * Such a database must therefore already hold every other version-6 column and the activeService
 * table, or schema validation fails after this step.
 */
package com.melrivo.storage.notificationCenter;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotificationCenterDatabase_AutoMigration_4_6_Impl extends Migration {
    public NotificationCenterDatabase_AutoMigration_4_6_Impl() {
        super(4, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `min_price` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `current_usage` INTEGER DEFAULT NULL");
    }
}
