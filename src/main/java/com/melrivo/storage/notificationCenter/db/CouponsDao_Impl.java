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
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import com.melrivo.storage.notificationCenter.model.Source;
import java.util.ArrayList;
import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.CursorUtil;
import java.util.Collections;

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


  // Runs the deactivate statement as a suspending write that returns Unit. The statement takes no
  // bind arguments.
  @Override
  public Object deactivate(final Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a transaction, so it does not interleave with other writes
    // on the database.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens, and released in the outer
        // finally. It is therefore returned whether the update commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivate.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // This must come before endTransaction. If the update throws first, the flag is never
            // set and endTransaction rolls the change back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeactivate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes by id as a suspending write. The id is the only bind argument, at index 1.
  @Override
  public Object delete(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Binding happens before this try block. Only the execute, commit and rollback path is
        // covered by the release in the finally below.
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every coupon. Rows are sorted with active coupons first, then by validity rank, then
  // by id. Returns an empty list when the table has no rows.
  @Override
  public Object getAll(final Continuation<? super List<CouponDAO>> continuation) {
    // The outer select lists columns explicitly, so the computed rank column is left out of the
    // result. The column order here must stay in step with the fixed cursor indices below.
    final String _sql = "SELECT `id`, `code_name`, `start_date`, `end_date`, `max_price`, `source`, `is_active`, `is_flash_coupon`, `is_expiry_date_visible`, `flatAmount`, `percentage`, `currency`, `serviceType`, `displayInPromosFilter`, `min_price`, `current_usage`, `title_ar`, `title_en`, `title_fr`, `body_ar`, `body_en`, `body_fr`, `url_ar`, `url_en`, `url_fr`, `conditionsText_ar`, `conditionsText_en`, `conditionsText_fr`, `moreInfoLink_ar`, `moreInfoLink_en`, `moreInfoLink_fr`, `shareText_ar`, `shareText_en`, `shareText_fr`, `shortDescription_ar`, `shortDescription_en`, `shortDescription_fr`, `thumbnailImageUrl_ar`, `thumbnailImageUrl_en`, `thumbnailImageUrl_fr`, `ar`, `en`, `fr` FROM (SELECT *, \n" +
        "                      CASE \n" +
        "                            WHEN datetime('now','localtime') BETWEEN start_date AND end_date THEN 0\n" +
        "                            WHEN datetime('now','localtime') < start_date THEN 1\n" +
        "                            ELSE 2 \n" +
        "            END AS rank\n" +
        "            FROM coupon ORDER BY is_active DESC, rank, id)";
    // The query has zero bind arguments. The pooled query object is released in the finally block
    // after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These positions are the select-list positions, counted from 0. For example, source is
          // the sixth column, so it is index 5. Adding or moving a column in the SQL shifts every
          // index after it.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfCodeName = 1;
          final int _cursorIndexOfStartDate = 2;
          final int _cursorIndexOfEndDate = 3;
          final int _cursorIndexOfMaxPrice = 4;
          final int _cursorIndexOfSource = 5;
          final int _cursorIndexOfIsActive = 6;
          final int _cursorIndexOfIsFlashCoupon = 7;
          final int _cursorIndexOfIsExpiryDateVisible = 8;
          final int _cursorIndexOfFlatAmount = 9;
          final int _cursorIndexOfPercentage = 10;
          final int _cursorIndexOfCurrency = 11;
          final int _cursorIndexOfServiceType = 12;
          final int _cursorIndexOfDisplayInPromosFilter = 13;
          final int _cursorIndexOfMinPrice = 14;
          final int _cursorIndexOfCurrentUsage = 15;
          final int _cursorIndexOfDescriptionTitleAr = 16;
          final int _cursorIndexOfDescriptionTitleEn = 17;
          final int _cursorIndexOfDescriptionTitleFr = 18;
          final int _cursorIndexOfDescriptionBodyAr = 19;
          final int _cursorIndexOfDescriptionBodyEn = 20;
          final int _cursorIndexOfDescriptionBodyFr = 21;
          final int _cursorIndexOfDescriptionUrlAr = 22;
          final int _cursorIndexOfDescriptionUrlEn = 23;
          final int _cursorIndexOfDescriptionUrlFr = 24;
          final int _cursorIndexOfDescriptionConditionsTextAr = 25;
          final int _cursorIndexOfDescriptionConditionsTextEn = 26;
          final int _cursorIndexOfDescriptionConditionsTextFr = 27;
          final int _cursorIndexOfDescriptionMoreInfoLinkAr = 28;
          final int _cursorIndexOfDescriptionMoreInfoLinkEn = 29;
          final int _cursorIndexOfDescriptionMoreInfoLinkFr = 30;
          final int _cursorIndexOfDescriptionShareTextAr = 31;
          final int _cursorIndexOfDescriptionShareTextEn = 32;
          final int _cursorIndexOfDescriptionShareTextFr = 33;
          final int _cursorIndexOfDescriptionShortDescriptionAr = 34;
          final int _cursorIndexOfDescriptionShortDescriptionEn = 35;
          final int _cursorIndexOfDescriptionShortDescriptionFr = 36;
          final int _cursorIndexOfDescriptionThumbnailImageUrlAr = 37;
          final int _cursorIndexOfDescriptionThumbnailImageUrlEn = 38;
          final int _cursorIndexOfDescriptionThumbnailImageUrlFr = 39;
          final int _cursorIndexOfAr = 40;
          final int _cursorIndexOfEn = 41;
          final int _cursorIndexOfFr = 42;
          // The list is pre-sized to the row count. The result is never null, only empty.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            final Source _tmpSource;
            // The source column is read with no null check, and the converter always receives an
            // int.
            _tmpSource = __converters.toSource(_cursor.getInt(_cursorIndexOfSource));
            final boolean _tmpIsActive;
            // The flag columns are stored as integers, and any non-zero value reads as true.
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
            final boolean _tmpIsFlashCoupon;
            _tmpIsFlashCoupon = _cursor.getInt(_cursorIndexOfIsFlashCoupon) != 0;
            final boolean _tmpIsExpiryDateVisible;
            _tmpIsExpiryDateVisible = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible) != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // Unlike the other flags, this one is nullable. A NULL column stays null instead of
            // becoming false, so there are three states: null, true and false.
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            _tmpDisplayInPromosFilter = _tmp == null ? null : _tmp != 0;
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            // The whole description is null only when all 24 of its columns are NULL. If any one
            // column holds a value, a DescriptionDAO is built. Its other parts may still be null.
            if (_cursor.isNull(_cursorIndexOfDescriptionTitleAr) && _cursor.isNull(_cursorIndexOfDescriptionTitleEn) && _cursor.isNull(_cursorIndexOfDescriptionTitleFr) && _cursor.isNull(_cursorIndexOfDescriptionBodyAr) && _cursor.isNull(_cursorIndexOfDescriptionBodyEn) && _cursor.isNull(_cursorIndexOfDescriptionBodyFr) && _cursor.isNull(_cursorIndexOfDescriptionUrlAr) && _cursor.isNull(_cursorIndexOfDescriptionUrlEn) && _cursor.isNull(_cursorIndexOfDescriptionUrlFr) && _cursor.isNull(_cursorIndexOfDescriptionConditionsTextAr) && _cursor.isNull(_cursorIndexOfDescriptionConditionsTextEn) && _cursor.isNull(_cursorIndexOfDescriptionConditionsTextFr) && _cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfDescriptionShareTextAr) && _cursor.isNull(_cursorIndexOfDescriptionShareTextEn) && _cursor.isNull(_cursorIndexOfDescriptionShareTextFr) && _cursor.isNull(_cursorIndexOfDescriptionShortDescriptionAr) && _cursor.isNull(_cursorIndexOfDescriptionShortDescriptionEn) && _cursor.isNull(_cursorIndexOfDescriptionShortDescriptionFr) && _cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlFr)) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              // Each localized part is null only when all three of its ar, en and fr columns are
              // NULL. For example, a row with only body_en set gives a non-null body with ar and
              // fr null, and null for the other seven parts.
              if (_cursor.isNull(_cursorIndexOfDescriptionTitleAr) && _cursor.isNull(_cursorIndexOfDescriptionTitleEn) && _cursor.isNull(_cursorIndexOfDescriptionTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfDescriptionTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfDescriptionTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfDescriptionTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfDescriptionTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfDescriptionTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfDescriptionTitleFr);
                }
                // The constructor argument order is ar, en, fr. The same order holds for every
                // LocalizedStringDAO built below.
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfDescriptionBodyAr) && _cursor.isNull(_cursorIndexOfDescriptionBodyEn) && _cursor.isNull(_cursorIndexOfDescriptionBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfDescriptionBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfDescriptionBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfDescriptionBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfDescriptionBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfDescriptionBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfDescriptionBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfDescriptionUrlAr) && _cursor.isNull(_cursorIndexOfDescriptionUrlEn) && _cursor.isNull(_cursorIndexOfDescriptionUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfDescriptionUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfDescriptionUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfDescriptionUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfDescriptionUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfDescriptionUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfDescriptionUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfDescriptionConditionsTextAr) && _cursor.isNull(_cursorIndexOfDescriptionConditionsTextEn) && _cursor.isNull(_cursorIndexOfDescriptionConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfDescriptionConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfDescriptionConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfDescriptionConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfDescriptionConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfDescriptionConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfDescriptionConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfDescriptionMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfDescriptionMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfDescriptionMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfDescriptionMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfDescriptionShareTextAr) && _cursor.isNull(_cursorIndexOfDescriptionShareTextEn) && _cursor.isNull(_cursorIndexOfDescriptionShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfDescriptionShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfDescriptionShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfDescriptionShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfDescriptionShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfDescriptionShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfDescriptionShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfDescriptionShortDescriptionAr) && _cursor.isNull(_cursorIndexOfDescriptionShortDescriptionEn) && _cursor.isNull(_cursorIndexOfDescriptionShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfDescriptionShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfDescriptionShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfDescriptionShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfDescriptionShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfDescriptionShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfDescriptionShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfDescriptionThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfDescriptionThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfDescriptionThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfDescriptionThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              // The parts are passed in select order: title, body, url, conditions text, more-info
              // link, share text, short description, thumbnail URL.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            final LocalizedStringDAO _tmpCodeNameDescription;
            // The unprefixed ar, en and fr columns feed the code-name description, not the
            // description block. Like the others, it is null when all three are NULL.
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpCodeNameDescription = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpCodeNameDescription = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // The constructor order differs from the column order. The description is second, and
            // the code-name description comes after serviceType. Match arguments by type and
            // position when the model changes.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpCodeNameDescription,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping a row throws. No partial
          // list is returned in that case.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }


  @Override
  public Object getAllByServiceType(final String type,
      @NonNull final Continuation<? super List<CouponDAO>> $completion) {
    // rank puts coupons whose window contains the current local time first (0), coupons not yet
    // started next (1), and everything else last (2). The dates are compared as text against
    // datetime('now','localtime'), which gives 'YYYY-MM-DD HH:MM:SS', so stored dates must use
    // that same layout to compare correctly. A date-only end_date sorts before every time on that
    // day, so such a coupon drops to rank 2 from that day's midnight. A NULL start_date always
    // gives rank 2, but a NULL end_date can still give rank 1 when start_date lies ahead.
    // is_active DESC comes before rank, so every active coupon precedes every inactive one
    // whatever its dates, and id breaks ties. The outer select names its columns so rank is not
    // returned and the indices stay 0 to 42.
    final String _sql = "SELECT `id`, `code_name`, `start_date`, `end_date`, `max_price`, `source`, `is_active`, `is_flash_coupon`, `is_expiry_date_visible`, `flatAmount`, `percentage`, `currency`, `serviceType`, `displayInPromosFilter`, `min_price`, `current_usage`, `title_ar`, `title_en`, `title_fr`, `body_ar`, `body_en`, `body_fr`, `url_ar`, `url_en`, `url_fr`, `conditionsText_ar`, `conditionsText_en`, `conditionsText_fr`, `moreInfoLink_ar`, `moreInfoLink_en`, `moreInfoLink_fr`, `shareText_ar`, `shareText_en`, `shareText_fr`, `shortDescription_ar`, `shortDescription_en`, `shortDescription_fr`, `thumbnailImageUrl_ar`, `thumbnailImageUrl_en`, `thumbnailImageUrl_fr`, `ar`, `en`, `fr` FROM (SELECT *,\n                      CASE \n                            WHEN datetime('now','localtime') BETWEEN start_date AND end_date THEN 0\n                            WHEN datetime('now','localtime') < start_date THEN 1\n                            ELSE 2\n            END AS rank\n            FROM coupon WHERE serviceType=? ORDER BY is_active DESC, rank, id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes serviceType=? unknown for every row, so a null type returns an empty list
    // rather than all coupons.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not run inside a transaction. The statement serves this one call,
    // so it is released in the finally block together with closing the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponDAO>>() {
      @NonNull
      @Override
      public List<CouponDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, and an empty result gives an empty list, never
          // null.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            final String _item_2;
            if (_cursor.isNull(1)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(1);
            }
            final String _item_3;
            if (_cursor.isNull(2)) {
              _item_3 = null;
            } else {
              _item_3 = _cursor.getString(2);
            }
            final String _item_4;
            if (_cursor.isNull(3)) {
              _item_4 = null;
            } else {
              _item_4 = _cursor.getString(3);
            }
            final Float _item_5;
            if (_cursor.isNull(4)) {
              _item_5 = null;
            } else {
              _item_5 = _cursor.getFloat(4);
            }
            // source, is_active, is_flash_coupon and is_expiry_date_visible are read without a
            // null check, so these columns are expected to hold values. For the three flags, any
            // non-zero integer maps to true.
            final int _tmp;
            _tmp = _cursor.getInt(5);
            final Source _item_6;
            _item_6 = __converters.toSource(_tmp);
            final boolean _item_7;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(6);
            _item_7 = _tmp_1 != 0;
            final boolean _item_8;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item_8 = _tmp_2 != 0;
            final boolean _item_9;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _item_9 = _tmp_3 != 0;
            final Integer _item_10;
            if (_cursor.isNull(9)) {
              _item_10 = null;
            } else {
              _item_10 = _cursor.getInt(9);
            }
            final Float _item_11;
            if (_cursor.isNull(10)) {
              _item_11 = null;
            } else {
              _item_11 = _cursor.getFloat(10);
            }
            final String _item_12;
            if (_cursor.isNull(11)) {
              _item_12 = null;
            } else {
              _item_12 = _cursor.getString(11);
            }
            final String _item_13;
            if (_cursor.isNull(12)) {
              _item_13 = null;
            } else {
              _item_13 = _cursor.getString(12);
            }
            // displayInPromosFilter keeps three states: NULL stays null, 0 is false, and any other
            // integer is true.
            final Integer _tmp_4;
            if (_cursor.isNull(13)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(13);
            }
            final Boolean _item_14;
            final Integer _tmp_5 = _tmp_4;
            if (_tmp_5 == null) {
              _item_14 = null;
            } else {
              _item_14 = _tmp_5 != 0;
            }
            final Float _item_15;
            if (_cursor.isNull(14)) {
              _item_15 = null;
            } else {
              _item_15 = _cursor.getFloat(14);
            }
            final Integer _item_16;
            if (_cursor.isNull(15)) {
              _item_16 = null;
            } else {
              _item_16 = _cursor.getInt(15);
            }
            final DescriptionDAO _item_17;
            // The description is null only when all 24 of its columns are NULL. If even one is
            // set, a DescriptionDAO is built, and each of its eight parts (title, body, url,
            // conditionsText, moreInfoLink, shareText, shortDescription, thumbnailImageUrl) is
            // null unless one of its own three columns has a value. For example, a row with only
            // title_en set gives a description whose title holds en alone and whose other seven
            // parts are null.
            if (_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39)) {
              _item_17 = null;
            } else {
              final LocalizedStringDAO _tmp_6;
              // Each group reads its columns in ar, en, fr order and passes them to
              // LocalizedStringDAO in that order.
              if (_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18)) {
                _tmp_6 = null;
              } else {
                final String _tmp_7;
                if (_cursor.isNull(16)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(16);
                }
                final String _tmp_8;
                if (_cursor.isNull(17)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(17);
                }
                final String _tmp_9;
                if (_cursor.isNull(18)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(18);
                }
                _tmp_6 = new LocalizedStringDAO(_tmp_7,_tmp_8,_tmp_9);
              }
              final LocalizedStringDAO _tmp_10;
              if (_cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21)) {
                _tmp_10 = null;
              } else {
                final String _tmp_11;
                if (_cursor.isNull(19)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(19);
                }
                final String _tmp_12;
                if (_cursor.isNull(20)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(20);
                }
                final String _tmp_13;
                if (_cursor.isNull(21)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(21);
                }
                _tmp_10 = new LocalizedStringDAO(_tmp_11,_tmp_12,_tmp_13);
              }
              final LocalizedStringDAO _tmp_14;
              if (_cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24)) {
                _tmp_14 = null;
              } else {
                final String _tmp_15;
                if (_cursor.isNull(22)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(22);
                }
                final String _tmp_16;
                if (_cursor.isNull(23)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(23);
                }
                final String _tmp_17;
                if (_cursor.isNull(24)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getString(24);
                }
                _tmp_14 = new LocalizedStringDAO(_tmp_15,_tmp_16,_tmp_17);
              }
              final LocalizedStringDAO _tmp_18;
              if (_cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27)) {
                _tmp_18 = null;
              } else {
                final String _tmp_19;
                if (_cursor.isNull(25)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(25);
                }
                final String _tmp_20;
                if (_cursor.isNull(26)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getString(26);
                }
                final String _tmp_21;
                if (_cursor.isNull(27)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getString(27);
                }
                _tmp_18 = new LocalizedStringDAO(_tmp_19,_tmp_20,_tmp_21);
              }
              final LocalizedStringDAO _tmp_22;
              if (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30)) {
                _tmp_22 = null;
              } else {
                final String _tmp_23;
                if (_cursor.isNull(28)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getString(28);
                }
                final String _tmp_24;
                if (_cursor.isNull(29)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getString(29);
                }
                final String _tmp_25;
                if (_cursor.isNull(30)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getString(30);
                }
                _tmp_22 = new LocalizedStringDAO(_tmp_23,_tmp_24,_tmp_25);
              }
              final LocalizedStringDAO _tmp_26;
              if (_cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33)) {
                _tmp_26 = null;
              } else {
                final String _tmp_27;
                if (_cursor.isNull(31)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getString(31);
                }
                final String _tmp_28;
                if (_cursor.isNull(32)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _cursor.getString(32);
                }
                final String _tmp_29;
                if (_cursor.isNull(33)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getString(33);
                }
                _tmp_26 = new LocalizedStringDAO(_tmp_27,_tmp_28,_tmp_29);
              }
              final LocalizedStringDAO _tmp_30;
              if (_cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36)) {
                _tmp_30 = null;
              } else {
                final String _tmp_31;
                if (_cursor.isNull(34)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getString(34);
                }
                final String _tmp_32;
                if (_cursor.isNull(35)) {
                  _tmp_32 = null;
                } else {
                  _tmp_32 = _cursor.getString(35);
                }
                final String _tmp_33;
                if (_cursor.isNull(36)) {
                  _tmp_33 = null;
                } else {
                  _tmp_33 = _cursor.getString(36);
                }
                _tmp_30 = new LocalizedStringDAO(_tmp_31,_tmp_32,_tmp_33);
              }
              final LocalizedStringDAO _tmp_34;
              if (_cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39)) {
                _tmp_34 = null;
              } else {
                final String _tmp_35;
                if (_cursor.isNull(37)) {
                  _tmp_35 = null;
                } else {
                  _tmp_35 = _cursor.getString(37);
                }
                final String _tmp_36;
                if (_cursor.isNull(38)) {
                  _tmp_36 = null;
                } else {
                  _tmp_36 = _cursor.getString(38);
                }
                final String _tmp_37;
                if (_cursor.isNull(39)) {
                  _tmp_37 = null;
                } else {
                  _tmp_37 = _cursor.getString(39);
                }
                _tmp_34 = new LocalizedStringDAO(_tmp_35,_tmp_36,_tmp_37);
              }
              _item_17 = new DescriptionDAO(_tmp_6,_tmp_10,_tmp_14,_tmp_18,_tmp_22,_tmp_26,_tmp_30,_tmp_34);
            }
            final LocalizedStringDAO _item_18;
            // Columns 40 to 42 (ar, en, fr) form a separate localized value, which is null only
            // when all three are NULL.
            if (_cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42)) {
              _item_18 = null;
            } else {
              final String _tmp_38;
              if (_cursor.isNull(40)) {
                _tmp_38 = null;
              } else {
                _tmp_38 = _cursor.getString(40);
              }
              final String _tmp_39;
              if (_cursor.isNull(41)) {
                _tmp_39 = null;
              } else {
                _tmp_39 = _cursor.getString(41);
              }
              final String _tmp_40;
              if (_cursor.isNull(42)) {
                _tmp_40 = null;
              } else {
                _tmp_40 = _cursor.getString(42);
              }
              _item_18 = new LocalizedStringDAO(_tmp_38,_tmp_39,_tmp_40);
            }
            // Argument order differs from column order: description follows id, the ar/en/fr value
            // comes after serviceType, and displayInPromosFilter, min_price and current_usage come
            // last. Keep this in step with the CouponDAO constructor. Several neighbouring
            // arguments share a type, so a swap would still compile.
            final CouponDAO _item = new CouponDAO(_item_1,_item_17,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_18,_item_14,_item_15,_item_16);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  @Override
  public Flow<List<CouponDAO>> observeAll() {
    // Same rank rule as the service-type query, but with no is_active term: inactive coupons are
    // ordered by rank and id alongside active ones. The ordering is applied inside the subquery,
    // and the outer select adds none.
    final String _sql = "SELECT `id`, `code_name`, `start_date`, `end_date`, `max_price`, `source`, `is_active`, `is_flash_coupon`, `is_expiry_date_visible`, `flatAmount`, `percentage`, `currency`, `serviceType`, `displayInPromosFilter`, `min_price`, `current_usage`, `title_ar`, `title_en`, `title_fr`, `body_ar`, `body_en`, `body_fr`, `url_ar`, `url_en`, `url_fr`, `conditionsText_ar`, `conditionsText_en`, `conditionsText_fr`, `moreInfoLink_ar`, `moreInfoLink_en`, `moreInfoLink_fr`, `shareText_ar`, `shareText_en`, `shareText_fr`, `shortDescription_ar`, `shortDescription_en`, `shortDescription_fr`, `thumbnailImageUrl_ar`, `thumbnailImageUrl_en`, `thumbnailImageUrl_fr`, `ar`, `en`, `fr` FROM (SELECT *, \n                      CASE \n                            WHEN datetime('now','localtime') BETWEEN start_date AND end_date THEN 0\n                            WHEN datetime('now','localtime') < start_date THEN 1\n                            ELSE 2 \n            END AS rank\n            FROM coupon ORDER BY rank, id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the query again only when the coupon table is invalidated. Writes to other
    // tables do not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"coupon"}, new Callable<List<CouponDAO>>() {
      @NonNull
      @Override
      public List<CouponDAO> call() throws Exception {
        // Each emission opens a new cursor and closes it in the finally block, while the statement
        // is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            final String _item_2;
            if (_cursor.isNull(1)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(1);
            }
            final String _item_3;
            if (_cursor.isNull(2)) {
              _item_3 = null;
            } else {
              _item_3 = _cursor.getString(2);
            }
            final String _item_4;
            if (_cursor.isNull(3)) {
              _item_4 = null;
            } else {
              _item_4 = _cursor.getString(3);
            }
            final Float _item_5;
            if (_cursor.isNull(4)) {
              _item_5 = null;
            } else {
              _item_5 = _cursor.getFloat(4);
            }
            final int _tmp;
            _tmp = _cursor.getInt(5);
            final Source _item_6;
            _item_6 = __converters.toSource(_tmp);
            final boolean _item_7;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(6);
            _item_7 = _tmp_1 != 0;
            final boolean _item_8;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item_8 = _tmp_2 != 0;
            final boolean _item_9;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _item_9 = _tmp_3 != 0;
            final Integer _item_10;
            if (_cursor.isNull(9)) {
              _item_10 = null;
            } else {
              _item_10 = _cursor.getInt(9);
            }
            final Float _item_11;
            if (_cursor.isNull(10)) {
              _item_11 = null;
            } else {
              _item_11 = _cursor.getFloat(10);
            }
            final String _item_12;
            if (_cursor.isNull(11)) {
              _item_12 = null;
            } else {
              _item_12 = _cursor.getString(11);
            }
            final String _item_13;
            if (_cursor.isNull(12)) {
              _item_13 = null;
            } else {
              _item_13 = _cursor.getString(12);
            }
            final Integer _tmp_4;
            if (_cursor.isNull(13)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(13);
            }
            final Boolean _item_14;
            final Integer _tmp_5 = _tmp_4;
            if (_tmp_5 == null) {
              _item_14 = null;
            } else {
              _item_14 = _tmp_5 != 0;
            }
            final Float _item_15;
            if (_cursor.isNull(14)) {
              _item_15 = null;
            } else {
              _item_15 = _cursor.getFloat(14);
            }
            final Integer _item_16;
            if (_cursor.isNull(15)) {
              _item_16 = null;
            } else {
              _item_16 = _cursor.getInt(15);
            }
            final DescriptionDAO _item_17;
            if (_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33) && _cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36) && _cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39)) {
              _item_17 = null;
            } else {
              final LocalizedStringDAO _tmp_6;
              if (_cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18)) {
                _tmp_6 = null;
              } else {
                final String _tmp_7;
                if (_cursor.isNull(16)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(16);
                }
                final String _tmp_8;
                if (_cursor.isNull(17)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(17);
                }
                final String _tmp_9;
                if (_cursor.isNull(18)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(18);
                }
                _tmp_6 = new LocalizedStringDAO(_tmp_7,_tmp_8,_tmp_9);
              }
              final LocalizedStringDAO _tmp_10;
              if (_cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21)) {
                _tmp_10 = null;
              } else {
                final String _tmp_11;
                if (_cursor.isNull(19)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(19);
                }
                final String _tmp_12;
                if (_cursor.isNull(20)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(20);
                }
                final String _tmp_13;
                if (_cursor.isNull(21)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(21);
                }
                _tmp_10 = new LocalizedStringDAO(_tmp_11,_tmp_12,_tmp_13);
              }
              final LocalizedStringDAO _tmp_14;
              if (_cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24)) {
                _tmp_14 = null;
              } else {
                final String _tmp_15;
                if (_cursor.isNull(22)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(22);
                }
                final String _tmp_16;
                if (_cursor.isNull(23)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(23);
                }
                final String _tmp_17;
                if (_cursor.isNull(24)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getString(24);
                }
                _tmp_14 = new LocalizedStringDAO(_tmp_15,_tmp_16,_tmp_17);
              }
              final LocalizedStringDAO _tmp_18;
              if (_cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27)) {
                _tmp_18 = null;
              } else {
                final String _tmp_19;
                if (_cursor.isNull(25)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(25);
                }
                final String _tmp_20;
                if (_cursor.isNull(26)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = _cursor.getString(26);
                }
                final String _tmp_21;
                if (_cursor.isNull(27)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = _cursor.getString(27);
                }
                _tmp_18 = new LocalizedStringDAO(_tmp_19,_tmp_20,_tmp_21);
              }
              final LocalizedStringDAO _tmp_22;
              if (_cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30)) {
                _tmp_22 = null;
              } else {
                final String _tmp_23;
                if (_cursor.isNull(28)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getString(28);
                }
                final String _tmp_24;
                if (_cursor.isNull(29)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = _cursor.getString(29);
                }
                final String _tmp_25;
                if (_cursor.isNull(30)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = _cursor.getString(30);
                }
                _tmp_22 = new LocalizedStringDAO(_tmp_23,_tmp_24,_tmp_25);
              }
              final LocalizedStringDAO _tmp_26;
              if (_cursor.isNull(31) && _cursor.isNull(32) && _cursor.isNull(33)) {
                _tmp_26 = null;
              } else {
                final String _tmp_27;
                if (_cursor.isNull(31)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = _cursor.getString(31);
                }
                final String _tmp_28;
                if (_cursor.isNull(32)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = _cursor.getString(32);
                }
                final String _tmp_29;
                if (_cursor.isNull(33)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = _cursor.getString(33);
                }
                _tmp_26 = new LocalizedStringDAO(_tmp_27,_tmp_28,_tmp_29);
              }
              final LocalizedStringDAO _tmp_30;
              if (_cursor.isNull(34) && _cursor.isNull(35) && _cursor.isNull(36)) {
                _tmp_30 = null;
              } else {
                final String _tmp_31;
                if (_cursor.isNull(34)) {
                  _tmp_31 = null;
                } else {
                  _tmp_31 = _cursor.getString(34);
                }
                final String _tmp_32;
                if (_cursor.isNull(35)) {
                  _tmp_32 = null;
                } else {
                  _tmp_32 = _cursor.getString(35);
                }
                final String _tmp_33;
                if (_cursor.isNull(36)) {
                  _tmp_33 = null;
                } else {
                  _tmp_33 = _cursor.getString(36);
                }
                _tmp_30 = new LocalizedStringDAO(_tmp_31,_tmp_32,_tmp_33);
              }
              final LocalizedStringDAO _tmp_34;
              if (_cursor.isNull(37) && _cursor.isNull(38) && _cursor.isNull(39)) {
                _tmp_34 = null;
              } else {
                final String _tmp_35;
                if (_cursor.isNull(37)) {
                  _tmp_35 = null;
                } else {
                  _tmp_35 = _cursor.getString(37);
                }
                final String _tmp_36;
                if (_cursor.isNull(38)) {
                  _tmp_36 = null;
                } else {
                  _tmp_36 = _cursor.getString(38);
                }
                final String _tmp_37;
                if (_cursor.isNull(39)) {
                  _tmp_37 = null;
                } else {
                  _tmp_37 = _cursor.getString(39);
                }
                _tmp_34 = new LocalizedStringDAO(_tmp_35,_tmp_36,_tmp_37);
              }
              _item_17 = new DescriptionDAO(_tmp_6,_tmp_10,_tmp_14,_tmp_18,_tmp_22,_tmp_26,_tmp_30,_tmp_34);
            }
            final LocalizedStringDAO _item_18;
            if (_cursor.isNull(40) && _cursor.isNull(41) && _cursor.isNull(42)) {
              _item_18 = null;
            } else {
              final String _tmp_38;
              if (_cursor.isNull(40)) {
                _tmp_38 = null;
              } else {
                _tmp_38 = _cursor.getString(40);
              }
              final String _tmp_39;
              if (_cursor.isNull(41)) {
                _tmp_39 = null;
              } else {
                _tmp_39 = _cursor.getString(41);
              }
              final String _tmp_40;
              if (_cursor.isNull(42)) {
                _tmp_40 = null;
              } else {
                _tmp_40 = _cursor.getString(42);
              }
              _item_18 = new LocalizedStringDAO(_tmp_38,_tmp_39,_tmp_40);
            }
            final CouponDAO _item = new CouponDAO(_item_1,_item_17,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_18,_item_14,_item_15,_item_16);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every emission of the flow. It is released only once this
      // callable is no longer reachable, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllLocal(final Continuation<? super List<CouponDAO>> $completion) {
    // The literal 0 is compared against the integer form of Source written by Converters. If that
    // conversion's numbering changes, this filter silently selects different rows.
    final String _sql = "SELECT * FROM coupon WHERE source = 0";
    // Pooled statement with no bind arguments; it must be released exactly once, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. The signal ties the query to coroutine
    // cancellation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every index below throws if the column is absent from SELECT *. Renaming or dropping
          // any entity column without updating these names breaks every call, not just reads of
          // that field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          // These names are camelCase while the neighbours are snake_case. They must match the
          // stored column names exactly as they are.
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          // Unprefixed language columns. They belong to the term value read at the end of the row,
          // so no other embedded value may also use bare ar, en or fr.
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          // Capacity is sized from the row count, so the list never grows while rows are added.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            // Nullable columns are tested with isNull before reading, so a SQL NULL stays null
            // instead of becoming an empty string or zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            // No null check here: source is treated as non-null. The converter decides what each
            // stored integer becomes.
            final Source _tmpSource;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSource);
            _tmpSource = __converters.toSource(_tmp);
            // Booleans are stored as integers; any nonzero value reads as true. These three have
            // no null check, unlike displayInPromosFilter.
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // Nullable Boolean keeps three states: NULL stays null, 0 is false, anything else is
            // true.
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            _tmpDisplayInPromosFilter = _tmp_4 == null ? null : _tmp_4 != 0;
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            // This chain decides whether the whole description is null. Each flag is true only if
            // its column and every earlier one are NULL, and the first non-NULL column stops
            // further checks. For example, a row with only shareText_en set keeps flags true
            // through the ShareTextAr check, then the ShareTextEn check makes the flag false, so a
            // description is built.
            final DescriptionDAO _tmpDescription;
            final boolean _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTitleAr)) {
              _tmp_5 = _cursor.isNull(_cursorIndexOfTitleEn);
            } else {
              // A non-NULL title_ar already proves the description exists; the remaining 23
              // columns are not examined for this decision.
              _tmp_5 = false;
            }
            final boolean _tmp_6;
            if (_tmp_5) {
              _tmp_6 = _cursor.isNull(_cursorIndexOfTitleFr);
            } else {
              _tmp_6 = false;
            }
            final boolean _tmp_7;
            if (_tmp_6) {
              _tmp_7 = _cursor.isNull(_cursorIndexOfBodyAr);
            } else {
              _tmp_7 = false;
            }
            final boolean _tmp_8;
            if (_tmp_7) {
              _tmp_8 = _cursor.isNull(_cursorIndexOfBodyEn);
            } else {
              _tmp_8 = false;
            }
            final boolean _tmp_9;
            if (_tmp_8) {
              _tmp_9 = _cursor.isNull(_cursorIndexOfBodyFr);
            } else {
              _tmp_9 = false;
            }
            final boolean _tmp_10;
            if (_tmp_9) {
              _tmp_10 = _cursor.isNull(_cursorIndexOfUrlAr);
            } else {
              _tmp_10 = false;
            }
            final boolean _tmp_11;
            if (_tmp_10) {
              _tmp_11 = _cursor.isNull(_cursorIndexOfUrlEn);
            } else {
              _tmp_11 = false;
            }
            final boolean _tmp_12;
            if (_tmp_11) {
              _tmp_12 = _cursor.isNull(_cursorIndexOfUrlFr);
            } else {
              _tmp_12 = false;
            }
            final boolean _tmp_13;
            if (_tmp_12) {
              _tmp_13 = _cursor.isNull(_cursorIndexOfConditionsTextAr);
            } else {
              _tmp_13 = false;
            }
            final boolean _tmp_14;
            if (_tmp_13) {
              _tmp_14 = _cursor.isNull(_cursorIndexOfConditionsTextEn);
            } else {
              _tmp_14 = false;
            }
            final boolean _tmp_15;
            if (_tmp_14) {
              _tmp_15 = _cursor.isNull(_cursorIndexOfConditionsTextFr);
            } else {
              _tmp_15 = false;
            }
            final boolean _tmp_16;
            if (_tmp_15) {
              _tmp_16 = _cursor.isNull(_cursorIndexOfMoreInfoLinkAr);
            } else {
              _tmp_16 = false;
            }
            final boolean _tmp_17;
            if (_tmp_16) {
              _tmp_17 = _cursor.isNull(_cursorIndexOfMoreInfoLinkEn);
            } else {
              _tmp_17 = false;
            }
            final boolean _tmp_18;
            if (_tmp_17) {
              _tmp_18 = _cursor.isNull(_cursorIndexOfMoreInfoLinkFr);
            } else {
              _tmp_18 = false;
            }
            final boolean _tmp_19;
            if (_tmp_18) {
              _tmp_19 = _cursor.isNull(_cursorIndexOfShareTextAr);
            } else {
              _tmp_19 = false;
            }
            final boolean _tmp_20;
            if (_tmp_19) {
              _tmp_20 = _cursor.isNull(_cursorIndexOfShareTextEn);
            } else {
              _tmp_20 = false;
            }
            final boolean _tmp_21;
            if (_tmp_20) {
              _tmp_21 = _cursor.isNull(_cursorIndexOfShareTextFr);
            } else {
              _tmp_21 = false;
            }
            final boolean _tmp_22;
            if (_tmp_21) {
              _tmp_22 = _cursor.isNull(_cursorIndexOfShortDescriptionAr);
            } else {
              _tmp_22 = false;
            }
            final boolean _tmp_23;
            if (_tmp_22) {
              _tmp_23 = _cursor.isNull(_cursorIndexOfShortDescriptionEn);
            } else {
              _tmp_23 = false;
            }
            final boolean _tmp_24;
            if (_tmp_23) {
              _tmp_24 = _cursor.isNull(_cursorIndexOfShortDescriptionFr);
            } else {
              _tmp_24 = false;
            }
            final boolean _tmp_25;
            if (_tmp_24) {
              _tmp_25 = _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr);
            } else {
              _tmp_25 = false;
            }
            final boolean _tmp_26;
            if (_tmp_25) {
              _tmp_26 = _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn);
            } else {
              _tmp_26 = false;
            }
            final boolean _tmp_27;
            if (_tmp_26) {
              _tmp_27 = _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr);
            } else {
              _tmp_27 = false;
            }
            // True only when all 24 description columns are NULL. Any single non-NULL column
            // produces a DescriptionDAO whose other parts may be null.
            if (_tmp_27) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              // Each localized part is null only when all three of its language columns are NULL.
              // Otherwise it is built with null for each missing language. In the shareText_en
              // example, title through moreInfoLink and shortDescription through thumbnailImageUrl
              // are null, and shareText is (null, en value, null).
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                // Arguments are positional in ar, en, fr order; swapping two would compile and
                // mislabel languages.
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              // Parts are passed in constructor order: title, body, url, conditionsText,
              // moreInfoLink, shareText, shortDescription, thumbnailImageUrl. Reordering
              // same-typed arguments compiles without error.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            final LocalizedStringDAO _tmpTerm;
            // Term is independent of the description: it can be non-null when the description is
            // null, and the reverse.
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpTerm = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpTerm = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // Positional constructor call. Several neighbours share a type (id, codeName,
            // startDate and endDate are all String; maxPrice and percentage are Float), so a
            // swapped order compiles and stores wrong values. Description comes second and term
            // comes after serviceType, not in column order.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpTerm,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the statement to the pool. It happens after the cursor closes and must not run
          // twice for one acquire.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits a new list of the coupons whose source column equals 0, and emits again after each write
  // to the coupon table.
  @Override
  public Flow<List<CouponDAO>> observeAllLocal() {
    // The literal 0 is compared with the stored integer, not with a Source name, so it must match
    // the integer the Converters class writes for the rows this query should return. A NULL source
    // never matches, because NULL = 0 is not true in SQL.
    final String _sql = "SELECT * FROM coupon WHERE source = 0";
    // The query has no bind parameters, so it is acquired with a count of 0. It comes from a
    // shared pool and must be released exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The "coupon" table name is what the flow watches. Any insert, update or delete on that table
    // re-runs the query, even when it only touches rows with another source. The false argument
    // runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"coupon"}, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        // The cursor is read in full and closed below, before call() returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per query rather than once per row. Any column missing from
          // the result, for example after a rename, throws IllegalArgumentException before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          // These column names mix camelCase and snake_case. They must match the table exactly,
          // because SELECT * returns the table's own names.
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          // These three columns have no prefix and feed only the name field below.
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          // The capacity comes from the row count. An empty result gives an empty list, never
          // null.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            // isNull is checked before each read because Cursor.getInt and getFloat do not return
            // null for a NULL value. Without the check, a missing maxPrice or flatAmount could not
            // be told apart from 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            // Source is read with no null check. This is sound only because the WHERE clause
            // already drops rows whose source is NULL.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSource);
            final Source _tmpSource;
            // The stored integer becomes a Source only through the converter. Changing that
            // mapping changes both these values and which rows the WHERE clause selects.
            _tmpSource = __converters.toSource(_tmp);
            // Booleans are stored as integers with no null check. Any non-zero value counts as
            // true, so 2 reads as true.
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // This flag has three states: NULL stays null, 0 becomes false, and any other integer
            // becomes true.
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            if (_tmp_4 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_4 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            final boolean _tmp_5;
            // The description is null only when all 24 localized columns are NULL. If even one is
            // set, a DescriptionDAO is built and its other groups may still be null. For example,
            // with only title_en set, the title holds (null, en value, null) and the other seven
            // parts are null.
            if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
              _tmp_5 = true;
            } else {
              _tmp_5 = false;
            }
            if (_tmp_5) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              final boolean _tmp_6;
              // Each localized group is null only when its ar, en and fr columns are all NULL.
              // Otherwise each missing language stays null inside the object.
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmp_6 = true;
              } else {
                _tmp_6 = false;
              }
              if (_tmp_6) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              final boolean _tmp_7;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmp_7 = true;
              } else {
                _tmp_7 = false;
              }
              if (_tmp_7) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              final boolean _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmp_8 = true;
              } else {
                _tmp_8 = false;
              }
              if (_tmp_8) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              final boolean _tmp_9;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmp_9 = true;
              } else {
                _tmp_9 = false;
              }
              if (_tmp_9) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              final boolean _tmp_10;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmp_10 = true;
              } else {
                _tmp_10 = false;
              }
              if (_tmp_10) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              final boolean _tmp_11;
              if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmp_11 = true;
              } else {
                _tmp_11 = false;
              }
              if (_tmp_11) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              final boolean _tmp_12;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmp_12 = true;
              } else {
                _tmp_12 = false;
              }
              if (_tmp_12) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              final boolean _tmp_13;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmp_13 = true;
              } else {
                _tmp_13 = false;
              }
              if (_tmp_13) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              // The eight parts are passed by position and must follow the DescriptionDAO
              // constructor order.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            // The name is built from the unprefixed ar, en and fr columns, with the same all-NULL
            // rule as the description groups.
            final LocalizedStringDAO _tmpName;
            final boolean _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmp_14 = true;
            } else {
              _tmp_14 = false;
            }
            if (_tmp_14) {
              _tmpName = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpName = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // The constructor arguments are positional, and their order differs from the column
            // order: description comes second, and name comes after serviceType. Swapping two
            // values of the same type, such as startDate and endDate, still compiles but stores
            // each in the other's field.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpName,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
            _result.add(_item);
          }
          // A new list is returned on every emission, so changing one emission does not affect the
          // next.
          return _result;
        } finally {
          // The cursor is closed in finally, so a throw while mapping a row still closes it.
          _cursor.close();
        }
      }

      // The pooled statement is shared by every re-run of the flow, so it cannot be released at
      // the end of call(). It is handed back only when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }


  /**
   * Returns every coupon row whose source column equals 1, each mapped into a CouponDAO. Nested
   * description and name objects are rebuilt from their flattened columns.
   */
  @Override
  public Object getAllRemote(final Continuation<? super List<CouponDAO>> $completion) {
    // The literal 1 is compared with the raw integer stored in the source column. It must stay in
    // step with the integer that Converters produces for the Source this method is meant to
    // return. Otherwise the query silently matches different rows.
    final String _sql = "SELECT * FROM coupon WHERE source = 1";
    // The second argument is the number of bind arguments. It is 0 because the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal lets cancellation of the calling coroutine reach the database work started by
    // execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs through CoroutinesRoom.execute with inTransaction set to false, so the read
    // is not wrapped in a transaction. The method suspends, and the list is delivered through
    // $completion rather than as the direct return value.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved once, before the first row is read.
          // getColumnIndexOrThrow throws IllegalArgumentException if a name is absent. A renamed
          // or missing column therefore fails the whole call up front instead of yielding partly
          // filled records. The names must match the table exactly, including the mixed snake_case
          // and camelCase spellings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          // The coupon name uses the bare ar, en and fr columns, with no prefix. These differ from
          // the prefixed columns that belong to the description parts.
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          // The list is sized from the cursor's row count. A query with no matching rows returns
          // an empty list, never null.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          // Rows are mapped in cursor order, which is the order SQLite returns them. The query has
          // no ORDER BY, so callers should not rely on any particular order.
          while (_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // Nullable numeric columns are boxed so that a NULL cell stays distinct from 0 or 0.0.
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            // The source column is read with no null check, so it is treated as always present.
            // The integer is turned into a Source only through Converters, the same instance used
            // for every row.
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final Source _tmpCouponSource;
            _tmpCouponSource = __converters.toSource(_tmpSource);
            // The stored integer becomes a primitive boolean. Any non-zero value is true, and
            // there is no null check on this column.
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_1 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_2 != 0;
            // flatAmount and percentage are both read independently. A row may have either, both
            // or neither set.
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // displayInPromosFilter has three states. A NULL cell stays null instead of becoming
            // false, unlike is_active and the other primitive flags below, which cannot be null.
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            // A null count maps to a null Boolean. Any non-zero value maps to true, so a stored 2
            // reads as true and 0 reads as false.
            if (_tmp_3 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_3 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            // A NULL current_usage stays null rather than being read as zero uses.
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            // The description is null only when all 24 of its localized columns are null. One
            // non-null cell is enough to build a DescriptionDAO. For example, a row with only
            // body_en set yields a description whose body is (null, "…", null) and whose other
            // seven parts are null.
            if (_cursor.isNull(_cursorIndexOfTitleAr)
                    && _cursor.isNull(_cursorIndexOfTitleEn)
                    && _cursor.isNull(_cursorIndexOfTitleFr)
                    && _cursor.isNull(_cursorIndexOfBodyAr)
                    && _cursor.isNull(_cursorIndexOfBodyEn)
                    && _cursor.isNull(_cursorIndexOfBodyFr)
                    && _cursor.isNull(_cursorIndexOfUrlAr)
                    && _cursor.isNull(_cursorIndexOfUrlEn)
                    && _cursor.isNull(_cursorIndexOfUrlFr)
                    && _cursor.isNull(_cursorIndexOfConditionsTextAr)
                    && _cursor.isNull(_cursorIndexOfConditionsTextEn)
                    && _cursor.isNull(_cursorIndexOfConditionsTextFr)
                    && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr)
                    && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn)
                    && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)
                    && _cursor.isNull(_cursorIndexOfShareTextAr)
                    && _cursor.isNull(_cursorIndexOfShareTextEn)
                    && _cursor.isNull(_cursorIndexOfShareTextFr)
                    && _cursor.isNull(_cursorIndexOfShortDescriptionAr)
                    && _cursor.isNull(_cursorIndexOfShortDescriptionEn)
                    && _cursor.isNull(_cursorIndexOfShortDescriptionFr)
                    && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)
                    && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)
                    && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
              _tmpDescription = null;
            } else {
              // Each localized group follows the same rule on its own three columns: null only
              // when ar, en and fr are all null. A row with only title_fr set gives
              // LocalizedStringDAO(null, null, fr), not a null title.
              final LocalizedStringDAO _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitleAr)
                      && _cursor.isNull(_cursorIndexOfTitleEn)
                      && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                // LocalizedStringDAO takes its strings in the order ar, en, fr. Every group below
                // passes them in that same order.
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr)
                      && _cursor.isNull(_cursorIndexOfBodyEn)
                      && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr)
                      && _cursor.isNull(_cursorIndexOfUrlEn)
                      && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr)
                      && _cursor.isNull(_cursorIndexOfConditionsTextEn)
                      && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)
                      && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn)
                      && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr)
                      && _cursor.isNull(_cursorIndexOfShareTextEn)
                      && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)
                      && _cursor.isNull(_cursorIndexOfShortDescriptionEn)
                      && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)
                      && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)
                      && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              // The eight parts are passed in a fixed order: title, body, url, conditionsText,
              // moreInfoLink, shareText, shortDescription, thumbnailImageUrl. Any of them may be
              // null here.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            // The name is null only when all three bare language columns are null. Otherwise
            // missing languages are kept as null entries.
            final LocalizedStringDAO _tmpName;
            if (_cursor.isNull(_cursorIndexOfAr)
                    && _cursor.isNull(_cursorIndexOfEn)
                    && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpName = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpName = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // The constructor arguments are positional and must match CouponDAO's parameter order
            // exactly. The description comes second and the name comes after serviceType. Swapping
            // two arguments of the same type, such as the dates or the prices, would still compile
            // but store values in the wrong fields.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpCouponSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpName,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
            _result.add(_item);
          }
          // The list holds one CouponDAO per row. A row never maps to null, although many of its
          // fields may.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement sit in finally. This means they also
          // run when a column lookup or a row mapping throws. After release the statement goes
          // back to Room's pool and must not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observes coupons whose stored source equals 1. It emits the full list again after any change
  // to the coupon table, whether or not the changed rows match the filter.
  @Override
  public Flow<List<CouponDAO>> observeAllRemote() {
    // The literal 1 is compared against the stored integer, not against a Source value. It only
    // selects the intended rows while the converter keeps writing that source as 1.
    final String _sql = "SELECT * FROM coupon WHERE source = 1";
    // The statement takes zero bind arguments because the filter is inlined in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow reruns the query whenever the coupon table is invalidated. If the SQL ever reads
    // another table, that table must be added to this array, or changes to it will not emit. The
    // false flag means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"coupon"}, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query, outside the row loop.
          // getColumnIndexOrThrow throws if a column is missing, so a table that no longer matches
          // the entity fails the query instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfNameFrench = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          // The list is sized from the row count. An empty result gives an empty list, never null.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // Nullable numeric columns are boxed so that NULL becomes null instead of 0. A missing
            // price is then never confused with a price of zero.
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            final int _tmpSource;
            // Source is read without a null check, unlike the nullable fields. The column is
            // expected to always hold a value, and the converter maps the raw integer to Source.
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final Source _tmpSource_1;
            // The integer is converted once per row, and any value the converter cannot map is
            // handled entirely by the converter.
            _tmpSource_1 = __converters.toSource(_tmpSource);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Any non-zero value counts as true, so a stored 2 reads as true, not only 1.
            _tmpIsActive = _tmp != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            // Flash-coupon status uses the same non-zero rule as isActive.
            _tmpIsFlashCoupon = _tmp_1 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_2;
            // The same non-zero rule applies here, so any non-zero value makes the expiry date
            // visible.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_2 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // displayInPromosFilter is a nullable Boolean. NULL stays null and is not turned into
            // false, so "not set" remains distinct from false. Only a non-NULL 0 reads as false.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            final Boolean _tmpDisplayInPromosFilter;
            // The null check on the boxed value must come before the comparison, or unboxing a
            // null would throw.
            if (_tmp_3 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_3 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            // The embedded description is null only when all 24 of its columns are NULL. A single
            // non-NULL column, such as title_en alone, yields a DescriptionDAO whose other seven
            // parts are null. A column added to the embedded type must be added both to this check
            // and to the lookups above.
            if (_cursor.isNull(_cursorIndexOfTitleArabic) && _cursor.isNull(_cursorIndexOfTitleEnglish) && _cursor.isNull(_cursorIndexOfTitleFrench) && _cursor.isNull(_cursorIndexOfBodyArabic) && _cursor.isNull(_cursorIndexOfBodyEnglish) && _cursor.isNull(_cursorIndexOfBodyFrench) && _cursor.isNull(_cursorIndexOfUrlArabic) && _cursor.isNull(_cursorIndexOfUrlEnglish) && _cursor.isNull(_cursorIndexOfUrlFrench) && _cursor.isNull(_cursorIndexOfConditionsTextArabic) && _cursor.isNull(_cursorIndexOfConditionsTextEnglish) && _cursor.isNull(_cursorIndexOfConditionsTextFrench) && _cursor.isNull(_cursorIndexOfMoreInfoLinkArabic) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEnglish) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFrench) && _cursor.isNull(_cursorIndexOfShareTextArabic) && _cursor.isNull(_cursorIndexOfShareTextEnglish) && _cursor.isNull(_cursorIndexOfShareTextFrench) && _cursor.isNull(_cursorIndexOfShortDescriptionArabic) && _cursor.isNull(_cursorIndexOfShortDescriptionEnglish) && _cursor.isNull(_cursorIndexOfShortDescriptionFrench) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlArabic) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEnglish) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFrench)) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              // Each localized group becomes null only when its Arabic, English and French columns
              // are all NULL. If only one language is present, the object is still built and the
              // other two languages are null, so readers must null-check each language.
              if (_cursor.isNull(_cursorIndexOfTitleArabic) && _cursor.isNull(_cursorIndexOfTitleEnglish) && _cursor.isNull(_cursorIndexOfTitleFrench)) {
                _tmpTitle = null;
              } else {
                final String _tmpArabic;
                if (_cursor.isNull(_cursorIndexOfTitleArabic)) {
                  _tmpArabic = null;
                } else {
                  _tmpArabic = _cursor.getString(_cursorIndexOfTitleArabic);
                }
                final String _tmpEnglish;
                if (_cursor.isNull(_cursorIndexOfTitleEnglish)) {
                  _tmpEnglish = null;
                } else {
                  _tmpEnglish = _cursor.getString(_cursorIndexOfTitleEnglish);
                }
                final String _tmpFrench;
                if (_cursor.isNull(_cursorIndexOfTitleFrench)) {
                  _tmpFrench = null;
                } else {
                  _tmpFrench = _cursor.getString(_cursorIndexOfTitleFrench);
                }
                // Arguments follow Arabic, English, French order. The same order is used for every
                // localized group below.
                _tmpTitle = new LocalizedStringDAO(_tmpArabic,_tmpEnglish,_tmpFrench);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyArabic) && _cursor.isNull(_cursorIndexOfBodyEnglish) && _cursor.isNull(_cursorIndexOfBodyFrench)) {
                _tmpBody = null;
              } else {
                final String _tmpArabic_1;
                if (_cursor.isNull(_cursorIndexOfBodyArabic)) {
                  _tmpArabic_1 = null;
                } else {
                  _tmpArabic_1 = _cursor.getString(_cursorIndexOfBodyArabic);
                }
                final String _tmpEnglish_1;
                if (_cursor.isNull(_cursorIndexOfBodyEnglish)) {
                  _tmpEnglish_1 = null;
                } else {
                  _tmpEnglish_1 = _cursor.getString(_cursorIndexOfBodyEnglish);
                }
                final String _tmpFrench_1;
                if (_cursor.isNull(_cursorIndexOfBodyFrench)) {
                  _tmpFrench_1 = null;
                } else {
                  _tmpFrench_1 = _cursor.getString(_cursorIndexOfBodyFrench);
                }
                _tmpBody = new LocalizedStringDAO(_tmpArabic_1,_tmpEnglish_1,_tmpFrench_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlArabic) && _cursor.isNull(_cursorIndexOfUrlEnglish) && _cursor.isNull(_cursorIndexOfUrlFrench)) {
                _tmpUrl = null;
              } else {
                final String _tmpArabic_2;
                if (_cursor.isNull(_cursorIndexOfUrlArabic)) {
                  _tmpArabic_2 = null;
                } else {
                  _tmpArabic_2 = _cursor.getString(_cursorIndexOfUrlArabic);
                }
                final String _tmpEnglish_2;
                if (_cursor.isNull(_cursorIndexOfUrlEnglish)) {
                  _tmpEnglish_2 = null;
                } else {
                  _tmpEnglish_2 = _cursor.getString(_cursorIndexOfUrlEnglish);
                }
                final String _tmpFrench_2;
                if (_cursor.isNull(_cursorIndexOfUrlFrench)) {
                  _tmpFrench_2 = null;
                } else {
                  _tmpFrench_2 = _cursor.getString(_cursorIndexOfUrlFrench);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpArabic_2,_tmpEnglish_2,_tmpFrench_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextArabic) && _cursor.isNull(_cursorIndexOfConditionsTextEnglish) && _cursor.isNull(_cursorIndexOfConditionsTextFrench)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpArabic_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextArabic)) {
                  _tmpArabic_3 = null;
                } else {
                  _tmpArabic_3 = _cursor.getString(_cursorIndexOfConditionsTextArabic);
                }
                final String _tmpEnglish_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEnglish)) {
                  _tmpEnglish_3 = null;
                } else {
                  _tmpEnglish_3 = _cursor.getString(_cursorIndexOfConditionsTextEnglish);
                }
                final String _tmpFrench_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFrench)) {
                  _tmpFrench_3 = null;
                } else {
                  _tmpFrench_3 = _cursor.getString(_cursorIndexOfConditionsTextFrench);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpArabic_3,_tmpEnglish_3,_tmpFrench_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkArabic) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEnglish) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFrench)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpArabic_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkArabic)) {
                  _tmpArabic_4 = null;
                } else {
                  _tmpArabic_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkArabic);
                }
                final String _tmpEnglish_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEnglish)) {
                  _tmpEnglish_4 = null;
                } else {
                  _tmpEnglish_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEnglish);
                }
                final String _tmpFrench_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFrench)) {
                  _tmpFrench_4 = null;
                } else {
                  _tmpFrench_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFrench);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpArabic_4,_tmpEnglish_4,_tmpFrench_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextArabic) && _cursor.isNull(_cursorIndexOfShareTextEnglish) && _cursor.isNull(_cursorIndexOfShareTextFrench)) {
                _tmpShareText = null;
              } else {
                final String _tmpArabic_5;
                if (_cursor.isNull(_cursorIndexOfShareTextArabic)) {
                  _tmpArabic_5 = null;
                } else {
                  _tmpArabic_5 = _cursor.getString(_cursorIndexOfShareTextArabic);
                }
                final String _tmpEnglish_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEnglish)) {
                  _tmpEnglish_5 = null;
                } else {
                  _tmpEnglish_5 = _cursor.getString(_cursorIndexOfShareTextEnglish);
                }
                final String _tmpFrench_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFrench)) {
                  _tmpFrench_5 = null;
                } else {
                  _tmpFrench_5 = _cursor.getString(_cursorIndexOfShareTextFrench);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpArabic_5,_tmpEnglish_5,_tmpFrench_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionArabic) && _cursor.isNull(_cursorIndexOfShortDescriptionEnglish) && _cursor.isNull(_cursorIndexOfShortDescriptionFrench)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpArabic_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionArabic)) {
                  _tmpArabic_6 = null;
                } else {
                  _tmpArabic_6 = _cursor.getString(_cursorIndexOfShortDescriptionArabic);
                }
                final String _tmpEnglish_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEnglish)) {
                  _tmpEnglish_6 = null;
                } else {
                  _tmpEnglish_6 = _cursor.getString(_cursorIndexOfShortDescriptionEnglish);
                }
                final String _tmpFrench_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFrench)) {
                  _tmpFrench_6 = null;
                } else {
                  _tmpFrench_6 = _cursor.getString(_cursorIndexOfShortDescriptionFrench);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpArabic_6,_tmpEnglish_6,_tmpFrench_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlArabic) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEnglish) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFrench)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpArabic_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlArabic)) {
                  _tmpArabic_7 = null;
                } else {
                  _tmpArabic_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlArabic);
                }
                final String _tmpEnglish_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEnglish)) {
                  _tmpEnglish_7 = null;
                } else {
                  _tmpEnglish_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEnglish);
                }
                final String _tmpFrench_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFrench)) {
                  _tmpFrench_7 = null;
                } else {
                  _tmpFrench_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFrench);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpArabic_7,_tmpEnglish_7,_tmpFrench_7);
              }
              // The eight localized groups are passed in a fixed order, and any of them may be
              // null here, even though the description itself is not.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            final LocalizedStringDAO _tmpName;
            // These three columns carry no prefix, unlike the description columns. A SELECT * that
            // ever returned another column named ar, en or fr would make the lookup ambiguous.
            if (_cursor.isNull(_cursorIndexOfNameArabic) && _cursor.isNull(_cursorIndexOfNameEnglish) && _cursor.isNull(_cursorIndexOfNameFrench)) {
              _tmpName = null;
            } else {
              final String _tmpArabic_8;
              if (_cursor.isNull(_cursorIndexOfNameArabic)) {
                _tmpArabic_8 = null;
              } else {
                _tmpArabic_8 = _cursor.getString(_cursorIndexOfNameArabic);
              }
              final String _tmpEnglish_8;
              if (_cursor.isNull(_cursorIndexOfNameEnglish)) {
                _tmpEnglish_8 = null;
              } else {
                _tmpEnglish_8 = _cursor.getString(_cursorIndexOfNameEnglish);
              }
              final String _tmpFrench_8;
              if (_cursor.isNull(_cursorIndexOfNameFrench)) {
                _tmpFrench_8 = null;
              } else {
                _tmpFrench_8 = _cursor.getString(_cursorIndexOfNameFrench);
              }
              // The name is built outside the description, so it can be present while the
              // description is null, and the reverse.
              _tmpName = new LocalizedStringDAO(_tmpArabic_8,_tmpEnglish_8,_tmpFrench_8);
            }
            // The constructor arguments are positional and follow a different order from the
            // columns. Description is second and name is fifteenth. Any reordering of CouponDAO's
            // parameters has to be mirrored here, or values of the same type, such as the two
            // Floats, will silently land in the wrong fields.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource_1,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpName,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
            _result.add(_item);
          }
          // Each run builds a fresh list, so every emission of the flow is a separate snapshot of
          // the matching rows.
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when an index lookup, the
          // converter or a constructor throws partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the Callable is finalized, not after each query. The flow
        // reruns call() with this same statement on every invalidation, so releasing it sooner
        // would hand a pooled statement back while the flow can still use it.
        _statement.release();
      }
    });
  }


  // Suspending read that returns every coupon whose date window contains the current local time.
  // The is_active flag is mapped onto each coupon but does not filter the rows.
  @Override
  public Object getAllAvailable(final Continuation<? super List<CouponDAO>> $completion) {
    // Dates are compared as text, because SQLite's datetime() returns a string of the form
    // YYYY-MM-DD HH:MM:SS. start_date and end_date must be stored in that same layout for the
    // order to hold. An end_date holding only the day sorts before every later moment of that same
    // day, since the longer string with the same prefix sorts after it. Such a coupon drops out at
    // the very start of its last day. BETWEEN includes both ends, so a coupon whose end_date
    // equals the current second is still returned. A row with a NULL start_date or end_date makes
    // BETWEEN yield NULL, so that row is never returned. 'localtime' means the device's time zone
    // is used, so stored dates are read as local times, not UTC.
    final String _sql = "SELECT * FROM coupon WHERE datetime('now','localtime') BETWEEN start_date AND end_date";
    // The query has no bind parameters, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs outside a transaction, which is what false means here. It is executed off the
    // caller's thread, and the list is delivered through $completion when the coroutine resumes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is looked up by name once, before the loop. getColumnIndexOrThrow throws
          // if a name is missing from the result, so these names must match the coupon table's
          // columns exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          // getCount() is used only as the list's starting capacity. When no coupon matches, an
          // empty list is returned, never null.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStart_date;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStart_date = null;
            } else {
              _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Float _tmpMax_price;
            // Nullable numeric columns are checked with isNull first. Otherwise a NULL max_price
            // would be read as 0.0 and could not be told apart from a real zero. The same
            // reasoning applies to flatAmount, percentage, min_price and current_usage.
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMax_price = null;
            } else {
              _tmpMax_price = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            final int _tmpSource;
            // source is read with no NULL check, so the column is expected to always hold a value.
            // The stored int is turned into a Source by the converter.
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final Source _tmp_source;
            _tmp_source = __converters.toSource(_tmpSource);
            final boolean _tmpIs_active;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            // Flags are stored as integers. Any non-zero value counts as true, not just 1.
            _tmpIs_active = _tmp != 0;
            final boolean _tmpIs_flash_coupon;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIs_flash_coupon = _tmp_1 != 0;
            final boolean _tmpIs_expiry_date_visible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIs_expiry_date_visible = _tmp_2 != 0;
            final Integer _tmpFlat_amount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlat_amount = null;
            } else {
              _tmpFlat_amount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // displayInPromosFilter has three states: NULL stays null, 0 becomes false, and any
            // other value becomes true. The NULL check has to come before the conversion, or NULL
            // would be read as false.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            final Boolean _tmpDisplayInPromosFilter;
            if (_tmp_3 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_3 != 0;
            }
            final Float _tmpMin_price;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMin_price = null;
            } else {
              _tmpMin_price = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrent_usage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrent_usage = null;
            } else {
              _tmpCurrent_usage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            // The description is built only when at least one of its 24 columns is non-null. If
            // all are NULL, the coupon gets a null description rather than an object with eight
            // null parts. If any single column is set, for example only body_fr, a DescriptionDAO
            // is created and its other seven parts stay null.
            if (_cursor.isNull(_cursorIndexOfTitleAr)
                && _cursor.isNull(_cursorIndexOfTitleEn)
                && _cursor.isNull(_cursorIndexOfTitleFr)
                && _cursor.isNull(_cursorIndexOfBodyAr)
                && _cursor.isNull(_cursorIndexOfBodyEn)
                && _cursor.isNull(_cursorIndexOfBodyFr)
                && _cursor.isNull(_cursorIndexOfUrlAr)
                && _cursor.isNull(_cursorIndexOfUrlEn)
                && _cursor.isNull(_cursorIndexOfUrlFr)
                && _cursor.isNull(_cursorIndexOfConditionsTextAr)
                && _cursor.isNull(_cursorIndexOfConditionsTextEn)
                && _cursor.isNull(_cursorIndexOfConditionsTextFr)
                && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr)
                && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn)
                && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)
                && _cursor.isNull(_cursorIndexOfShareTextAr)
                && _cursor.isNull(_cursorIndexOfShareTextEn)
                && _cursor.isNull(_cursorIndexOfShareTextFr)
                && _cursor.isNull(_cursorIndexOfShortDescriptionAr)
                && _cursor.isNull(_cursorIndexOfShortDescriptionEn)
                && _cursor.isNull(_cursorIndexOfShortDescriptionFr)
                && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)
                && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)
                && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              // Each localized value becomes null only when all three languages are NULL. With
              // only title_en set, the title is LocalizedStringDAO(null, value, null), so callers
              // must still allow missing languages.
              if (_cursor.isNull(_cursorIndexOfTitleAr)
                  && _cursor.isNull(_cursorIndexOfTitleEn)
                  && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                // The constructor takes the languages in the order ar, en, fr. The same order is
                // used for every localized value below.
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr)
                  && _cursor.isNull(_cursorIndexOfBodyEn)
                  && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr)
                  && _cursor.isNull(_cursorIndexOfUrlEn)
                  && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr)
                  && _cursor.isNull(_cursorIndexOfConditionsTextEn)
                  && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)
                  && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn)
                  && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr)
                  && _cursor.isNull(_cursorIndexOfShareTextEn)
                  && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)
                  && _cursor.isNull(_cursorIndexOfShortDescriptionEn)
                  && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)
                  && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)
                  && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              // The eight parts are passed in the DescriptionDAO constructor order: title, body,
              // url, conditionsText, moreInfoLink, shareText, shortDescription, thumbnailImageUrl.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            final LocalizedStringDAO _tmpName;
            // The coupon name reads the unprefixed columns ar, en and fr. Renaming any of them
            // breaks the lookup above, which throws.
            if (_cursor.isNull(_cursorIndexOfAr)
                && _cursor.isNull(_cursorIndexOfEn)
                && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpName = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpName = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // The arguments follow the CouponDAO constructor order, not the column order. The
            // description goes second, and the name goes after serviceType. They are passed by
            // position, so swapping two arguments of the same type, such as max_price and
            // min_price, still compiles but fills the wrong fields.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStart_date,_tmpEnd_date,_tmpMax_price,_tmp_source,_tmpIs_active,_tmpIs_flash_coupon,_tmpIs_expiry_date_visible,_tmpFlat_amount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpName,_tmpDisplayInPromosFilter,_tmpMin_price,_tmpCurrent_usage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CouponDAO>> observeAllAvailable() {
    // Matches coupons whose window contains the device's local time now, inclusive at both ends.
    // When the columns hold text, BETWEEN compares them as text. So start_date and end_date must
    // use the same 'YYYY-MM-DD HH:MM:SS' local-time form that datetime() returns. A 'T' separator,
    // a zone suffix or a numeric timestamp would sort differently and give wrong matches.
    final String _sql = "SELECT * FROM coupon WHERE datetime('now','localtime') BETWEEN start_date AND end_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query only when Room sees a write to the coupon table. The time filter
    // is evaluated at that moment. A coupon that starts or expires while the table is untouched
    // stays in, or out of, the last emitted list until the next write.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"coupon"}, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so the physical column order does not
          // matter. A renamed or missing column throws IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          // Sized to the row count so the list never grows while it is filled.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            final int _tmp;
            // source is read with no null check, so this column is treated as non-null. The stored
            // int goes straight to Converters.toSource.
            _tmp = _cursor.getInt(_cursorIndexOfSource);
            final Source _tmpSource;
            _tmpSource = __converters.toSource(_tmp);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            // Any nonzero value counts as true, so 2 or -1 read as true, not only 1.
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_4;
            // Unlike the three flags above, this one stays three-state: NULL maps to null, not to
            // false.
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            if (_tmp_4 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_4 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            // The description is null only when all 24 of its columns are NULL. A single non-null
            // column anywhere yields a DescriptionDAO, and its other parts may still be null.
            if ((_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr))) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              // Each localized part follows the same rule on its own: it is null only when its ar,
              // en and fr columns are all NULL. For example, a row with only title_en set gives a
              // title of LocalizedStringDAO(null, value, null) and a null body.
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            final LocalizedStringDAO _tmpName;
            // The name comes from the unprefixed ar, en and fr columns, which are kept apart from
            // the description's prefixed ones.
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpName = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpName = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // Arguments are passed by position, not in column order. Description is second and
            // name fifteenth, matching the CouponDAO constructor. Reordering either side silently
            // swaps values of the same type.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpName,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when mapping throws, so repeated flow emissions do not
          // leak cursors.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    // COUNT(id) skips rows whose id is NULL, so it can be lower than the number of rows.
    final String _sql = "SELECT COUNT(id) FROM coupon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY always returns exactly one row with a non-null value. In
          // practice the null branches are not taken and the result is a count of 0 or more.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the flow's statement, this one is used once, so it is released together with
          // the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllAvailableCount(final Continuation<? super Integer> $completion) {
    // Same window and text-format rule as observeAllAvailable. The two conditions have to change
    // together for this count to agree with the size of that list.
    final String _sql = "SELECT COUNT(id) FROM coupon WHERE datetime('now','localtime') BETWEEN start_date AND end_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> observeAllAvailableCount() {
    // The filter compares text, because SQLite has no date type: start_date and end_date only work
    // if stored as "YYYY-MM-DD HH:MM:SS" strings in local time. Another format, or UTC values,
    // sorts differently and counts the wrong rows. BETWEEN includes both ends, so a coupon still
    // counts at the exact second of its end_date.
    final String _sql = "SELECT COUNT(id) FROM coupon WHERE datetime('now','localtime') BETWEEN start_date AND end_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the query again only when the coupon table changes. "now" is read at query
    // time, so a coupon that expires while nothing writes to the table keeps being counted until
    // the next write.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"coupon"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is closed in finally, so it is not leaked when reading or converting a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always yields exactly one row, so a table with no matching coupons gives 0.
          // COUNT(id) also skips rows whose id is NULL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is reused on every re-run of the Flow. It can be released only once
        // nothing can run call() again, which here means when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CouponDAO>> observeAlRemote() {
    // The literal 1 is compared with the raw integer in the source column, the same integer that
    // toSource decodes below. Changing how Source maps to integers changes which rows this
    // returns, without any error.
    final String _sql = "SELECT * FROM coupon WHERE source = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the count query, this one has no date filter: expired and inactive remote coupons are
    // emitted too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"coupon"}, new Callable<List<CouponDAO>>() {
      @Override
      public List<CouponDAO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the whole emission if the table lacks any of these
          // columns. The schema and this list must change together.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionstextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionstextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionstextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreinfolinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreinfolinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreinfolinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfSharetextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfSharetextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfSharetextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailimageurlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailimageurlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailimageurlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          // The list is sized from the row count to avoid regrowth. An empty result gives an empty
          // list, never null.
          final List<CouponDAO> _result = new ArrayList<CouponDAO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CouponDAO _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              // getFloat narrows the stored value to float precision. Prices with more significant
              // digits than a float holds come back rounded.
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            final int _tmpSource;
            // source is read without a NULL check. Android's getInt returns 0 for NULL, so a
            // missing source reaches toSource as 0, not as null.
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final Source _tmp;
            _tmp = __converters.toSource(_tmpSource);
            final boolean _tmpIsActive;
            final int _tmp_1;
            // The flag is true for any nonzero value. A NULL in a non-null boolean column reads as
            // 0 and becomes false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              // flatAmount is read as an int, so a REAL stored in this column loses its fractional
              // part.
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_4;
            // displayInPromosFilter keeps three states: NULL stays null, 0 becomes false, and any
            // other value becomes true.
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            if (_tmp_4 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_4 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            final boolean _tmp_5;
            // A null DescriptionDAO is returned only when all 24 description columns are NULL. A
            // stored description whose fields are all null therefore reads back as null, not as an
            // empty DescriptionDAO.
            if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionstextAr) && _cursor.isNull(_cursorIndexOfConditionstextEn) && _cursor.isNull(_cursorIndexOfConditionstextFr) && _cursor.isNull(_cursorIndexOfMoreinfolinkAr) && _cursor.isNull(_cursorIndexOfMoreinfolinkEn) && _cursor.isNull(_cursorIndexOfMoreinfolinkFr) && _cursor.isNull(_cursorIndexOfSharetextAr) && _cursor.isNull(_cursorIndexOfSharetextEn) && _cursor.isNull(_cursorIndexOfSharetextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailimageurlAr) && _cursor.isNull(_cursorIndexOfThumbnailimageurlEn) && _cursor.isNull(_cursorIndexOfThumbnailimageurlFr)) {
              _tmp_5 = true;
            } else {
              _tmp_5 = false;
            }
            if (_tmp_5) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              final boolean _tmp_6;
              // Each localized group follows the same rule as the description: it becomes null
              // only when its ar, en and fr columns are all NULL. If even one language is set, the
              // object is built and the missing languages stay null.
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmp_6 = true;
              } else {
                _tmp_6 = false;
              }
              if (_tmp_6) {
                _tmpTitle = null;
              } else {
                final String _tmpTitleAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpTitleAr = null;
                } else {
                  _tmpTitleAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpTitleEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpTitleEn = null;
                } else {
                  _tmpTitleEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpTitleFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpTitleFr = null;
                } else {
                  _tmpTitleFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                _tmpTitle = new LocalizedStringDAO(_tmpTitleAr,_tmpTitleEn,_tmpTitleFr);
              }
              final LocalizedStringDAO _tmpBody;
              final boolean _tmp_7;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmp_7 = true;
              } else {
                _tmp_7 = false;
              }
              if (_tmp_7) {
                _tmpBody = null;
              } else {
                final String _tmpBodyAr;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpBodyAr = null;
                } else {
                  _tmpBodyAr = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpBodyEn;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpBodyEn = null;
                } else {
                  _tmpBodyEn = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpBodyFr;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpBodyFr = null;
                } else {
                  _tmpBodyFr = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpBodyAr,_tmpBodyEn,_tmpBodyFr);
              }
              final LocalizedStringDAO _tmpUrl;
              final boolean _tmp_8;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmp_8 = true;
              } else {
                _tmp_8 = false;
              }
              if (_tmp_8) {
                _tmpUrl = null;
              } else {
                final String _tmpUrlAr;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpUrlAr = null;
                } else {
                  _tmpUrlAr = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpUrlEn;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpUrlEn = null;
                } else {
                  _tmpUrlEn = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpUrlFr;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpUrlFr = null;
                } else {
                  _tmpUrlFr = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpUrlAr,_tmpUrlEn,_tmpUrlFr);
              }
              final LocalizedStringDAO _tmpConditionsText;
              final boolean _tmp_9;
              if (_cursor.isNull(_cursorIndexOfConditionstextAr) && _cursor.isNull(_cursorIndexOfConditionstextEn) && _cursor.isNull(_cursorIndexOfConditionstextFr)) {
                _tmp_9 = true;
              } else {
                _tmp_9 = false;
              }
              if (_tmp_9) {
                _tmpConditionsText = null;
              } else {
                final String _tmpConditionstextAr;
                if (_cursor.isNull(_cursorIndexOfConditionstextAr)) {
                  _tmpConditionstextAr = null;
                } else {
                  _tmpConditionstextAr = _cursor.getString(_cursorIndexOfConditionstextAr);
                }
                final String _tmpConditionstextEn;
                if (_cursor.isNull(_cursorIndexOfConditionstextEn)) {
                  _tmpConditionstextEn = null;
                } else {
                  _tmpConditionstextEn = _cursor.getString(_cursorIndexOfConditionstextEn);
                }
                final String _tmpConditionstextFr;
                if (_cursor.isNull(_cursorIndexOfConditionstextFr)) {
                  _tmpConditionstextFr = null;
                } else {
                  _tmpConditionstextFr = _cursor.getString(_cursorIndexOfConditionstextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpConditionstextAr,_tmpConditionstextEn,_tmpConditionstextFr);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              final boolean _tmp_10;
              if (_cursor.isNull(_cursorIndexOfMoreinfolinkAr) && _cursor.isNull(_cursorIndexOfMoreinfolinkEn) && _cursor.isNull(_cursorIndexOfMoreinfolinkFr)) {
                _tmp_10 = true;
              } else {
                _tmp_10 = false;
              }
              if (_tmp_10) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpMoreinfolinkAr;
                if (_cursor.isNull(_cursorIndexOfMoreinfolinkAr)) {
                  _tmpMoreinfolinkAr = null;
                } else {
                  _tmpMoreinfolinkAr = _cursor.getString(_cursorIndexOfMoreinfolinkAr);
                }
                final String _tmpMoreinfolinkEn;
                if (_cursor.isNull(_cursorIndexOfMoreinfolinkEn)) {
                  _tmpMoreinfolinkEn = null;
                } else {
                  _tmpMoreinfolinkEn = _cursor.getString(_cursorIndexOfMoreinfolinkEn);
                }
                final String _tmpMoreinfolinkFr;
                if (_cursor.isNull(_cursorIndexOfMoreinfolinkFr)) {
                  _tmpMoreinfolinkFr = null;
                } else {
                  _tmpMoreinfolinkFr = _cursor.getString(_cursorIndexOfMoreinfolinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpMoreinfolinkAr,_tmpMoreinfolinkEn,_tmpMoreinfolinkFr);
              }
              final LocalizedStringDAO _tmpShareText;
              final boolean _tmp_11;
              if (_cursor.isNull(_cursorIndexOfSharetextAr) && _cursor.isNull(_cursorIndexOfSharetextEn) && _cursor.isNull(_cursorIndexOfSharetextFr)) {
                _tmp_11 = true;
              } else {
                _tmp_11 = false;
              }
              if (_tmp_11) {
                _tmpShareText = null;
              } else {
                final String _tmpSharetextAr;
                if (_cursor.isNull(_cursorIndexOfSharetextAr)) {
                  _tmpSharetextAr = null;
                } else {
                  _tmpSharetextAr = _cursor.getString(_cursorIndexOfSharetextAr);
                }
                final String _tmpSharetextEn;
                if (_cursor.isNull(_cursorIndexOfSharetextEn)) {
                  _tmpSharetextEn = null;
                } else {
                  _tmpSharetextEn = _cursor.getString(_cursorIndexOfSharetextEn);
                }
                final String _tmpSharetextFr;
                if (_cursor.isNull(_cursorIndexOfSharetextFr)) {
                  _tmpSharetextFr = null;
                } else {
                  _tmpSharetextFr = _cursor.getString(_cursorIndexOfSharetextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpSharetextAr,_tmpSharetextEn,_tmpSharetextFr);
              }
              final LocalizedStringDAO _tmpShortDescription;
              final boolean _tmp_12;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmp_12 = true;
              } else {
                _tmp_12 = false;
              }
              if (_tmp_12) {
                _tmpShortDescription = null;
              } else {
                final String _tmpShortDescriptionAr;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpShortDescriptionAr = null;
                } else {
                  _tmpShortDescriptionAr = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpShortDescriptionEn;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpShortDescriptionEn = null;
                } else {
                  _tmpShortDescriptionEn = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpShortDescriptionFr;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpShortDescriptionFr = null;
                } else {
                  _tmpShortDescriptionFr = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpShortDescriptionAr,_tmpShortDescriptionEn,_tmpShortDescriptionFr);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              final boolean _tmp_13;
              if (_cursor.isNull(_cursorIndexOfThumbnailimageurlAr) && _cursor.isNull(_cursorIndexOfThumbnailimageurlEn) && _cursor.isNull(_cursorIndexOfThumbnailimageurlFr)) {
                _tmp_13 = true;
              } else {
                _tmp_13 = false;
              }
              if (_tmp_13) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpThumbnailimageurlAr;
                if (_cursor.isNull(_cursorIndexOfThumbnailimageurlAr)) {
                  _tmpThumbnailimageurlAr = null;
                } else {
                  _tmpThumbnailimageurlAr = _cursor.getString(_cursorIndexOfThumbnailimageurlAr);
                }
                final String _tmpThumbnailimageurlEn;
                if (_cursor.isNull(_cursorIndexOfThumbnailimageurlEn)) {
                  _tmpThumbnailimageurlEn = null;
                } else {
                  _tmpThumbnailimageurlEn = _cursor.getString(_cursorIndexOfThumbnailimageurlEn);
                }
                final String _tmpThumbnailimageurlFr;
                if (_cursor.isNull(_cursorIndexOfThumbnailimageurlFr)) {
                  _tmpThumbnailimageurlFr = null;
                } else {
                  _tmpThumbnailimageurlFr = _cursor.getString(_cursorIndexOfThumbnailimageurlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpThumbnailimageurlAr,_tmpThumbnailimageurlEn,_tmpThumbnailimageurlFr);
              }
              // The eight localized groups are passed in the order title, body, url,
              // conditionsText, moreInfoLink, shareText, shortDescription, thumbnailImageUrl. Each
              // group may be null on its own.
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            final LocalizedStringDAO _tmpServiceTypes;
            final boolean _tmp_14;
            // These unprefixed ar/en/fr columns hold serviceTypes, and they are read by name from
            // SELECT *. A new column named ar, en or fr, or an embedded object without a prefix,
            // would clash with them.
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmp_14 = true;
            } else {
              _tmp_14 = false;
            }
            if (_tmp_14) {
              _tmpServiceTypes = null;
            } else {
              final String _tmpAr;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr = null;
              } else {
                _tmpAr = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpServiceTypes = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
            }
            // The arguments are positional and must follow the CouponDAO constructor's parameter
            // order. Several neighbours share a type (String, Float, Integer, boolean), so a swap
            // would still compile and silently put values in the wrong fields.
            _item = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmp,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpServiceTypes,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same reason as in observeAllAvailableCount: the statement outlives any single query run,
        // so it is returned to the pool only when the callable is collected.
        _statement.release();
      }
    });
  }


    /**
     * Reads a single coupon by its id and maps the cursor row, including its nested
     * localized descriptions, to a CouponDAO.
     */
    @Override
    public Object get(final String couponId, final Continuation<? super CouponDAO> $completion) {
        // LIMIT 1 means at most one row is read. If no coupon has this id, the method completes
        // with null.
        final String _sql = "SELECT * FROM coupon WHERE id =? LIMIT 1";
        // The argument count of 1 must equal the number of placeholders. The statement comes from
        // a shared pool and is handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes start at 1 and must match the single "?" in the query.
        int _argIndex = 1;
        // A null couponId binds SQL NULL. Since "id = NULL" never matches in SQL, that call always
        // ends with a null result rather than an error.
        if (couponId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, couponId);
        }
        // The signal lets a cancelled coroutine stop the database work started by execute.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument means the call does not open a transaction of its own. That is enough
        // here because the read is a single SELECT.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CouponDAO>() {
            @Override
            public CouponDAO call() throws Exception {
                // The query runs on the background thread chosen by CoroutinesRoom, not on the
                // caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once, by name, before reading the row.
                    // getColumnIndexOrThrow fails at once if a renamed or dropped column no longer
                    // exists, instead of returning -1 and reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                    final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
                    final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
                    final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
                    final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
                    final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
                    final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
                    final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
                    final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
                    final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
                    final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
                    final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
                    final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
                    final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
                    final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
                    final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
                    final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
                    final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
                    final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
                    final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
                    final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
                    final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
                    final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
                    final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
                    final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
                    final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
                    final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
                    final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
                    final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
                    final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
                    final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
                    final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
                    // These three unprefixed names must stay unique in the coupon table. Otherwise
                    // the lookup could resolve to a different column of the same name.
                    final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
                    final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
                    final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
                    final CouponDAO _result;
                    // Only the first row is mapped, which matches the LIMIT 1 in the query. An
                    // empty cursor goes to the else branch and yields null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpCodeName;
                        if (_cursor.isNull(_cursorIndexOfCodeName)) {
                            _tmpCodeName = null;
                        } else {
                            _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
                        }
                        final String _tmpStartDate;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStartDate = null;
                        } else {
                            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpEndDate;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEndDate = null;
                        } else {
                            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        // Numeric columns stay as boxed values so NULL survives as null. Reading
                        // them with getFloat or getInt alone would turn a missing price into 0.
                        final Float _tmpMaxPrice;
                        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                            _tmpMaxPrice = null;
                        } else {
                            _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
                        }
                        final Source _tmpSource;
                        // Source has no NULL check, so this column is expected never to be NULL.
                        // The raw int goes through Converters.toSource, and any change to how
                        // Source is stored must stay in step with that converter.
                        final int _tmp = _cursor.getInt(_cursorIndexOfSource);
                        _tmpSource = __converters.toSource(_tmp);
                        final boolean _tmpIsActive;
                        // Flags are stored as integers and read without a NULL check. Any nonzero
                        // value counts as true, so 1 and 2 both give true and only 0 gives false.
                        final int _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp_1 != 0;
                        final boolean _tmpIsFlashCoupon;
                        final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
                        _tmpIsFlashCoupon = _tmp_2 != 0;
                        final boolean _tmpIsExpiryDateVisible;
                        final int _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
                        _tmpIsExpiryDateVisible = _tmp_3 != 0;
                        final Integer _tmpFlatAmount;
                        if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
                            _tmpFlatAmount = null;
                        } else {
                            _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
                        }
                        final Float _tmpPercentage;
                        if (_cursor.isNull(_cursorIndexOfPercentage)) {
                            _tmpPercentage = null;
                        } else {
                            _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final String _tmpServiceType;
                        if (_cursor.isNull(_cursorIndexOfServiceType)) {
                            _tmpServiceType = null;
                        } else {
                            _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                        }
                        final Boolean _tmpDisplayInPromosFilter;
                        // displayInPromosFilter keeps three states, unlike the flags above. NULL
                        // gives null, 0 gives false, and any other number gives true. The
                        // intermediate Integer keeps a missing value from collapsing to false.
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
                        }
                        if (_tmp_4 == null) {
                            _tmpDisplayInPromosFilter = null;
                        } else {
                            _tmpDisplayInPromosFilter = _tmp_4 != 0;
                        }
                        final Float _tmpMinPrice;
                        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                            _tmpMinPrice = null;
                        } else {
                            _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
                        }
                        final Integer _tmpCurrentUsage;
                        if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
                            _tmpCurrentUsage = null;
                        } else {
                            _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
                        }
                        final DescriptionDAO _tmpDescription;
                        final boolean _tmp_5;
                        // The whole DescriptionDAO is null only when all 24 of its columns are
                        // NULL. If any single one holds a value, a DescriptionDAO is built, and
                        // its other parts may still be null. So a stored description whose fields
                        // were all null reads back as a null description, not as an empty object.
                        if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                            _tmp_5 = false;
                        } else {
                            _tmp_5 = true;
                        }
                        // Nested values are only read when at least one description column is
                        // present. This keeps a coupon without a description from carrying an
                        // object full of nulls.
                        if (_tmp_5) {
                            final LocalizedStringDAO _tmpTitle;
                            // Each LocalizedStringDAO is null only when all three of its language
                            // columns are NULL. If one is set, the object is built with nulls for
                            // the others. For example, title_en = "Promo" with title_ar and
                            // title_fr NULL gives LocalizedStringDAO(null, "Promo", null).
                            if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                                _tmpTitle = null;
                            } else {
                                final String _tmpAr;
                                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                                    _tmpAr = null;
                                } else {
                                    _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                                }
                                final String _tmpEn;
                                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                                    _tmpEn = null;
                                } else {
                                    _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                                }
                                final String _tmpFr;
                                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                                    _tmpFr = null;
                                } else {
                                    _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                                }
                                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
                            }
                            final LocalizedStringDAO _tmpBody;
                            if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                                _tmpBody = null;
                            } else {
                                final String _tmpAr_1;
                                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                                    _tmpAr_1 = null;
                                } else {
                                    _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                                }
                                final String _tmpEn_1;
                                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                                    _tmpEn_1 = null;
                                } else {
                                    _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                                }
                                final String _tmpFr_1;
                                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                                    _tmpFr_1 = null;
                                } else {
                                    _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                                }
                                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
                            }
                            final LocalizedStringDAO _tmpUrl;
                            if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                                _tmpUrl = null;
                            } else {
                                final String _tmpAr_2;
                                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                                    _tmpAr_2 = null;
                                } else {
                                    _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                                }
                                final String _tmpEn_2;
                                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                                    _tmpEn_2 = null;
                                } else {
                                    _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                                }
                                final String _tmpFr_2;
                                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                                    _tmpFr_2 = null;
                                } else {
                                    _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                                }
                                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
                            }
                            final LocalizedStringDAO _tmpConditionsText;
                            if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                                _tmpConditionsText = null;
                            } else {
                                final String _tmpAr_3;
                                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                                    _tmpAr_3 = null;
                                } else {
                                    _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                                }
                                final String _tmpEn_3;
                                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                                    _tmpEn_3 = null;
                                } else {
                                    _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                                }
                                final String _tmpFr_3;
                                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                                    _tmpFr_3 = null;
                                } else {
                                    _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                                }
                                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
                            }
                            final LocalizedStringDAO _tmpMoreInfoLink;
                            if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                                _tmpMoreInfoLink = null;
                            } else {
                                final String _tmpAr_4;
                                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                                    _tmpAr_4 = null;
                                } else {
                                    _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                                }
                                final String _tmpEn_4;
                                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                                    _tmpEn_4 = null;
                                } else {
                                    _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                                }
                                final String _tmpFr_4;
                                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                                    _tmpFr_4 = null;
                                } else {
                                    _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                                }
                                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
                            }
                            final LocalizedStringDAO _tmpShareText;
                            if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                                _tmpShareText = null;
                            } else {
                                final String _tmpAr_5;
                                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                                    _tmpAr_5 = null;
                                } else {
                                    _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                                }
                                final String _tmpEn_5;
                                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                                    _tmpEn_5 = null;
                                } else {
                                    _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                                }
                                final String _tmpFr_5;
                                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                                    _tmpFr_5 = null;
                                } else {
                                    _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                                }
                                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
                            }
                            final LocalizedStringDAO _tmpShortDescription;
                            if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                                _tmpShortDescription = null;
                            } else {
                                final String _tmpAr_6;
                                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                                    _tmpAr_6 = null;
                                } else {
                                    _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                                }
                                final String _tmpEn_6;
                                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                                    _tmpEn_6 = null;
                                } else {
                                    _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                                }
                                final String _tmpFr_6;
                                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                                    _tmpFr_6 = null;
                                } else {
                                    _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                                }
                                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
                            }
                            final LocalizedStringDAO _tmpThumbnailImageUrl;
                            if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                                _tmpThumbnailImageUrl = null;
                            } else {
                                final String _tmpAr_7;
                                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                                    _tmpAr_7 = null;
                                } else {
                                    _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                                }
                                final String _tmpEn_7;
                                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                                    _tmpEn_7 = null;
                                } else {
                                    _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                                }
                                final String _tmpFr_7;
                                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                                    _tmpFr_7 = null;
                                } else {
                                    _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                                }
                                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
                            }
                            _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
                        } else {
                            _tmpDescription = null;
                        }
                        final LocalizedStringDAO _tmpServiceType_1;
                        // The bare "ar", "en" and "fr" columns feed a second, localized service
                        // type, separate from the plain "serviceType" string read earlier. Both
                        // are passed to CouponDAO side by side, so renaming either column means
                        // updating this lookup and the constructor order below.
                        if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
                            _tmpServiceType_1 = null;
                        } else {
                            final String _tmpAr_8;
                            if (_cursor.isNull(_cursorIndexOfAr)) {
                                _tmpAr_8 = null;
                            } else {
                                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
                            }
                            final String _tmpEn_8;
                            if (_cursor.isNull(_cursorIndexOfEn)) {
                                _tmpEn_8 = null;
                            } else {
                                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
                            }
                            final String _tmpFr_8;
                            if (_cursor.isNull(_cursorIndexOfFr)) {
                                _tmpFr_8 = null;
                            } else {
                                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
                            }
                            _tmpServiceType_1 = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
                        }
                        // The argument order follows the CouponDAO constructor, not the column
                        // order. Description comes second, and the string and localized service
                        // types sit next to each other. Swapping two values of the same type here
                        // would compile but silently mix up fields.
                        _result = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpServiceType_1,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

  @Override
  public Flow<CouponDAO> observe(final String id) {
    final String _sql = "SELECT * FROM coupon WHERE id =?";
    // The statement comes from a shared pool and has room for one bound argument, matching the
    // single "?" in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "id = NULL" never matches in SQL, so this Flow then emits
    // null rather than throwing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The Flow re-runs the query whenever the "coupon" table is invalidated and emits each new
    // result. The table name here must match the table in the SQL, or writes will not trigger new
    // emissions. The false argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"coupon"}, new Callable<CouponDAO>() {
      @Override
      public CouponDAO call() throws Exception {
        // The cursor is not copied and has no cancellation signal, so it reads directly from the
        // database while this call runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result. Renaming a column in the
          // table without renaming it here fails on the first emission, not at compile time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          // The services-name columns have no prefix and are named plainly ar, en and fr, unlike
          // the description columns. A second group of unprefixed locale columns would clash with
          // these names.
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final CouponDAO _result;
          // Only the first row is read, and any further matches are ignored. An empty result emits
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // Numeric columns are boxed so that NULL comes back as null instead of 0. A stored
            // max_price of NULL means "no value", not a maximum of zero.
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            // Source is read without a NULL check and passed as an int to the converter. Changing
            // how the converter maps ints to Source changes the meaning of rows already stored.
            final Source _tmpSource;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSource);
            _tmpSource = __converters.toSource(_tmp);
            // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 both
            // give true and only 0 gives false.
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            // A NULL flat amount stays null, which keeps it distinct from an amount of 0.
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // Unlike the other flags, this one is nullable. NULL stays null, kept apart from
            // false, while 0 gives false and any other integer gives true.
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            if (_tmp_4 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_4 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            // Description is null only when all 24 of its columns are NULL. If any one value is
            // present, for example only body_en, a DescriptionDAO is built and the groups that are
            // all NULL stay null inside it.
            if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
              _tmpDescription = null;
            } else {
              final LocalizedStringDAO _tmpTitle;
              // Each localized group follows the same rule. It is null only when its ar, en and fr
              // columns are all NULL, so a title with only title_fr set gives
              // LocalizedStringDAO(null, null, value).
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            }
            final LocalizedStringDAO _tmpServicesName;
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpServicesName = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpServicesName = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // Arguments follow CouponDAO's constructor order, not the column order above.
            // Description is second here and servicesName comes before displayInPromosFilter, so
            // reordering the constructor's parameters requires changing this call.
            _result = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpServicesName,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, but the statement stays bound for the
          // next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read of the active coupon. It completes with a CouponDAO, or with null when no row
  // has is_active = 1. Exceptions from the query or from column lookup are passed to the
  // continuation.
  @Override
  public Object getActive(Continuation<? super CouponDAO> $completion) {
    // If several rows have is_active = 1, the query has no ORDER BY. SQLite decides which single
    // row comes back, so callers should not rely on a particular one.
    final String _sql = "SELECT * FROM coupon WHERE is_active = 1 LIMIT 1";
    // The statement comes from a shared pool and takes no bind arguments. It must be released
    // exactly once after use, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the database call instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false, so the read does not run inside a transaction. The single
    // SELECT sees one consistent snapshot on its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CouponDAO>() {
      @Override
      public CouponDAO call() throws Exception {
        // The cursor is opened inside the callable, so the query runs on the database dispatcher
        // and not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query uses SELECT *, so every column looked up here must exist in the coupon
          // table. A missing or renamed column makes getColumnIndexOrThrow throw before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          // These column names are camelCase while most others are snake_case. The lookups must
          // use the exact names the table declares.
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final CouponDAO _result;
          // Only the first row is read. An empty result, meaning no active coupon, returns null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // Nullable numeric columns are checked with isNull before reading. Otherwise getFloat
            // or getInt would turn a NULL into a number and lose the difference between "absent"
            // and zero.
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            // Temporaries are declared final and assigned on every branch. Each field is fully
            // resolved before the constructor call below.
            final Source _tmpSource;
            final int _tmp;
            // Source is read without a null check, so the source column is expected to hold an
            // integer on every row. The converter turns that stored integer back into a Source.
            _tmp = _cursor.getInt(_cursorIndexOfSource);
            _tmpSource = __converters.toSource(_tmp);
            final boolean _tmpIsActive;
            final int _tmp_1;
            // Booleans are stored as integers, and any non-zero value counts as true. For example,
            // 1 and 2 both read as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // This flag is a nullable Boolean with three states. NULL stays null, 0 becomes false,
            // and any other integer becomes true.
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            if (_tmp_4 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_4 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            // Description fields are read only after the cheap all-null check passes. A coupon
            // with no description skips 24 getString calls.
            final DescriptionDAO _tmpDescription;
            // The embedded description is built only if at least one of its 24 columns is
            // non-null. When all 24 are NULL the coupon gets a null description rather than a
            // DescriptionDAO whose parts are all null. A stored description with every field empty
            // therefore reads back as null.
            if (!(_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr))) {
              final LocalizedStringDAO _tmpTitle;
              // Each localized part follows the same rule as the description. It is null only when
              // all three language columns are NULL. If any one language is present, the object is
              // built and the missing languages stay null. For example, a title with only title_en
              // set yields a LocalizedStringDAO with null Arabic and French.
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            } else {
              _tmpDescription = null;
            }
            final LocalizedStringDAO _tmpServiceName;
            // The service name uses the bare column names ar, en and fr, with no prefix. These
            // names must stay unique in the coupon table, or getColumnIndexOrThrow could pick the
            // wrong column. Like the other localized values, it is null only when all three
            // columns are NULL.
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpServiceName = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpServiceName = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // The argument order follows the CouponDAO constructor, not the column order: the
            // description comes second and the service name follows serviceType. Reordering
            // columns or constructor parameters must keep these in step.
            _result = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpServiceName,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // After release the statement may be reused by another query, so it must not be touched
          // once this line has run.
          _statement.release();
        }
      }
    }, $completion);
  }


  @Override
  public Flow<CouponDAO> observeActive() {
    // LIMIT 1 means at most one coupon is emitted even if several rows have is_active = 1. With no
    // ORDER BY, SQLite does not define which of those rows is returned.
    final String _sql = "SELECT * FROM coupon WHERE is_active = 1 LIMIT 1";
    // The query has no bind arguments, so the statement is acquired with 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Builds a Flow that runs call() on collection and again each time the coupon table is
    // invalidated. It emits the current active coupon, or null when there is none. The false
    // argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"coupon"}, new Callable<CouponDAO>() {
      @Override
      public CouponDAO call() throws Exception {
        // The cursor is not copied into memory and no cancellation signal is given. The query runs
        // to completion on each invalidation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is resolved before the row is read. If any expected column is absent from
          // the SELECT * result, the lookup throws and the flow fails on every emission.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "code_name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "max_price");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfIsFlashCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_flash_coupon");
          final int _cursorIndexOfIsExpiryDateVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiry_date_visible");
          final int _cursorIndexOfFlatAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "flatAmount");
          final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "min_price");
          final int _cursorIndexOfCurrentUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_usage");
          final int _cursorIndexOfTitleAr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ar");
          final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
          final int _cursorIndexOfTitleFr = CursorUtil.getColumnIndexOrThrow(_cursor, "title_fr");
          final int _cursorIndexOfBodyAr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_ar");
          final int _cursorIndexOfBodyEn = CursorUtil.getColumnIndexOrThrow(_cursor, "body_en");
          final int _cursorIndexOfBodyFr = CursorUtil.getColumnIndexOrThrow(_cursor, "body_fr");
          final int _cursorIndexOfUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_ar");
          final int _cursorIndexOfUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "url_en");
          final int _cursorIndexOfUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "url_fr");
          final int _cursorIndexOfConditionsTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_ar");
          final int _cursorIndexOfConditionsTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_en");
          final int _cursorIndexOfConditionsTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionsText_fr");
          final int _cursorIndexOfMoreInfoLinkAr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_ar");
          final int _cursorIndexOfMoreInfoLinkEn = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_en");
          final int _cursorIndexOfMoreInfoLinkFr = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoLink_fr");
          final int _cursorIndexOfShareTextAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_ar");
          final int _cursorIndexOfShareTextEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_en");
          final int _cursorIndexOfShareTextFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shareText_fr");
          final int _cursorIndexOfShortDescriptionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_ar");
          final int _cursorIndexOfShortDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_en");
          final int _cursorIndexOfShortDescriptionFr = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription_fr");
          final int _cursorIndexOfThumbnailImageUrlAr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_ar");
          final int _cursorIndexOfThumbnailImageUrlEn = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_en");
          final int _cursorIndexOfThumbnailImageUrlFr = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl_fr");
          // The bare ar, en and fr columns hold the coupon name, not part of the description.
          final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "ar");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
          final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
          final CouponDAO _result;
          // An empty result, meaning no active coupon, produces null rather than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCodeName;
            if (_cursor.isNull(_cursorIndexOfCodeName)) {
              _tmpCodeName = null;
            } else {
              _tmpCodeName = _cursor.getString(_cursorIndexOfCodeName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            // Numeric columns that may be NULL are boxed, so a missing price stays null instead of
            // reading as 0.0.
            final Float _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getFloat(_cursorIndexOfMaxPrice);
            }
            // Source is read as an int without a NULL check and passed to the converter. A NULL
            // column is read as 0 by getInt, so the converter then receives 0.
            final Source _tmpSource;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSource);
            _tmpSource = __converters.toSource(_tmp);
            // The stored int is treated as a boolean where any non-zero value is true. For
            // example, 2 reads as true and 0 reads as false.
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final boolean _tmpIsFlashCoupon;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlashCoupon);
            _tmpIsFlashCoupon = _tmp_2 != 0;
            final boolean _tmpIsExpiryDateVisible;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsExpiryDateVisible);
            _tmpIsExpiryDateVisible = _tmp_3 != 0;
            final Integer _tmpFlatAmount;
            if (_cursor.isNull(_cursorIndexOfFlatAmount)) {
              _tmpFlatAmount = null;
            } else {
              _tmpFlatAmount = _cursor.getInt(_cursorIndexOfFlatAmount);
            }
            final Float _tmpPercentage;
            if (_cursor.isNull(_cursorIndexOfPercentage)) {
              _tmpPercentage = null;
            } else {
              _tmpPercentage = _cursor.getFloat(_cursorIndexOfPercentage);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            // Unlike the three flags above, this one is a nullable Boolean. A NULL column stays
            // null instead of becoming false, so callers can tell an unset flag from an explicit
            // false.
            final Boolean _tmpDisplayInPromosFilter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDisplayInPromosFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
            }
            // This null check on the boxed value keeps the NULL case apart before the non-zero
            // test is applied.
            if (_tmp_4 == null) {
              _tmpDisplayInPromosFilter = null;
            } else {
              _tmpDisplayInPromosFilter = _tmp_4 != 0;
            }
            final Float _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getFloat(_cursorIndexOfMinPrice);
            }
            final Integer _tmpCurrentUsage;
            if (_cursor.isNull(_cursorIndexOfCurrentUsage)) {
              _tmpCurrentUsage = null;
            } else {
              _tmpCurrentUsage = _cursor.getInt(_cursorIndexOfCurrentUsage);
            }
            final DescriptionDAO _tmpDescription;
            final boolean _tmp_5;
            // The description is null only when all 24 of its columns are NULL. A single non-NULL
            // column is enough to build a DescriptionDAO, with every other part left null. For
            // example, a row with only title_en set yields a description whose title is
            // LocalizedStringDAO(null, title_en, null) and whose other seven parts are null.
            if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr) && _cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr) && _cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr) && _cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr) && _cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr) && _cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
              _tmp_5 = false;
            } else {
              _tmp_5 = true;
            }
            // The eight localized parts are built only when the description exists, so an all-NULL
            // description never produces empty LocalizedStringDAO objects.
            if (_tmp_5) {
              final LocalizedStringDAO _tmpTitle;
              // Each localized part follows the same rule one level down. It is null only when its
              // ar, en and fr columns are all NULL. Otherwise it carries whichever languages are
              // present, with null for the rest.
              if (_cursor.isNull(_cursorIndexOfTitleAr) && _cursor.isNull(_cursorIndexOfTitleEn) && _cursor.isNull(_cursorIndexOfTitleFr)) {
                _tmpTitle = null;
              } else {
                final String _tmpAr;
                if (_cursor.isNull(_cursorIndexOfTitleAr)) {
                  _tmpAr = null;
                } else {
                  _tmpAr = _cursor.getString(_cursorIndexOfTitleAr);
                }
                final String _tmpEn;
                if (_cursor.isNull(_cursorIndexOfTitleEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
                }
                final String _tmpFr;
                if (_cursor.isNull(_cursorIndexOfTitleFr)) {
                  _tmpFr = null;
                } else {
                  _tmpFr = _cursor.getString(_cursorIndexOfTitleFr);
                }
                _tmpTitle = new LocalizedStringDAO(_tmpAr,_tmpEn,_tmpFr);
              }
              final LocalizedStringDAO _tmpBody;
              if (_cursor.isNull(_cursorIndexOfBodyAr) && _cursor.isNull(_cursorIndexOfBodyEn) && _cursor.isNull(_cursorIndexOfBodyFr)) {
                _tmpBody = null;
              } else {
                final String _tmpAr_1;
                if (_cursor.isNull(_cursorIndexOfBodyAr)) {
                  _tmpAr_1 = null;
                } else {
                  _tmpAr_1 = _cursor.getString(_cursorIndexOfBodyAr);
                }
                final String _tmpEn_1;
                if (_cursor.isNull(_cursorIndexOfBodyEn)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _cursor.getString(_cursorIndexOfBodyEn);
                }
                final String _tmpFr_1;
                if (_cursor.isNull(_cursorIndexOfBodyFr)) {
                  _tmpFr_1 = null;
                } else {
                  _tmpFr_1 = _cursor.getString(_cursorIndexOfBodyFr);
                }
                _tmpBody = new LocalizedStringDAO(_tmpAr_1,_tmpEn_1,_tmpFr_1);
              }
              final LocalizedStringDAO _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrlAr) && _cursor.isNull(_cursorIndexOfUrlEn) && _cursor.isNull(_cursorIndexOfUrlFr)) {
                _tmpUrl = null;
              } else {
                final String _tmpAr_2;
                if (_cursor.isNull(_cursorIndexOfUrlAr)) {
                  _tmpAr_2 = null;
                } else {
                  _tmpAr_2 = _cursor.getString(_cursorIndexOfUrlAr);
                }
                final String _tmpEn_2;
                if (_cursor.isNull(_cursorIndexOfUrlEn)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _cursor.getString(_cursorIndexOfUrlEn);
                }
                final String _tmpFr_2;
                if (_cursor.isNull(_cursorIndexOfUrlFr)) {
                  _tmpFr_2 = null;
                } else {
                  _tmpFr_2 = _cursor.getString(_cursorIndexOfUrlFr);
                }
                _tmpUrl = new LocalizedStringDAO(_tmpAr_2,_tmpEn_2,_tmpFr_2);
              }
              final LocalizedStringDAO _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsTextAr) && _cursor.isNull(_cursorIndexOfConditionsTextEn) && _cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                _tmpConditionsText = null;
              } else {
                final String _tmpAr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextAr)) {
                  _tmpAr_3 = null;
                } else {
                  _tmpAr_3 = _cursor.getString(_cursorIndexOfConditionsTextAr);
                }
                final String _tmpEn_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextEn)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _cursor.getString(_cursorIndexOfConditionsTextEn);
                }
                final String _tmpFr_3;
                if (_cursor.isNull(_cursorIndexOfConditionsTextFr)) {
                  _tmpFr_3 = null;
                } else {
                  _tmpFr_3 = _cursor.getString(_cursorIndexOfConditionsTextFr);
                }
                _tmpConditionsText = new LocalizedStringDAO(_tmpAr_3,_tmpEn_3,_tmpFr_3);
              }
              final LocalizedStringDAO _tmpMoreInfoLink;
              if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr) && _cursor.isNull(_cursorIndexOfMoreInfoLinkEn) && _cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                _tmpMoreInfoLink = null;
              } else {
                final String _tmpAr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkAr)) {
                  _tmpAr_4 = null;
                } else {
                  _tmpAr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkAr);
                }
                final String _tmpEn_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkEn)) {
                  _tmpEn_4 = null;
                } else {
                  _tmpEn_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkEn);
                }
                final String _tmpFr_4;
                if (_cursor.isNull(_cursorIndexOfMoreInfoLinkFr)) {
                  _tmpFr_4 = null;
                } else {
                  _tmpFr_4 = _cursor.getString(_cursorIndexOfMoreInfoLinkFr);
                }
                _tmpMoreInfoLink = new LocalizedStringDAO(_tmpAr_4,_tmpEn_4,_tmpFr_4);
              }
              final LocalizedStringDAO _tmpShareText;
              if (_cursor.isNull(_cursorIndexOfShareTextAr) && _cursor.isNull(_cursorIndexOfShareTextEn) && _cursor.isNull(_cursorIndexOfShareTextFr)) {
                _tmpShareText = null;
              } else {
                final String _tmpAr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextAr)) {
                  _tmpAr_5 = null;
                } else {
                  _tmpAr_5 = _cursor.getString(_cursorIndexOfShareTextAr);
                }
                final String _tmpEn_5;
                if (_cursor.isNull(_cursorIndexOfShareTextEn)) {
                  _tmpEn_5 = null;
                } else {
                  _tmpEn_5 = _cursor.getString(_cursorIndexOfShareTextEn);
                }
                final String _tmpFr_5;
                if (_cursor.isNull(_cursorIndexOfShareTextFr)) {
                  _tmpFr_5 = null;
                } else {
                  _tmpFr_5 = _cursor.getString(_cursorIndexOfShareTextFr);
                }
                _tmpShareText = new LocalizedStringDAO(_tmpAr_5,_tmpEn_5,_tmpFr_5);
              }
              final LocalizedStringDAO _tmpShortDescription;
              if (_cursor.isNull(_cursorIndexOfShortDescriptionAr) && _cursor.isNull(_cursorIndexOfShortDescriptionEn) && _cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                _tmpShortDescription = null;
              } else {
                final String _tmpAr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionAr)) {
                  _tmpAr_6 = null;
                } else {
                  _tmpAr_6 = _cursor.getString(_cursorIndexOfShortDescriptionAr);
                }
                final String _tmpEn_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionEn)) {
                  _tmpEn_6 = null;
                } else {
                  _tmpEn_6 = _cursor.getString(_cursorIndexOfShortDescriptionEn);
                }
                final String _tmpFr_6;
                if (_cursor.isNull(_cursorIndexOfShortDescriptionFr)) {
                  _tmpFr_6 = null;
                } else {
                  _tmpFr_6 = _cursor.getString(_cursorIndexOfShortDescriptionFr);
                }
                _tmpShortDescription = new LocalizedStringDAO(_tmpAr_6,_tmpEn_6,_tmpFr_6);
              }
              final LocalizedStringDAO _tmpThumbnailImageUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlEn) && _cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                _tmpThumbnailImageUrl = null;
              } else {
                final String _tmpAr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlAr)) {
                  _tmpAr_7 = null;
                } else {
                  _tmpAr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlAr);
                }
                final String _tmpEn_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlEn)) {
                  _tmpEn_7 = null;
                } else {
                  _tmpEn_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlEn);
                }
                final String _tmpFr_7;
                if (_cursor.isNull(_cursorIndexOfThumbnailImageUrlFr)) {
                  _tmpFr_7 = null;
                } else {
                  _tmpFr_7 = _cursor.getString(_cursorIndexOfThumbnailImageUrlFr);
                }
                _tmpThumbnailImageUrl = new LocalizedStringDAO(_tmpAr_7,_tmpEn_7,_tmpFr_7);
              }
              _tmpDescription = new DescriptionDAO(_tmpTitle,_tmpBody,_tmpUrl,_tmpConditionsText,_tmpMoreInfoLink,_tmpShareText,_tmpShortDescription,_tmpThumbnailImageUrl);
            } else {
              _tmpDescription = null;
            }
            final LocalizedStringDAO _tmpName;
            // The name is built from the bare ar, en and fr columns and is not gated by the
            // description check. A coupon can therefore have a name and no description, or the
            // reverse.
            if (_cursor.isNull(_cursorIndexOfAr) && _cursor.isNull(_cursorIndexOfEn) && _cursor.isNull(_cursorIndexOfFr)) {
              _tmpName = null;
            } else {
              final String _tmpAr_8;
              if (_cursor.isNull(_cursorIndexOfAr)) {
                _tmpAr_8 = null;
              } else {
                _tmpAr_8 = _cursor.getString(_cursorIndexOfAr);
              }
              final String _tmpEn_8;
              if (_cursor.isNull(_cursorIndexOfEn)) {
                _tmpEn_8 = null;
              } else {
                _tmpEn_8 = _cursor.getString(_cursorIndexOfEn);
              }
              final String _tmpFr_8;
              if (_cursor.isNull(_cursorIndexOfFr)) {
                _tmpFr_8 = null;
              } else {
                _tmpFr_8 = _cursor.getString(_cursorIndexOfFr);
              }
              _tmpName = new LocalizedStringDAO(_tmpAr_8,_tmpEn_8,_tmpFr_8);
            }
            // The arguments are positional and must follow the CouponDAO constructor order, which
            // differs from the column order. Description is second, name comes after service type,
            // and the last three are display-in-promos-filter, min price and current usage.
            // Swapping two arguments of the same type would still compile and silently mix up
            // values.
            _result = new CouponDAO(_tmpId,_tmpDescription,_tmpCodeName,_tmpStartDate,_tmpEndDate,_tmpMaxPrice,_tmpSource,_tmpIsActive,_tmpIsFlashCoupon,_tmpIsExpiryDateVisible,_tmpFlatAmount,_tmpPercentage,_tmpCurrency,_tmpServiceType,_tmpName,_tmpDisplayInPromosFilter,_tmpMinPrice,_tmpCurrentUsage);
          } else {
            _result = null;
          }
          // Null is a valid emission and means no active coupon at the time of this run.
          return _result;
        } finally {
          // The cursor is closed after every run, including when a column lookup or a conversion
          // throws.
          _cursor.close();
        }
      }

      // The statement is shared by every run of call(), which repeats on each invalidation of the
      // coupon table. It is released here, when the callable itself is collected, rather than in
      // the finally block. Releasing it after the first run would leave later re-queries with a
      // statement already returned to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that no converter instances need to be supplied from outside. Converters is created
   * directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
