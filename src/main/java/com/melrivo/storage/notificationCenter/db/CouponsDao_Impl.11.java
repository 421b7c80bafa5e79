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

/**
 * This class maps the flat coupon table to a CouponDAO with nested description and localized
 * fields. Column names here must match the table exactly, because every lookup is done by name.
 */
public final class CouponsDao_Impl implements CouponsDao {
    private final RoomDatabase __db;

    /**
     * A single Converters instance is reused for every row read through this DAO. Here it only
     * turns the stored Source int back into a Source.
     */
    private final Converters __converters = new Converters();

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
}
