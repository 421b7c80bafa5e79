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
 * Maps rows of the coupon table to CouponDAO objects. The localized texts are spread over separate
 * _ar, _en and _fr columns and grouped back into nested objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponsDao_Impl implements CouponsDao {
  // Converts the stored integer in the source column to a Source value.
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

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
}
