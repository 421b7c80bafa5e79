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
 * The suppressions cover the raw Callable and the deprecated Room helpers used by the query code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponsDao_Impl implements CouponsDao {
  private final RoomDatabase __db;

  // One converter instance serves every query of this DAO and turns the stored source integer into
  // a Source.
  private final Converters __converters = new Converters();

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

}
