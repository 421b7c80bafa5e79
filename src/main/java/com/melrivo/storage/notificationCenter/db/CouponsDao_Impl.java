package com.melrivo.storage.notificationCenter.db;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.storage.notificationCenter.model.CouponDAO;
import com.melrivo.storage.notificationCenter.model.DescriptionDAO;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed access to the `coupon` table. Every public method suspends through CoroutinesRoom
 * and runs its write inside a database transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponsDao_Impl implements CouponsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CouponDAO> __insertionAdapterOfCouponDAO;

  // This instance is used only to turn a coupon's source into the integer stored in the source
  // column.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfClearRemote;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteNotActive;

  private final SharedSQLiteStatement __preparedStmtOfClearLocal;

  private final SharedSQLiteStatement __preparedStmtOfClearLocalNotActive;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfActivate;

  private final SharedSQLiteStatement __preparedStmtOfDeactivate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CouponsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once per DAO. Its statement is reused for every insert and insertAll
    // call.
    this.__insertionAdapterOfCouponDAO = new EntityInsertionAdapter<CouponDAO>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a key or unique constraint is removed
        // and this one written whole, so columns are never merged with the old row. The
        // placeholders are positional: the Nth "?" takes the Nth listed column, and bind() must
        // use the same order.
        return "INSERT OR REPLACE INTO `coupon` (`id`,`code_name`,`start_date`,`end_date`,`max_price`,`source`,`is_active`,`is_flash_coupon`,`is_expiry_date_visible`,`flatAmount`,`percentage`,`currency`,`serviceType`,`displayInPromosFilter`,`min_price`,`current_usage`,`title_ar`,`title_en`,`title_fr`,`body_ar`,`body_en`,`body_fr`,`url_ar`,`url_en`,`url_fr`,`conditionsText_ar`,`conditionsText_en`,`conditionsText_fr`,`moreInfoLink_ar`,`moreInfoLink_en`,`moreInfoLink_fr`,`shareText_ar`,`shareText_en`,`shareText_fr`,`shortDescription_ar`,`shortDescription_en`,`shortDescription_fr`,`thumbnailImageUrl_ar`,`thumbnailImageUrl_en`,`thumbnailImageUrl_fr`,`ar`,`en`,`fr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every one of the 43 indexes is bound on every call, with NULL where there is no value. One
      // compiled statement is reused for each item of a list, and SQLite keeps old bindings
      // between executions. An index that was skipped would silently carry the previous coupon's
      // value.
      @Override
      protected void bind(SupportSQLiteStatement stmt, CouponDAO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCodeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodeName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndDate());
        }
        if (value.getMaxPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getMaxPrice());
        }
        // The source is bound as the integer from the converter, with no null branch. The delete
        // queries filter on the raw values 0 and 1.
        stmt.bindLong(6, __converters.fromSource(value.getSource()));
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as the integers 1 and 0. The delete
        // queries below match on is_active = 0.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFlashCoupon() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isExpiryDateVisible() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getFlatAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFlatAmount());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getPercentage());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCurrency());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServiceType());
        }
        // This column has three states: NULL stays NULL, true becomes 1 and false becomes 0. A
        // null value is not read as false.
        final Integer _tmp_3;
        if (value.getDisplayInPromosFilter() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getDisplayInPromosFilter() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getMinPrice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getMinPrice());
        }
        if (value.getCurrentUsage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCurrentUsage());
        }
        // The nested description is flattened into columns 17 to 40, three languages per field, in
        // the order title, body, url, conditionsText, moreInfoLink, shareText, shortDescription,
        // thumbnailImageUrl.
        final DescriptionDAO _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          final LocalizedStringDAO _tmpTitle = _tmpDescription.getTitle();
          if (_tmpTitle != null) {
            if (_tmpTitle.getAr() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpTitle.getAr());
            }
            if (_tmpTitle.getEn() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpTitle.getEn());
            }
            if (_tmpTitle.getFr() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpTitle.getFr());
            }
          } else {
            // A missing title still binds its three slots, so that earlier values cannot leak
            // through.
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
          final LocalizedStringDAO _tmpBody = _tmpDescription.getBody();
          if (_tmpBody != null) {
            if (_tmpBody.getAr() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpBody.getAr());
            }
            if (_tmpBody.getEn() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpBody.getEn());
            }
            if (_tmpBody.getFr() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpBody.getFr());
            }
          } else {
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
          final LocalizedStringDAO _tmpUrl = _tmpDescription.getUrl();
          if (_tmpUrl != null) {
            if (_tmpUrl.getAr() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpUrl.getAr());
            }
            if (_tmpUrl.getEn() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpUrl.getEn());
            }
            if (_tmpUrl.getFr() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpUrl.getFr());
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
          final LocalizedStringDAO _tmpConditionsText = _tmpDescription.getConditionsText();
          if (_tmpConditionsText != null) {
            if (_tmpConditionsText.getAr() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpConditionsText.getAr());
            }
            if (_tmpConditionsText.getEn() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpConditionsText.getEn());
            }
            if (_tmpConditionsText.getFr() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpConditionsText.getFr());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
          final LocalizedStringDAO _tmpMoreInfoLink = _tmpDescription.getMoreInfoLink();
          if (_tmpMoreInfoLink != null) {
            if (_tmpMoreInfoLink.getAr() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpMoreInfoLink.getAr());
            }
            if (_tmpMoreInfoLink.getEn() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpMoreInfoLink.getEn());
            }
            if (_tmpMoreInfoLink.getFr() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpMoreInfoLink.getFr());
            }
          } else {
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
          final LocalizedStringDAO _tmpShareText = _tmpDescription.getShareText();
          if (_tmpShareText != null) {
            if (_tmpShareText.getAr() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpShareText.getAr());
            }
            if (_tmpShareText.getEn() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpShareText.getEn());
            }
            if (_tmpShareText.getFr() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpShareText.getFr());
            }
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
          }
          final LocalizedStringDAO _tmpShortDescription = _tmpDescription.getShortDescription();
          if (_tmpShortDescription != null) {
            if (_tmpShortDescription.getAr() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpShortDescription.getAr());
            }
            if (_tmpShortDescription.getEn() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpShortDescription.getEn());
            }
            if (_tmpShortDescription.getFr() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpShortDescription.getFr());
            }
          } else {
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
          final LocalizedStringDAO _tmpThumbnailImageUrl = _tmpDescription.getThumbnailImageUrl();
          if (_tmpThumbnailImageUrl != null) {
            if (_tmpThumbnailImageUrl.getAr() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpThumbnailImageUrl.getAr());
            }
            if (_tmpThumbnailImageUrl.getEn() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpThumbnailImageUrl.getEn());
            }
            if (_tmpThumbnailImageUrl.getFr() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpThumbnailImageUrl.getFr());
            }
          } else {
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
          }
        } else {
          // A missing description nulls all 24 localized columns, 17 through 40: eight fields of
          // three languages each.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The service name goes into the unprefixed columns `ar`, `en` and `fr` (indexes 41 to
        // 43). The description's localized fields use suffixed names such as `title_ar` instead.
        // Keep the two sets apart when adding columns.
        final LocalizedStringDAO _tmpServiceName = value.getServiceName();
        if (_tmpServiceName != null) {
          if (_tmpServiceName.getAr() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpServiceName.getAr());
          }
          if (_tmpServiceName.getEn() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpServiceName.getEn());
          }
          if (_tmpServiceName.getFr() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpServiceName.getFr());
          }
        } else {
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
      }
    };
    // Each SharedSQLiteStatement compiles its query once and hands the same statement out through
    // acquire(). Every acquire() must be matched by a release().
    this.__preparedStmtOfClearRemote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row with source 1, active or not. Use the NotActive variant to keep
        // active rows.
        final String _query = "DELETE FROM coupon WHERE source = 1";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteNotActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with both source 1 and is_active 0 are removed. Active rows with this source
        // survive.
        final String _query = "DELETE FROM coupon WHERE source = 1 AND is_active = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coupon WHERE source = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearLocalNotActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as above, for rows with source 0.
        final String _query = "DELETE FROM coupon WHERE source = 0 AND is_active = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coupon";
        return _query;
      }
    };
    this.__preparedStmtOfActivate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL never treats NULL = NULL as true. A null id therefore updates no row and does not
        // fail.
        final String _query = "UPDATE coupon SET is_active=1 WHERE id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE coupon SET is_active=0 WHERE is_active=1 ";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coupon WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CouponDAO> coupons,
      final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable inside a Room transaction context. The
    // explicit begin and end inside it then nest within that transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list commits together or not at all. An exception on any item skips
        // setTransactionSuccessful, so endTransaction rolls back the items already written. An
        // empty list commits with no change.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its single statement once per element, in list order.
          // When two elements conflict with each other, the later one replaces the earlier.
          __insertionAdapterOfCouponDAO.insert(coupons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final CouponDAO coupon, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single coupon still runs inside a transaction, so a failed bind or insert leaves the
          // table unchanged.
          __insertionAdapterOfCouponDAO.insert(coupon);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemote(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally. It is returned even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemote.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets the next caller reuse this compiled statement instead of preparing a
          // new one.
          __preparedStmtOfClearRemote.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemoteNotActive(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteNotActive.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearRemoteNotActive.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearLocal(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocal.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearLocal.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearLocalNotActive(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalNotActive.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearLocalNotActive.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object activate(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the try blocks open, so the release below only runs once binding
        // has succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfActivate.acquire();
        int _argIndex = 1;
        // A null id is bound as NULL. The update then matches nothing and completes normally.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfActivate.release(_stmt);
        }
      }
    }, continuation);
  }

}
