package com.melrivo.storage.notificationCenter.db;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import kotlin.coroutines.Continuation;

/**
 * Maps rows of the coupon table to CouponDAO objects. Column names, nullability checks and
 * constructor argument order must all match the entity's schema, or reads fail at runtime or put
 * values in the wrong fields.
 */
public final class CouponsDao_Impl implements CouponsDao {
  /**
   * Used only to turn the integer stored in the source column back into a Source value.
   */
  private final Converters __converters = new Converters();
  private final RoomDatabase __db;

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
}
