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
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponsDao_Impl implements CouponsDao {
  private final RoomDatabase __db;

  // One converter instance serves every query in this DAO. It maps stored integers to Source
  // values.
  private final Converters __converters = new Converters();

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

}
