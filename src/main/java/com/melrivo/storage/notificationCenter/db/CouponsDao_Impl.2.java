package com.melrivo.storage.notificationCenter.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.storage.notificationCenter.model.CouponDAO;
import com.melrivo.storage.notificationCenter.model.DescriptionDAO;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;
import com.melrivo.storage.notificationCenter.model.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data-access implementation for the coupon table. Writes go through pooled shared statements
 * inside a transaction, and reads map each cursor row by fixed column position into a CouponDAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponsDao_Impl implements CouponsDao {
  // Turns the stored integer in the source column back into a Source when rows are read.
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // Shared statements are pooled. Every acquire() must be matched by release() in a finally block,
  // or later calls cannot get the statement back.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeactivate;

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

}
