/*
 * Implements ServiceDao over a Room database for the MdServiceHeader and MdServiceContent tables.
 * The constructor builds one adapter or shared statement per write operation, all on the same
 * database. Each write method wraps its adapter or statement in its own transaction, which commits
 * only when the call completes without an exception. Reads come in two forms: LiveData queries
 * that Room re-runs when their table changes, and one synchronous lookup that returns a single row
 * or null.
 */
package app.card;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDaoImpl implements ServiceDao {
    /**
     * Each adapter binds one entity type to one SQL statement. The delete and update adapters
     * match rows by contentId or serviceId, and the insert adapters replace conflicting rows.
     */
    public final HeaderDeleteAdapter __deleteAdapterOfServiceHeader;
    public final ContentDeleteAdapter __deleteAdapterOfServiceContent;
    public final HeaderInsertAdapter __insertAdapterOfServiceHeader;
    public final ContentInsertAdapter __insertAdapterOfServiceContent;
    public final HeaderUpdateAdapter __updateAdapterOfServiceHeader;

    public final RoomDatabase __db;

    /**
     * Shared statements are compiled once and reused. Each method acquires one before use and
     * releases it in a finally block, so a later call can reuse it.
     */
    public final DeleteAllHeadersQuery deleteAllHeadersQuery;

    public final DeleteHeadersByCardQuery deleteHeadersByCardQuery;

    public final DeleteAllContentQuery deleteAllContentQuery;

    public final DeleteContentByCardQuery deleteContentByCardQuery;

    /**
     * All adapters and statements use the database passed here, so they take part in its
     * transactions.
     */
    public ServiceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfServiceHeader = new HeaderInsertAdapter(__db);
        this.__insertAdapterOfServiceContent = new ContentInsertAdapter(__db);
        this.__deleteAdapterOfServiceHeader = new HeaderDeleteAdapter(__db);
        this.__deleteAdapterOfServiceContent = new ContentDeleteAdapter(__db);
        this.__updateAdapterOfServiceHeader = new HeaderUpdateAdapter(__db);
        this.deleteAllHeadersQuery = new DeleteAllHeadersQuery(__db);
        this.deleteHeadersByCardQuery = new DeleteHeadersByCardQuery(__db);
        this.deleteAllContentQuery = new DeleteAllContentQuery(__db);
        this.deleteContentByCardQuery = new DeleteContentByCardQuery(__db);
    }

    @Override
    public final void insertHeader(ServiceHeader header) {
        // Every write follows the same shape: assert that no suspending transaction is open,
        // begin, run, mark successful, and end in finally. If the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the work back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfServiceHeader.insert(header);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insertHeaders(ArrayList<ServiceHeader> headers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All headers are written inside one transaction, so a failure on any element rolls
            // back the whole batch; an empty list writes nothing.
            __insertAdapterOfServiceHeader.insert(headers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void updateHeader(ServiceHeader header) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites every column of the header row whose serviceId matches.
            __updateAdapterOfServiceHeader.handle(header);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void deleteHeader(ServiceHeader header) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Removes the header row whose serviceId matches.
            __deleteAdapterOfServiceHeader.handle(header);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insertContent(ServiceContent content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A conflicting stored row is replaced instead of raising an error, because the
            // adapter's statement is INSERT OR REPLACE.
            __insertAdapterOfServiceContent.insert(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insertContents(ArrayList<ServiceContent> contents) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfServiceContent.insert(contents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void deleteContent(ServiceContent content) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Matches on contentId only, so a null contentId deletes nothing.
            __deleteAdapterOfServiceContent.handle(content);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final LiveData<List<ServiceHeader>> getHeadersByCardId(String cardId) {
        // acquire takes a pooled query object sized for one argument; argument indexes are
        // 1-based, as in SQLite.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MdServiceHeader where cardId=?", 1);
        int _argIndex = 1;
        if (cardId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardId);
        }
        // Room's invalidation tracker watches MdServiceHeader and re-runs the query whenever that
        // table is written, pushing a fresh list to observers. The false argument means the query
        // runs outside a transaction. A null cardId binds NULL, so the list comes back empty.
        return __db.getInvalidationTracker().createLiveData(new String[]{"MdServiceHeader"}, false, new ServiceHeaderCallable(this, _statement));
    }

    @Override
    public final LiveData<List<ServiceContent>> getContentsByServiceAndCard(String serviceId, String cardId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MdServiceContent where serviceId=? AND cardId =? order by contentId", 2);
        int _argIndex = 1;
        // serviceId is bound with bindString and has no null branch, unlike cardId, so callers
        // must pass a non-null serviceId.
        _statement.bindString(_argIndex, serviceId);
        _argIndex = 2;
        if (cardId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardId);
        }
        // Only MdServiceContent is watched, so header changes do not refresh this list; rows
        // arrive sorted by contentId.
        return __db.getInvalidationTracker().createLiveData(new String[]{"MdServiceContent"}, false, new ContentCallable(this, _statement));
    }

    @Override
    public final ServiceContent getContent(String serviceId, String cardId, String contentId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MdServiceContent where serviceId=? AND cardId =? AND contentId=? limit 1", 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, serviceId);
        _argIndex = 2;
        if (cardId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardId);
        }
        _argIndex = 3;
        if (contentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contentId);
        }
        // Unlike the LiveData queries, this one runs immediately on the calling thread.
        __db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory, and the null
        // cancellation signal means the query cannot be cancelled.
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
            int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            ServiceContent _result;
            // With limit 1 there is at most one row, and when none matches, moveToFirst fails and
            // null is returned. Each column is read as null when the stored value is NULL.
            if (_cursor.moveToFirst()) {
                String _tmpContentId;
                if (_cursor.isNull(_cursorIndexOfContentId)) {
                    _tmpContentId = null;
                } else {
                    _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
                }
                String _tmpCardId;
                if (_cursor.isNull(_cursorIndexOfCardId)) {
                    _tmpCardId = null;
                } else {
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                }
                String _tmpRegisterId;
                if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                    _tmpRegisterId = null;
                } else {
                    _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
                }
                String _tmpServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpServiceId = null;
                } else {
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
                }
                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Constructor order is contentId, cardId, registerId, serviceId, title,
                // description, the same order as the insert adapter's columns.
                _result = new ServiceContent(_tmpContentId, _tmpCardId, _tmpRegisterId, _tmpServiceId, _tmpTitle, _tmpDescription);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and pooled query are released even if reading throws, so the query object
            // goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void deleteAllHeaders() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released in finally
        // after it ends, so it is returned even when the delete fails.
        SupportSQLiteStatement _stmt = deleteAllHeadersQuery.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteAllHeadersQuery.release(_stmt);
        }
    }

    /**
     * Removes every header row for the card; a null cardId binds NULL and deletes nothing.
     */
    @Override
    public final void deleteHeadersByCardId(String cardId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteHeadersByCardQuery.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction begins. This method's statement touches
        // only MdServiceHeader, so the card's content rows need a separate deleteContentsByCardId
        // call.
        if (cardId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteHeadersByCardQuery.release(_stmt);
        }
    }

    @Override
    public final void deleteAllContents() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteAllContentQuery.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteAllContentQuery.release(_stmt);
        }
    }

    @Override
    public final void deleteContentsByCardId(String cardId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteContentByCardQuery.acquire();
        int _argIndex = 1;
        // A null cardId binds NULL, which matches no row, so nothing is deleted.
        if (cardId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            deleteContentByCardQuery.release(_stmt);
        }
    }
}
