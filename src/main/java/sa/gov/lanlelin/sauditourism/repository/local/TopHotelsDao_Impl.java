/*
 * Stores and reads cached hotel entries and one hotel-filter record in a local SQLite database
 * through the Room library, by turning each entity's getters into bound statement arguments and
 * each cursor row back into a constructor call. Writes go through two insertion adapters and two
 * shared delete statements, all built once in the constructor against the same database handle and
 * reused on every call. Each insert and delete runs inside its own transaction, so a failure part
 * way rolls the whole call back. Reads acquire a pooled query, walk the cursor, and close and
 * release both in a finally block whatever happens.
 */
package sa.gov.lanlelin.sauditourism.repository.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel;
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotelFilters;

/**
 * Data-access implementation whose methods each open and finish their own database work, so
 * callers need no call order beyond building it with an open database.
 */
@SuppressWarnings("unchecked")
public final class TopHotelsDao_Impl implements TopHotelsDao {
  /**
   * Single database handle shared by the adapters, the delete statements and every query, so all
   * of them see the same transactions.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused; turns a TopHotel into the thirteen arguments of an insert-or-replace.
   */
  private final EntityInsertionAdapter<TopHotel> __insertionAdapterOfTopHotel;

  /**
   * Built once; writes a TopHotelFilters row with three arguments.
   */
  private final EntityInsertionAdapter<TopHotelFilters> __insertionAdapterOfTopHotelFilters;

  /**
   * Reusable compiled statement that empties the hotel table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearHotelsData;

  /**
   * Reusable compiled statement that empties the filters table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearFiltersData;

  public TopHotelsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopHotel = new EntityInsertionAdapter<TopHotel>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the bind indices used in bind below, so adding or moving a
        // column means renumbering every bindX call. OR REPLACE means a hotel whose key already
        // exists overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `top_hotel` (`id`,`title`,`image`,`hotelCity`,`hotelCities`,`hotelChains`,`specialOffers`,`ctaKey`,`offerCtaKey`,`ctaText`,`ctaUrl`,`total`,`hideFilters`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopHotel value) {
        // Each nullable text field is bound as SQL NULL or as its string, because binding a null
        // string directly is not allowed; the same pattern repeats for indices 2 through 11.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getHotelCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHotelCity());
        }
        if (value.getHotelCities() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHotelCities());
        }
        if (value.getHotelChains() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHotelChains());
        }
        if (value.getSpecialOffers() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpecialOffers());
        }
        if (value.getCtaKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCtaKey());
        }
        if (value.getOfferCtaKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOfferCtaKey());
        }
        if (value.getCtaText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCtaText());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCtaUrl());
        }
        // total is an int widened to long for binding, so any int value fits.
        stmt.bindLong(12, value.getTotal());
        final int _tmp;
        // SQLite has no boolean type, so hideFilters is stored as 1 for true and 0 for false; the
        // readers below turn it back with a nonzero test.
        _tmp = value.getHideFilters() ? 1 : 0;
        stmt.bindLong(13, _tmp);
      }
    };
    this.__insertionAdapterOfTopHotelFilters = new EntityInsertionAdapter<TopHotelFilters>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound pKey of 0 into NULL, so a filters object whose key is still 0 is
        // stored with a NULL key rather than key 0; if the column is an integer primary key,
        // SQLite then picks the key itself.
        return "INSERT OR REPLACE INTO `top_hotel_filters` (`pKey`,`area`,`hotelChains`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopHotelFilters value) {
        // pKey is always bound as a number; the nullif in the query above is what treats 0 as no
        // key.
        stmt.bindLong(1, value.getPKey());
        if (value.getArea() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArea());
        }
        if (value.getHotelChains() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHotelChains());
        }
      }
    };
    this.__preparedStmtOfClearHotelsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every hotel row is removed; the filters table is untouched.
        final String _query = "delete from top_hotel";
        return _query;
      }
    };
    this.__preparedStmtOfClearFiltersData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every filters row; hotel rows are untouched.
        final String _query = "delete from top_hotel_filters";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TopHotel> hotels) {
    // Room's guard against running this blocking call inside a suspending transaction on the wrong
    // thread.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row fails, endTransaction runs without
    // the success mark and none of the rows are kept. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopHotel.insert(hotels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFilters(final TopHotelFilters filters) {
    // Same pattern as insertAll for a single filters object, so a failed insert leaves the table
    // as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopHotelFilters.insert(filters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearHotelsData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // the shared compiled statement goes back for reuse on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHotelsData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHotelsData.release(_stmt);
    }
  }

  @Override
  public void clearFiltersData() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, run and release order as clearHotelsData, on the filters table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFiltersData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFiltersData.release(_stmt);
    }
  }

  @Override
  public List<TopHotel> getAllTopHotels() {
    // The aliases are listed in a fixed order because the loop below reads by position, 0 for id
    // through 12 for hideFilters; reordering this SELECT without changing those indices would put
    // values in the wrong fields.
    final String _sql = "SELECT `top_hotel`.`id` AS `id`, `top_hotel`.`title` AS `title`, `top_hotel`.`image` AS `image`, `top_hotel`.`hotelCity` AS `hotelCity`, `top_hotel`.`hotelCities` AS `hotelCities`, `top_hotel`.`hotelChains` AS `hotelChains`, `top_hotel`.`specialOffers` AS `specialOffers`, `top_hotel`.`ctaKey` AS `ctaKey`, `top_hotel`.`offerCtaKey` AS `offerCtaKey`, `top_hotel`.`ctaText` AS `ctaText`, `top_hotel`.`ctaUrl` AS `ctaUrl`, `top_hotel`.`total` AS `total`, `top_hotel`.`hideFilters` AS `hideFilters` FROM top_hotel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal; the cursor and the pooled
    // statement are freed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<TopHotel> _result = new ArrayList<TopHotel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopHotel _item;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpImage;
        if (_cursor.isNull(2)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(2);
        }
        final String _tmpHotelCity;
        if (_cursor.isNull(3)) {
          _tmpHotelCity = null;
        } else {
          _tmpHotelCity = _cursor.getString(3);
        }
        final String _tmpHotelCities;
        if (_cursor.isNull(4)) {
          _tmpHotelCities = null;
        } else {
          _tmpHotelCities = _cursor.getString(4);
        }
        final String _tmpHotelChains;
        if (_cursor.isNull(5)) {
          _tmpHotelChains = null;
        } else {
          _tmpHotelChains = _cursor.getString(5);
        }
        final String _tmpSpecialOffers;
        if (_cursor.isNull(6)) {
          _tmpSpecialOffers = null;
        } else {
          _tmpSpecialOffers = _cursor.getString(6);
        }
        final String _tmpCtaKey;
        if (_cursor.isNull(7)) {
          _tmpCtaKey = null;
        } else {
          _tmpCtaKey = _cursor.getString(7);
        }
        final String _tmpOfferCtaKey;
        if (_cursor.isNull(8)) {
          _tmpOfferCtaKey = null;
        } else {
          _tmpOfferCtaKey = _cursor.getString(8);
        }
        final String _tmpCtaText;
        if (_cursor.isNull(9)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(9);
        }
        final String _tmpCtaUrl;
        if (_cursor.isNull(10)) {
          _tmpCtaUrl = null;
        } else {
          _tmpCtaUrl = _cursor.getString(10);
        }
        final int _tmpTotal;
        // total is read as an int from position 11.
        _tmpTotal = _cursor.getInt(11);
        final boolean _tmpHideFilters;
        final int _tmp;
        _tmp = _cursor.getInt(12);
        // Any nonzero stored value reads as true, so a stored 1 gives true and 0 gives false.
        _tmpHideFilters = _tmp != 0;
        _item = new TopHotel(_tmpId,_tmpTitle,_tmpImage,_tmpHotelCity,_tmpHotelCities,_tmpHotelChains,_tmpSpecialOffers,_tmpCtaKey,_tmpOfferCtaKey,_tmpCtaText,_tmpCtaUrl,_tmpTotal,_tmpHideFilters);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TopHotelFilters getFilters() {
    // LIMIT 1 with no ORDER BY returns one row, but which row is not fixed if several are stored,
    // so callers should keep at most one filters row.
    final String _sql = "SELECT `top_hotel_filters`.`pKey` AS `pKey`, `top_hotel_filters`.`area` AS `area`, `top_hotel_filters`.`hotelChains` AS `hotelChains` FROM top_hotel_filters limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TopHotelFilters _result;
      // Returns null when the filters table is empty instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpPKey;
        // pKey is read as an int; if a NULL key was stored through nullif, the value read here
        // depends on how the cursor maps NULL to int.
        _tmpPKey = _cursor.getInt(0);
        final String _tmpArea;
        if (_cursor.isNull(1)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(1);
        }
        final String _tmpHotelChains;
        if (_cursor.isNull(2)) {
          _tmpHotelChains = null;
        } else {
          _tmpHotelChains = _cursor.getString(2);
        }
        _result = new TopHotelFilters(_tmpPKey,_tmpArea,_tmpHotelChains);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TopHotel getTopHotelById(final String topCityId) {
    // Unlike getAllTopHotels this uses SELECT *, so column positions are looked up by name below
    // instead of being hard-coded.
    final String _sql = "SELECT * FROM top_hotel where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since id = NULL is never true in SQL, that lookup finds no row
    // and the method returns null.
    if (topCityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topCityId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails loudly if the table lacks any expected column, rather than
      // reading a wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfHotelCity = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelCity");
      final int _cursorIndexOfHotelCities = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelCities");
      final int _cursorIndexOfHotelChains = CursorUtil.getColumnIndexOrThrow(_cursor, "hotelChains");
      final int _cursorIndexOfSpecialOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "specialOffers");
      final int _cursorIndexOfCtaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaKey");
      final int _cursorIndexOfOfferCtaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "offerCtaKey");
      final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaText");
      final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaUrl");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfHideFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "hideFilters");
      final TopHotel _result;
      // Only the first matching row is used; no match gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpHotelCity;
        if (_cursor.isNull(_cursorIndexOfHotelCity)) {
          _tmpHotelCity = null;
        } else {
          _tmpHotelCity = _cursor.getString(_cursorIndexOfHotelCity);
        }
        final String _tmpHotelCities;
        if (_cursor.isNull(_cursorIndexOfHotelCities)) {
          _tmpHotelCities = null;
        } else {
          _tmpHotelCities = _cursor.getString(_cursorIndexOfHotelCities);
        }
        final String _tmpHotelChains;
        if (_cursor.isNull(_cursorIndexOfHotelChains)) {
          _tmpHotelChains = null;
        } else {
          _tmpHotelChains = _cursor.getString(_cursorIndexOfHotelChains);
        }
        final String _tmpSpecialOffers;
        if (_cursor.isNull(_cursorIndexOfSpecialOffers)) {
          _tmpSpecialOffers = null;
        } else {
          _tmpSpecialOffers = _cursor.getString(_cursorIndexOfSpecialOffers);
        }
        final String _tmpCtaKey;
        if (_cursor.isNull(_cursorIndexOfCtaKey)) {
          _tmpCtaKey = null;
        } else {
          _tmpCtaKey = _cursor.getString(_cursorIndexOfCtaKey);
        }
        final String _tmpOfferCtaKey;
        if (_cursor.isNull(_cursorIndexOfOfferCtaKey)) {
          _tmpOfferCtaKey = null;
        } else {
          _tmpOfferCtaKey = _cursor.getString(_cursorIndexOfOfferCtaKey);
        }
        final String _tmpCtaText;
        if (_cursor.isNull(_cursorIndexOfCtaText)) {
          _tmpCtaText = null;
        } else {
          _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
        }
        final String _tmpCtaUrl;
        if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
          _tmpCtaUrl = null;
        } else {
          _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
        }
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final boolean _tmpHideFilters;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHideFilters);
        // Same nonzero-to-true rule as the list reader, so a stored 0 gives false.
        _tmpHideFilters = _tmp != 0;
        _result = new TopHotel(_tmpId,_tmpTitle,_tmpImage,_tmpHotelCity,_tmpHotelCities,_tmpHotelChains,_tmpSpecialOffers,_tmpCtaKey,_tmpOfferCtaKey,_tmpCtaText,_tmpCtaUrl,_tmpTotal,_tmpHideFilters);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getHotelsCount() {
    // count(id) counts only rows whose id is not NULL, so rows stored with a null id are left out
    // of the total.
    final String _sql = "select count(id) from top_hotel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always returns one row, so this branch gives the count, which is 0 on
      // an empty table; the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every field maps straight to a text, integer or 0/1 column, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
