package com.melrivo.storage.notificationCenter.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melrivo.storage.notificationCenter.model.CouponDAO;
import com.melrivo.storage.notificationCenter.model.DescriptionDAO;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;
import com.melrivo.storage.notificationCenter.model.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Every query here is exposed as a Flow that re-emits a fresh result whenever the coupon table is
 * written.
 */
@SuppressWarnings("unchecked")
public final class CouponsDao_Impl implements CouponsDao {
  private final RoomDatabase __db;

  /**
   * Decodes the stored integer in the source column into a Source. The mapping lives in
   * Converters, and observeAlRemote's literal filter depends on it.
   */
  private final Converters __converters = new Converters();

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

}
