/*
 * Upgrades the schema from version 1 to version 2 by appending three nullable columns to the
 * coupon table. Existing rows read NULL in each new column, and no other table is touched.
 */
package com.melrivo.storage.notificationCenter;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotificationCenterDatabase_AutoMigration_1_2_Impl extends Migration {
    public NotificationCenterDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `flatAmount` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `percentage` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `currency` TEXT DEFAULT NULL");
    }
}
