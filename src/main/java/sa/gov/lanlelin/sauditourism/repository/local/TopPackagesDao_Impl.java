/*
 * Stores and reads tour package rows in the `top_package` table through Room, using the
 * RoomDatabase passed to the constructor. Writes go through an insertion adapter whose INSERT OR
 * REPLACE statement binds nineteen fields in a fixed column order, and through a shared DELETE
 * statement that empties the table. Each write runs in a transaction that is committed only if its
 * statement finishes without throwing. Reads acquire a RoomSQLiteQuery, run it with DBUtil.query
 * and map each cursor row back into a TopPackage through its nineteen-argument constructor. Every
 * read closes its cursor and releases its query in a finally block. The methods share only the
 * database handle and the two statement holders.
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

import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopPackagesDao_Impl implements TopPackagesDao {
  // Database every method runs against; each method first calls assertNotSuspendingTransaction,
  // which rejects a call made from inside a suspending transaction.
  private final RoomDatabase __db;

  // Supplies the insert SQL and binds one TopPackage per row; insertAll is its only user here.
  private final EntityInsertionAdapter<TopPackage> __insertionAdapterOfTopPackage;

  // Holder for the delete-all statement; every acquire must be matched by a release so the same
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearPackagesData;

  // Only wires the two statement holders to the database; no SQL runs here, since the SQL text is
  // returned later from createQuery.
  public TopPackagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopPackage = new EntityInsertionAdapter<TopPackage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing one on a unique key
        // replaces it instead of failing the insert. The column order here fixes placeholder
        // positions 1 to 19 used in bind, so adding or moving a column means renumbering bind.
        return "INSERT OR REPLACE INTO `top_package` (`id`,`title`,`description`,`image`,`price`,`discountedPrice`,`savingAmount`,`minCapacity`,`maxCapacity`,`priceType`,`priceTypeCapacity`,`personText`,`offerText`,`isFavorite`,`city`,`slug`,`link`,`total`,`cityId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopPackage value) {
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
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getDiscountedPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiscountedPrice());
        }
        if (value.getSavingAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSavingAmount());
        }
        // Capacities are Integer values bound as longs; a null capacity is stored as NULL, not as
        // 0, so reads can tell the two apart.
        if (value.getMinCapacity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMinCapacity());
        }
        if (value.getMaxCapacity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaxCapacity());
        }
        if (value.getPriceType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriceType());
        }
        if (value.getPriceTypeCapacity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPriceTypeCapacity());
        }
        if (value.getPersonText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPersonText());
        }
        if (value.getOfferText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOfferText());
        }
        // SQLite has no boolean column type, so the favorite flag is stored as 1 or 0 and read
        // back as true for any non-zero value.
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSlug());
        }
        if (value.getLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLink());
        }
        // total is a primitive int, so it is bound with no null check and is always written.
        stmt.bindLong(18, value.getTotal());
        if (value.getCityId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCityId());
        }
      }
    };
    // Shared statement that removes every row; used only by clearPackagesData.
    this.__preparedStmtOfClearPackagesData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from top_package";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a String, an int, an Integer or a boolean,
  // so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the whole list in one transaction: if any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of the batch. An empty list commits a
  // transaction that writes nothing.
  @Override
  public void insertAll(List<TopPackage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopPackage.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPackagesData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPackagesData.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not used; the caller gets no report of how many rows were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPackagesData.release(_stmt);
    }
  }

  // count(id) counts only rows whose id is not NULL, so a row stored with a null id is left out of
  // the total.
  @Override
  public int getPackagesCount() {
    final String _sql = "select count(id) from top_package";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Returns 0 when the cursor has no first row; otherwise the single count value sits in
      // column 0.
      if (_cursor.moveToFirst()) {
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

  // Reads columns by fixed positions 0 to 18, which match the order of the aliases in the SELECT
  // list; reordering that list without changing the indexes below would put values into the wrong
  // fields.
  @Override
  public List<TopPackage> getAllTopPackages() {
    final String _sql = "SELECT `top_package`.`id` AS `id`, `top_package`.`title` AS `title`, `top_package`.`description` AS `description`, `top_package`.`image` AS `image`, `top_package`.`price` AS `price`, `top_package`.`discountedPrice` AS `discountedPrice`, `top_package`.`savingAmount` AS `savingAmount`, `top_package`.`minCapacity` AS `minCapacity`, `top_package`.`maxCapacity` AS `maxCapacity`, `top_package`.`priceType` AS `priceType`, `top_package`.`priceTypeCapacity` AS `priceTypeCapacity`, `top_package`.`personText` AS `personText`, `top_package`.`offerText` AS `offerText`, `top_package`.`isFavorite` AS `isFavorite`, `top_package`.`city` AS `city`, `top_package`.`slug` AS `slug`, `top_package`.`link` AS `link`, `top_package`.`total` AS `total`, `top_package`.`cityId` AS `cityId` FROM top_package";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count up front; an empty table yields an empty list, never
      // null.
      final List<TopPackage> _result = new ArrayList<TopPackage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TopPackage _item;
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
        final String _tmpDescription;
        if (_cursor.isNull(2)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(2);
        }
        final String _tmpImage;
        if (_cursor.isNull(3)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(3);
        }
        final String _tmpPrice;
        if (_cursor.isNull(4)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(4);
        }
        final String _tmpDiscountedPrice;
        if (_cursor.isNull(5)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getString(5);
        }
        final String _tmpSavingAmount;
        if (_cursor.isNull(6)) {
          _tmpSavingAmount = null;
        } else {
          _tmpSavingAmount = _cursor.getString(6);
        }
        // Capacity columns are read with getInt only when not NULL, so a missing capacity stays
        // null rather than becoming 0.
        final Integer _tmpMinCapacity;
        if (_cursor.isNull(7)) {
          _tmpMinCapacity = null;
        } else {
          _tmpMinCapacity = _cursor.getInt(7);
        }
        final Integer _tmpMaxCapacity;
        if (_cursor.isNull(8)) {
          _tmpMaxCapacity = null;
        } else {
          _tmpMaxCapacity = _cursor.getInt(8);
        }
        final String _tmpPriceType;
        if (_cursor.isNull(9)) {
          _tmpPriceType = null;
        } else {
          _tmpPriceType = _cursor.getString(9);
        }
        final Integer _tmpPriceTypeCapacity;
        if (_cursor.isNull(10)) {
          _tmpPriceTypeCapacity = null;
        } else {
          _tmpPriceTypeCapacity = _cursor.getInt(10);
        }
        final String _tmpPersonText;
        if (_cursor.isNull(11)) {
          _tmpPersonText = null;
        } else {
          _tmpPersonText = _cursor.getString(11);
        }
        final String _tmpOfferText;
        if (_cursor.isNull(12)) {
          _tmpOfferText = null;
        } else {
          _tmpOfferText = _cursor.getString(12);
        }
        final boolean _tmpIsFavorite;
        final int _tmp;
        // The favorite flag is read with no NULL check and turned into a boolean by comparing with
        // 0, mirroring the 1 or 0 written in bind.
        _tmp = _cursor.getInt(13);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpCity;
        if (_cursor.isNull(14)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(14);
        }
        final String _tmpSlug;
        if (_cursor.isNull(15)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(15);
        }
        final String _tmpLink;
        if (_cursor.isNull(16)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(16);
        }
        final int _tmpTotal;
        // total is read as a primitive int with no NULL check, matching the always-bound value on
        // insert.
        _tmpTotal = _cursor.getInt(17);
        final String _tmpCityId;
        if (_cursor.isNull(18)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(18);
        }
        // Arguments must follow the TopPackage constructor's parameter order, which is the same as
        // the column order used by the insert.
        _item = new TopPackage(_tmpId,_tmpTitle,_tmpDescription,_tmpImage,_tmpPrice,_tmpDiscountedPrice,_tmpSavingAmount,_tmpMinCapacity,_tmpMaxCapacity,_tmpPriceType,_tmpPriceTypeCapacity,_tmpPersonText,_tmpOfferText,_tmpIsFavorite,_tmpCity,_tmpSlug,_tmpLink,_tmpTotal,_tmpCityId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses SELECT *, so column positions are looked up by name with getColumnIndexOrThrow, which
  // throws if a named column is absent from the result.
  @Override
  public TopPackage getTopPackageById(String id) {
    final String _sql = "SELECT * FROM top_package where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row in SQL, so a null id always produces a
    // null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscountedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountedPrice");
      final int _cursorIndexOfSavingAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savingAmount");
      final int _cursorIndexOfMinCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "minCapacity");
      final int _cursorIndexOfMaxCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCapacity");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "priceType");
      final int _cursorIndexOfPriceTypeCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTypeCapacity");
      final int _cursorIndexOfPersonText = CursorUtil.getColumnIndexOrThrow(_cursor, "personText");
      final int _cursorIndexOfOfferText = CursorUtil.getColumnIndexOrThrow(_cursor, "offerText");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final TopPackage _result;
      // Only the first matching row is turned into a TopPackage; any further rows are ignored.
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
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpDiscountedPrice;
        if (_cursor.isNull(_cursorIndexOfDiscountedPrice)) {
          _tmpDiscountedPrice = null;
        } else {
          _tmpDiscountedPrice = _cursor.getString(_cursorIndexOfDiscountedPrice);
        }
        final String _tmpSavingAmount;
        if (_cursor.isNull(_cursorIndexOfSavingAmount)) {
          _tmpSavingAmount = null;
        } else {
          _tmpSavingAmount = _cursor.getString(_cursorIndexOfSavingAmount);
        }
        final Integer _tmpMinCapacity;
        if (_cursor.isNull(_cursorIndexOfMinCapacity)) {
          _tmpMinCapacity = null;
        } else {
          _tmpMinCapacity = _cursor.getInt(_cursorIndexOfMinCapacity);
        }
        final Integer _tmpMaxCapacity;
        if (_cursor.isNull(_cursorIndexOfMaxCapacity)) {
          _tmpMaxCapacity = null;
        } else {
          _tmpMaxCapacity = _cursor.getInt(_cursorIndexOfMaxCapacity);
        }
        final String _tmpPriceType;
        if (_cursor.isNull(_cursorIndexOfPriceType)) {
          _tmpPriceType = null;
        } else {
          _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
        }
        final Integer _tmpPriceTypeCapacity;
        if (_cursor.isNull(_cursorIndexOfPriceTypeCapacity)) {
          _tmpPriceTypeCapacity = null;
        } else {
          _tmpPriceTypeCapacity = _cursor.getInt(_cursorIndexOfPriceTypeCapacity);
        }
        final String _tmpPersonText;
        if (_cursor.isNull(_cursorIndexOfPersonText)) {
          _tmpPersonText = null;
        } else {
          _tmpPersonText = _cursor.getString(_cursorIndexOfPersonText);
        }
        final String _tmpOfferText;
        if (_cursor.isNull(_cursorIndexOfOfferText)) {
          _tmpOfferText = null;
        } else {
          _tmpOfferText = _cursor.getString(_cursorIndexOfOfferText);
        }
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final String _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
        }
        _result = new TopPackage(_tmpId,_tmpTitle,_tmpDescription,_tmpImage,_tmpPrice,_tmpDiscountedPrice,_tmpSavingAmount,_tmpMinCapacity,_tmpMaxCapacity,_tmpPriceType,_tmpPriceTypeCapacity,_tmpPersonText,_tmpOfferText,_tmpIsFavorite,_tmpCity,_tmpSlug,_tmpLink,_tmpTotal,_tmpCityId);
      } else {
        // No matching row gives null, so callers must handle a missing package.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
