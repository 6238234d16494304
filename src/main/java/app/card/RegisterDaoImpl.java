/*
 * Implements the register DAO on a Room database: inserting and deleting saved cards, inserting
 * and clearing inquiries, and reading both tables by card id. The write adapters and the prepared
 * delete are built once in the constructor over the one shared database. Each write opens its own
 * transaction and marks it successful only after the statement returns, so an exception rolls it
 * back. Each direct read acquires a pooled query, binds its arguments, maps cursor rows to
 * entities keeping SQL NULL as null, then closes the cursor and releases the query in a finally
 * block. observeSaveCards instead hands its query to a SaveCardCallable.
 */
package app.card;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class RegisterDaoImpl implements RegisterDao {
  /**
   * SaveCardCallable reads the database through this field each time it runs its query.
   */
  public final RoomDatabase __db;

  public final InquiryInsert __insertionAdapterOfInquiry;

  public final SaveCardInsert __insertionAdapterOfSaveCard;

  public final SaveCardDelete __deletionAdapterOfSaveCard;

  /**
   * The one compiled DELETE statement, acquired and released around each clearInquiries call so it
   * can be reused.
   */
  public final InquiryDeleteAll __preparedStmtOfDeleteAll;

  @Override
  public final void clearInquiries() {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // call is not allowed.
    this.__db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement; the release in the finally block returns it even
    // when the delete throws, and without that release later calls would each compile a fresh
    // statement.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits the delete; if executeUpdateDelete
      // throws, this line is skipped and endTransaction rolls back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public final LiveData<List<SaveCard>> observeSaveCards() {
    final String _sql = "SELECT * FROM MdSaveCard";
    // The query takes zero bound arguments. It is not released here, because SaveCardCallable
    // holds it and releases it in its finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the callable outside a transaction; the invalidation tracker re-runs
    // it to refresh the LiveData when MdSaveCard changes.
    return this.__db.getInvalidationTracker().createLiveData(new String[] {"MdSaveCard"}, false, new SaveCardCallable(this, _statement));
  }

  @Override
  public final void insertSaveCard(SaveCard saveCard) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The single-entity insert runs the insert-or-replace statement once; a SaveCard whose id is
      // 0 binds NULL for id through nullif(?, 0).
      this.__insertionAdapterOfSaveCard.insert(saveCard);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public final void insertInquiries(ArrayList<Inquiry> items) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The list overload binds and executes the statement once per item inside this one
      // transaction, so a failure on any item rolls back the whole batch; an empty list inserts
      // nothing.
      this.__insertionAdapterOfInquiry.insert(items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public final void deleteSaveCard(SaveCard item) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes the MdSaveCard row whose id matches; no column is updated.
      this.__deletionAdapterOfSaveCard.handle(item);
      // The row count from handle is discarded, so deleting a card that has no matching id still
      // commits normally.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Every adapter and the prepared delete are built against the same database, so they share its
   * connections and transactions.
   */
  public RegisterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInquiry = new InquiryInsert(__db);
    this.__insertionAdapterOfSaveCard = new SaveCardInsert(__db);
    this.__deletionAdapterOfSaveCard = new SaveCardDelete(__db);
    this.__preparedStmtOfDeleteAll = new InquiryDeleteAll(__db);
  }

  @Override
  public final ArrayList getSaveCardsByCardId(String cardId) {
    final String _sql = "SELECT * FROM MdSaveCard  where cardId=?";
    final int _argCount = 1;
    // acquire takes a query sized for one argument from Room's shared pool; the release in the
    // finally block below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // A null cardId binds SQL NULL, and because cardId=NULL is never true in SQL, the result is
    // then an empty list rather than the rows whose cardId is null.
    if (cardId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cardId);
    }
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up the indexes by name means the column order of SELECT * does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final ArrayList<SaveCard> _result = new ArrayList<SaveCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SaveCard _item;
        final long _tmpId;
        // The id is read directly as a long, unlike the six text columns, which go through a null
        // check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpRegisterId;
        if (_cursor.isNull(_cursorIndexOfRegisterId)) {
          _tmpRegisterId = null;
        } else {
          _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
        }
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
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
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        // The constructor arguments run id, registerId, cardId, title, description, businessType,
        // logo, the same order SaveCardCallable uses.
        _item = new SaveCard(_tmpId,_tmpRegisterId,_tmpCardId,_tmpTitle,_tmpDescription,_tmpBusinessType,_tmpLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on every path including exceptions, so
      // the pooled query goes back to Room for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList getInquiriesByCardAndDate(String cardId, String createDate) {
    // LIKE ? || '%' is a prefix match: a createDate argument "ab" matches stored values such as
    // "ab" and "abc" but not "xab". Any % or _ inside the argument also acts as a wildcard. Rows
    // come back with the largest id first, under SQLite's comparison of the stored values.
    final String _sql = "SELECT * FROM MdInquiry  where cardId=? and createDate LIKE ? || '%'  order by id desc";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Unlike getSaveCardsByCardId, neither argument is checked for null before binding.
    _statement.bindString(1, cardId);
    _statement.bindString(2, createDate);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final ArrayList<Inquiry> _result = new ArrayList<Inquiry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Inquiry _item;
        final String _tmpId;
        // The Inquiry id is text, unlike SaveCard's long id, so it goes through the same null
        // check as the other columns.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRegisterId;
        if (_cursor.isNull(_cursorIndexOfRegisterId)) {
          _tmpRegisterId = null;
        } else {
          _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
        }
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpEmailId;
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _tmpEmailId = null;
        } else {
          _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        // The argument order matches the column list in InquiryInsert: id, registerId, cardId,
        // businessType, name, number, description, emailId, createDate.
        _item = new Inquiry(_tmpId,_tmpRegisterId,_tmpCardId,_tmpBusinessType,_tmpName,_tmpNumber,_tmpDescription,_tmpEmailId,_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final ArrayList getInquiriesByCardId(String cardId) {
    // The row mapping is the same as in getInquiriesByCardAndDate, but there is no date filter and
    // no order by, so rows come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM MdInquiry  where cardId=?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(1, cardId);
    this.__db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final ArrayList<Inquiry> _result = new ArrayList<Inquiry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Inquiry _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRegisterId;
        if (_cursor.isNull(_cursorIndexOfRegisterId)) {
          _tmpRegisterId = null;
        } else {
          _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
        }
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpEmailId;
        if (_cursor.isNull(_cursorIndexOfEmailId)) {
          _tmpEmailId = null;
        } else {
          _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
        }
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item = new Inquiry(_tmpId,_tmpRegisterId,_tmpCardId,_tmpBusinessType,_tmpName,_tmpNumber,_tmpDescription,_tmpEmailId,_tmpCreateDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
