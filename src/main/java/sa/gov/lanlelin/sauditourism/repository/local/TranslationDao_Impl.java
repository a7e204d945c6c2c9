/*
 * Saves and looks up Translation rows in the `translation` table through Room. insertAll writes
 * one Translation, its locale and translation map as two text columns, with INSERT OR REPLACE
 * inside a transaction, so a row conflicting on a unique key is replaced. getAllLanguages selects
 * rows whose locale equals the argument and turns the first into a Translation, or returns null
 * when none match.
 */
package sa.gov.lanlelin.sauditourism.repository.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import sa.gov.lanlelin.sauditourism.repository.entity.Translation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationDao_Impl implements TranslationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Translation> __insertionAdapterOfTranslation;

  public TranslationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslation = new EntityInsertionAdapter<Translation>(__db) {
      @Override
      public String createQuery() {
        // The translation map is stored as a single string column, so whatever the entity holds
        // there is saved as one text value.
        return "INSERT OR REPLACE INTO `translation` (`locale`,`translationMap`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Translation value) {
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getTranslationMap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranslationMap());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(Translation translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslation.insert(translation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Translation getAllLanguages(String locale) {
    final String _sql = "SELECT * FROM translation where locale=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null locale binds NULL, and `locale=NULL` matches no row, so the method then returns null.
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfTranslationMap = CursorUtil.getColumnIndexOrThrow(_cursor, "translationMap");
      final Translation _result;
      // Only the first matching row is read; an empty result returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        final String _tmpTranslationMap;
        if (_cursor.isNull(_cursorIndexOfTranslationMap)) {
          _tmpTranslationMap = null;
        } else {
          _tmpTranslationMap = _cursor.getString(_cursorIndexOfTranslationMap);
        }
        _result = new Translation(_tmpLocale,_tmpTranslationMap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
