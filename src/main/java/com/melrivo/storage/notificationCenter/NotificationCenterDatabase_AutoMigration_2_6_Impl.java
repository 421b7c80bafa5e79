/*
 * Moves a version-2 database straight to version 6 in one step by appending seven nullable columns
 * to coupon and creating the activeService table. Existing coupon rows read NULL in every new
 * column. The activeService statement must stay identical to the one used for fresh databases,
 * because schema validation at version 6 compares that table column by column against a single
 * expected layout.
 */
package com.melrivo.storage.notificationCenter;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotificationCenterDatabase_AutoMigration_2_6_Impl extends Migration {
    public NotificationCenterDatabase_AutoMigration_2_6_Impl() {
        super(2, 6);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `serviceType` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `displayInPromosFilter` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `min_price` REAL DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `current_usage` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `ar` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `en` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `coupon` ADD COLUMN `fr` TEXT DEFAULT NULL");
        db.execSQL("CREATE TABLE IF NOT EXISTS `activeService` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service` TEXT NOT NULL, `displayInPromosFilter` INTEGER NOT NULL, `name_ar` TEXT, `name_en` TEXT, `name_fr` TEXT)");
    }
}
