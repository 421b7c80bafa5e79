/*
 * Implements the Room database that holds two tables, coupon and activeService, at schema version
 * 6. createOpenHelper supplies a delegate that creates the tables on a fresh install, drops them
 * for a destructive migration, and checks after migrations or an open that the live schema matches
 * the expected columns. getAutoMigrations registers the three upgrade steps that Room chains to
 * reach version 6. Both DAOs are built lazily on first request and then shared. clearAllTables
 * empties both tables in one transaction and then compacts the file.
 */
package com.melrivo.storage.notificationCenter;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrivo.storage.activeService.dao.ActiveServiceDao;
import com.melrivo.storage.activeService.dao.ActiveServiceDao_Impl;
import com.melrivo.storage.notificationCenter.db.CouponsDao;
import com.melrivo.storage.notificationCenter.db.CouponsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NotificationCenterDatabase_Impl extends NotificationCenterDatabase {
    /**
     * Holds the lazily created DAO. It is volatile so that the unlocked read in couponsDao sees a
     * fully built instance once another thread has assigned it.
     */
    private volatile CouponsDao _couponsDao;

    private volatile ActiveServiceDao _activeServiceDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Version 6 is the target that Room compares with the stored version to choose between
        // create, migrate and validate. The first hash passed after the delegate must equal the
        // one written into room_master_table below, or an existing file is reported as having a
        // mismatched identity.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Creates the 43-column coupon table with id as the text primary key. This column
                // list must match the map in onValidateSchema and the columns the migrations add.
                // A mismatch in name, type or nullability makes validation fail on the next open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`id` TEXT NOT NULL, `code_name` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, `max_price` REAL, `source` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_flash_coupon` INTEGER NOT NULL, `is_expiry_date_visible` INTEGER NOT NULL, `flatAmount` INTEGER, `percentage` REAL, `currency` TEXT, `serviceType` TEXT, `displayInPromosFilter` INTEGER, `min_price` REAL, `current_usage` INTEGER, `title_ar` TEXT, `title_en` TEXT, `title_fr` TEXT, `body_ar` TEXT, `body_en` TEXT, `body_fr` TEXT, `url_ar` TEXT, `url_en` TEXT, `url_fr` TEXT, `conditionsText_ar` TEXT, `conditionsText_en` TEXT, `conditionsText_fr` TEXT, `moreInfoLink_ar` TEXT, `moreInfoLink_en` TEXT, `moreInfoLink_fr` TEXT, `shareText_ar` TEXT, `shareText_en` TEXT, `shareText_fr` TEXT, `shortDescription_ar` TEXT, `shortDescription_en` TEXT, `shortDescription_fr` TEXT, `thumbnailImageUrl_ar` TEXT, `thumbnailImageUrl_en` TEXT, `thumbnailImageUrl_fr` TEXT, `ar` TEXT, `en` TEXT, `fr` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `activeService` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service` TEXT NOT NULL, `displayInPromosFilter` INTEGER NOT NULL, `name_ar` TEXT, `name_en` TEXT, `name_fr` TEXT)");
                // Creates the bookkeeping table that stores the schema identity hash. It is not
                // dropped in dropAllTables, so it survives a destructive migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed primary-key id keeps a single row. Recreating the
                // tables therefore overwrites the stored hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f03d7a2907c872c6a30c688ffb46b89')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Drops only the two entity tables. The callbacks below run after the drop, so
                // each listener sees an empty database before createAllTables rebuilds it.
                db.execSQL("DROP TABLE IF EXISTS `coupon`");
                db.execSQL("DROP TABLE IF EXISTS `activeService`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Registered callbacks are notified in list order. When mCallbacks is null,
                // creation simply skips notification.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set up before user callbacks run. A
                // callback that queries or observes tables in onOpen therefore finds them ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Runs before any migration step. onPostMigrate is empty, so nothing is re-added
                // after the upgrade.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase db) {
                // The map capacity of 43 equals the column count of the coupon table. Each Column
                // records the type, whether the column is NOT NULL, its primary-key position (0
                // means not part of the key) and a null default.
                final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(43);
                // id is the only column with primary-key position 1, matching PRIMARY KEY(`id`) in
                // the create statement.
                _columnsCoupon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("code_name", new TableInfo.Column("code_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("max_price", new TableInfo.Column("max_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("is_flash_coupon", new TableInfo.Column("is_flash_coupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("is_expiry_date_visible", new TableInfo.Column("is_expiry_date_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Columns added by the migrations are declared nullable here, which matches their
                // DEFAULT NULL additions. Adding one of them as NOT NULL in a migration would fail
                // this check.
                _columnsCoupon.put("flatAmount", new TableInfo.Column("flatAmount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("displayInPromosFilter", new TableInfo.Column("displayInPromosFilter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("min_price", new TableInfo.Column("min_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("current_usage", new TableInfo.Column("current_usage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("title_ar", new TableInfo.Column("title_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("title_fr", new TableInfo.Column("title_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("body_ar", new TableInfo.Column("body_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("body_en", new TableInfo.Column("body_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("body_fr", new TableInfo.Column("body_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("url_ar", new TableInfo.Column("url_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("url_en", new TableInfo.Column("url_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("url_fr", new TableInfo.Column("url_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("conditionsText_ar", new TableInfo.Column("conditionsText_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("conditionsText_en", new TableInfo.Column("conditionsText_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("conditionsText_fr", new TableInfo.Column("conditionsText_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("moreInfoLink_ar", new TableInfo.Column("moreInfoLink_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("moreInfoLink_en", new TableInfo.Column("moreInfoLink_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("moreInfoLink_fr", new TableInfo.Column("moreInfoLink_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("shareText_ar", new TableInfo.Column("shareText_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("shareText_en", new TableInfo.Column("shareText_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("shareText_fr", new TableInfo.Column("shareText_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("shortDescription_ar", new TableInfo.Column("shortDescription_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("shortDescription_en", new TableInfo.Column("shortDescription_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("shortDescription_fr", new TableInfo.Column("shortDescription_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("thumbnailImageUrl_ar", new TableInfo.Column("thumbnailImageUrl_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("thumbnailImageUrl_en", new TableInfo.Column("thumbnailImageUrl_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("thumbnailImageUrl_fr", new TableInfo.Column("thumbnailImageUrl_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("ar", new TableInfo.Column("ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCoupon.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // With empty foreign-key and index sets, any index or foreign key present on the
                // live table makes the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
                // Reads the live table definition from the open file. Columns are compared by
                // name, so migrated tables pass even though ALTER TABLE appends columns at the end
                // rather than in create-statement order.
                final TableInfo _existingCoupon = TableInfo.read(db, "coupon");
                // coupon is checked first, and the method returns on the first mismatch. An
                // activeService problem is therefore reported only once coupon matches.
                if (!_infoCoupon.equals(_existingCoupon)) {
                    // The message names the table and its entity class, followed by the expected
                    // and found layouts, so a failure shows exactly which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "coupon(com.melrivo.storage.notificationCenter.model.CouponDAO).\n"
                            + " Expected:\n" + _infoCoupon + "\n"
                            + " Found:\n" + _existingCoupon);
                }
                // activeService has six columns. Its displayInPromosFilter is NOT NULL, unlike the
                // nullable column of the same name in coupon.
                final HashMap<String, TableInfo.Column> _columnsActiveService = new HashMap<String, TableInfo.Column>(6);
                // id is an INTEGER primary key at position 1. Its AUTOINCREMENT clause in the
                // create statements is not part of this comparison.
                _columnsActiveService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActiveService.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActiveService.put("displayInPromosFilter", new TableInfo.Column("displayInPromosFilter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActiveService.put("name_ar", new TableInfo.Column("name_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActiveService.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActiveService.put("name_fr", new TableInfo.Column("name_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActiveService = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActiveService = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActiveService = new TableInfo("activeService", _columnsActiveService, _foreignKeysActiveService, _indicesActiveService);
                final TableInfo _existingActiveService = TableInfo.read(db, "activeService");
                if (!_infoActiveService.equals(_existingActiveService)) {
                    return new RoomOpenHelper.ValidationResult(false, "activeService(com.melrivo.storage.activeService.model.ServiceLocal).\n"
                            + " Expected:\n" + _infoActiveService + "\n"
                            + " Found:\n" + _existingActiveService);
                }
                // Validation succeeds only after both tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2f03d7a2907c872c6a30c688ffb46b89", "d7398f4f00b2e024dcc846e34b349720");
        // Binds the database file name from the configuration and the callback built above. With a
        // null name, SupportSQLiteOpenHelper opens an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the configuration decides which SQLite implementation backs the helper.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty. Observers are keyed
        // only by the two table names, which must match those in createAllTables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coupon","activeService");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
        // block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in the second rolls back the first.
            // With no foreign keys between the tables, their order does not matter.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `coupon`");
            _db.execSQL("DELETE FROM `activeService`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if a delete throws, which keeps the transaction count
            // balanced.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller had an outer transaction
            // open, endTransaction leaves it active and compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO reports the converter classes it needs, keyed by its interface. Room checks
        // this against the converters supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CouponsDao.class, CouponsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ActiveServiceDao.class, ActiveServiceDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // An empty set of spec classes, matching getAutoMigrations, which never reads the spec
        // map.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Room picks a path by each step's start and end version, not by list order. A version-1
        // file runs 1→2 then 2→6, a version-4 file runs 4→6, and versions 3 and 5 have no step
        // here.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new NotificationCenterDatabase_AutoMigration_1_2_Impl());
        _autoMigrations.add(new NotificationCenterDatabase_AutoMigration_4_6_Impl());
        _autoMigrations.add(new NotificationCenterDatabase_AutoMigration_2_6_Impl());
        return _autoMigrations;
    }

    @Override
    public CouponsDao couponsDao() {
        // Fast path without locking once the DAO exists.
        if (_couponsDao != null) {
            return _couponsDao;
        } else {
            synchronized(this) {
                // A second check under the lock stops two threads that both saw null from each
                // building a DAO. Every caller then gets the same instance for the life of this
                // database object.
                if(_couponsDao == null) {
                    _couponsDao = new CouponsDao_Impl(this);
                }
                return _couponsDao;
            }
        }
    }

    @Override
    public ActiveServiceDao activeServicesDao() {
        // The same double-checked lazy creation as couponsDao. It locks on this database object,
        // so the two DAO getters never build concurrently.
        if (_activeServiceDao != null) {
            return _activeServiceDao;
        } else {
            synchronized(this) {
                if(_activeServiceDao == null) {
                    _activeServiceDao = new ActiveServiceDao_Impl(this);
                }
                return _activeServiceDao;
            }
        }
    }
}
