/*
 * Implements ActiveServiceDao on Room. Writes go through one insertion adapter and two shared
 * delete statements, and reads go through suspend queries or an observing Flow. Every read maps
 * its rows through __readAll. Each suspend method runs its work through CoroutinesRoom.execute,
 * and writes are flagged as transactional. On insert the LocalizedStringDAO name is split into
 * three nullable columns, and on read it is rebuilt from them. Emptying the table and resetting
 * its sqlite_sequence entry are separate calls, so a caller wanting both must run clear and
 * resetTableSequence.
 */
package com.melrivo.storage.activeService.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melrivo.storage.activeService.model.ServiceLocal;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to the `activeService` table of NotificationCenterDatabase (schema version 6),
 * where a service's localized name is stored inline as name_ar / name_en / name_fr.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveServiceDao_Impl implements ActiveServiceDao {
  // Every statement, query and transaction in this class runs on this database.
  private final RoomDatabase __db;

  // Binds one ServiceLocal per execution and is reused for each element of the list passed to
  // insertAll.
  private final EntityInsertionAdapter<ServiceLocal> __insertionAdapterOfServiceLocal;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfResetTableSequence;

  public ActiveServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceLocal = new EntityInsertionAdapter<ServiceLocal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row with a clashing id overwrite the old one instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new id. For example,
        // a ServiceLocal with id 0 gets a fresh id, while one with id 7 replaces the row with id
        // 7.
        return "INSERT OR REPLACE INTO `activeService` (`id`,`service`,`displayInPromosFilter`,`name_ar`,`name_en`,`name_fr`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ServiceLocal entity) {
        // The id is bound even when it is 0, because the nullif in the query handles that case.
        statement.bindLong(1, entity.getId());
        if (entity.getService() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getService());
        }
        // Booleans are stored as 1 or 0. __readAll reads any nonzero value back as true.
        final int _tmp = entity.getDisplayInPromosFilter() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final LocalizedStringDAO _tmpName = entity.getName();
        // A null name stores NULL in all three language columns. It is then read back as a
        // LocalizedStringDAO holding three nulls, not as a null name.
        if (_tmpName != null) {
          if (_tmpName.getAr() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpName.getAr());
          }
          if (_tmpName.getEn() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpName.getEn());
          }
          if (_tmpName.getFr() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpName.getFr());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }
    };
    // Each shared statement is compiled once and lent out through acquire and release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM activeService";
        return _query;
      }
    };
    this.__preparedStmtOfResetTableSequence = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only this table's entry in sqlite_sequence. For an AUTOINCREMENT table, that
        // lets the next id start over.
        final String _query = "DELETE FROM sqlite_sequence where name = \"activeService\"";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ServiceLocal> activeServices,
      final Continuation<? super Unit> $completion) {
    // The second argument, true, marks the work as transactional.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If any row throws, endTransaction runs without
        // setTransactionSuccessful, and every row of the call is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceLocal.insert(activeServices);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the pool even if the delete throws.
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
    }, $completion);
  }

  @Override
  public Object resetTableSequence(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same shape as clear: acquire, delete inside a transaction, then release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetTableSequence.acquire();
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
          __preparedStmtOfResetTableSequence.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ServiceLocal>> $completion) {
    final String _sql = "SELECT * FROM activeService ORDER BY id";
    // The query takes no arguments. It is released in the finally block once the cursor has been
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ServiceLocal>>() {
      @Override
      @NonNull
      public List<ServiceLocal> call() throws Exception {
        // The third argument, false, reads the cursor directly instead of copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAll(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getService(final int serviceId,
      final Continuation<? super ServiceLocal> $completion) {
    final String _sql = "SELECT * FROM activeService where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // serviceId is widened to a long for binding.
    _statement.bindLong(_argIndex, serviceId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ServiceLocal>() {
      @Override
      public ServiceLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ServiceLocal> _rows = __readAll(_cursor);
          // When no row matches, the result is null. When more than one row matches, only the
          // first is returned.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ServiceLocal>> observeAll() {
    final String _sql = "SELECT * FROM activeService ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming activeService as the observed table makes the Flow rerun the query and emit a new
    // list after each write to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"activeService"}, new Callable<List<ServiceLocal>>() {
      @Override
      @NonNull
      public List<ServiceLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query object is not released here, because each emission reuses it. It is released
          // only in finalize.
          return __readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Columns are found by name, so the column order of SELECT * does not matter. A missing column
  // makes getColumnIndexOrThrow throw.
  private List<ServiceLocal> __readAll(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
    final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
    final int _cursorIndexOfAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
    final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
    final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_fr");
    // The list is sized from the row count. An empty cursor gives an empty list, never null.
    final List<ServiceLocal> _result = new ArrayList<ServiceLocal>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      final String _tmpService = _cursor.isNull(_cursorIndexOfService) ? null : _cursor.getString(_cursorIndexOfService);
      final boolean _tmpDisplayInPromosFilter = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter) != 0;
      final String _tmpAr = _cursor.isNull(_cursorIndexOfAr) ? null : _cursor.getString(_cursorIndexOfAr);
      final String _tmpEn = _cursor.isNull(_cursorIndexOfEn) ? null : _cursor.getString(_cursorIndexOfEn);
      final String _tmpFr = _cursor.isNull(_cursorIndexOfFr) ? null : _cursor.getString(_cursorIndexOfFr);
      final LocalizedStringDAO _tmpName = new LocalizedStringDAO(_tmpAr, _tmpEn, _tmpFr);
      // The constructor takes its arguments in the order id, service, name, displayInPromosFilter,
      // which differs from the column order.
      _result.add(new ServiceLocal(_tmpId, _tmpService, _tmpName, _tmpDisplayInPromosFilter));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO declares no type converters, because every column maps to a plain type.
    return Collections.emptyList();
  }
}
