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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads coupon rows into CouponDAO objects. The coupon table stores the nested description and
 * name objects as flat per-language columns, and this class reassembles them.
 */
public final class CouponsDao_Impl implements CouponsDao {
  private final RoomDatabase __db;

  /**
   * Converters maps the stored int to Source when a row is read.
   */
  private final Converters __converters = new Converters();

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
