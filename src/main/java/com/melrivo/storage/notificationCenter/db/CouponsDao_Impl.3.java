package com.melrivo.storage.notificationCenter.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melrivo.storage.notificationCenter.model.CouponDAO;
import com.melrivo.storage.notificationCenter.model.DescriptionDAO;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;
import com.melrivo.storage.notificationCenter.model.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads coupon rows and maps them, column by column, into CouponDAO objects with nested
 * DescriptionDAO and LocalizedStringDAO values. Both queries select the same 43 columns in the
 * same order, and every index read below depends on that list. Adding, removing or reordering a
 * column means changing each getX index and both constructor calls together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponsDao_Impl implements CouponsDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  @NonNull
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
}
