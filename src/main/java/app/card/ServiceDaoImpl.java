package app.card;

import android.database.Cursor;

import i1.t_2;
import i1.v_2;

import java.util.ArrayList;

public final class ServiceDaoImpl implements CardDao2 {
    public final HeaderDeleteAdapter __deleteAdapterOfServiceHeader;
    public final ContentDeleteAdapter __deleteAdapterOfServiceContent;
    public final HeaderInsertAdapter __insertAdapterOfServiceHeader;
    public final ContentInsertAdapter __insertAdapterOfServiceContent;
    public final HeaderUpdateAdapter __updateAdapterOfServiceHeader;

    public final i1.r_2 __db;

    public final DeleteAllHeadersQuery deleteAllHeadersQuery;

    public final DeleteHeadersByCardQuery deleteHeadersByCardQuery;

    public final DeleteAllContentQuery deleteAllContentQuery;

    public final DeleteContentByCardQuery deleteContentByCardQuery;

    public ServiceDaoImpl(i1.r_2 __db) {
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
    public final void insertContent(ServiceHeader header) {
        // Each write checks the database state, opens a transaction, marks it successful only if
        // the adapter returns, and always ends it in finally, so a thrown exception rolls the
        // write back.
        __db.b();
        __db.c();
        try {
            __insertAdapterOfServiceHeader.f(header);
            __db.m();
        } finally {
            __db.j();
        }
    }

    @Override
    public final void insertContents(ArrayList<ServiceHeader> header) {
        __db.b();
        __db.c();
        try {
            // The whole list is written inside one transaction, so a failure part way leaves none
            // of the rows committed.
            __insertAdapterOfServiceHeader.g(header);
            __db.m();
        } finally {
            __db.j();
        }
    }

    @Override
    public final void updateContent(ServiceHeader header) {
        __db.b();
        __db.c();
        try {
            // Despite the method name, this deletes the header row whose serviceId matches; it
            // runs the delete adapter, not the update adapter.
            __deleteAdapterOfServiceHeader.e(header);
            __db.m();
        } finally {
            __db.j();
        }
    }

    @Override
    public final void deleteContent(ServiceHeader header) {
        __db.b();
        __db.c();
        try {
            // Despite the method name, this runs the UPDATE adapter, rewriting every column of the
            // row whose serviceId matches; no row is removed.
            __updateAdapterOfServiceHeader.e(header);
            __db.m();
        } finally {
            __db.j();
        }
    }

    @Override
    public final void insertService(MdCardPayload payload) {
        __db.b();
        __db.c();
        try {
            __insertAdapterOfServiceContent.f(payload);
            __db.m();
        } finally {
            __db.j();
        }
    }

    @Override
    public final void insertServices(ArrayList<MdCardPayload> payload) {
        __db.b();
        __db.c();
        try {
            __insertAdapterOfServiceContent.g(payload);
            __db.m();
        } finally {
            __db.j();
        }
    }

    @Override
    public final void deleteService(MdCardPayload payload) {
        __db.b();
        __db.c();
        try {
            __deleteAdapterOfServiceContent.e(payload);
            __db.m();
        } finally {
            __db.j();
        }
    }

    @Override
    public final v_2 getServicesByCardId(String cardId) {
        // A null cardId is bound as SQL NULL, and "cardId=NULL" never matches, so a null id yields
        // an empty result rather than rows with a null cardId.
        t_2 _statement = t_2.e("SELECT * FROM MdServiceHeader where cardId=?", 1);
        int _argIndex = 1;
        if (cardId == null) {
            _statement.Q(_argIndex);
        } else {
            _statement.E(cardId, _argIndex);
        }
        // Returns an observable result tied to the MdServiceHeader table, so writes to that table
        // can trigger a reload through the loader.
        return __db.e_4.b(new String[]{"MdServiceHeader"}, new ServiceHeaderListLoader(this, _statement));
    }

    @Override
    public final v_2 getContentsByRegisterAndCard(String serviceId, String cardId) {
        t_2 _statement = t_2.e("SELECT * FROM MdServiceContent where serviceId=? AND cardId =? order by contentId", 2);
        int _argIndex = 1;
        // serviceId is bound without a null check, unlike cardId.
        _statement.E(serviceId, _argIndex);
        _argIndex = 2;
        if (cardId == null) {
            _statement.Q(_argIndex);
        } else {
            _statement.E(cardId, _argIndex);
        }
        // Rows come back ordered by contentId, which is text, so the order is by string comparison
        // ("10" sorts before "9").
        return __db.e_4.b(new String[]{"MdServiceContent"}, new ServiceContentListLoader(this, _statement));
    }

    @Override
    public final MdCardPayload getService(String serviceId, String cardId, String contentId) {
        // Returns at most one row; null if nothing matches, and a null cardId or contentId never
        // matches.
        t_2 _statement = t_2.e("SELECT * FROM MdServiceContent where serviceId=? AND cardId =? AND contentId=? limit 1", 3);
        int _argIndex = 1;
        _statement.E(serviceId, _argIndex);
        _argIndex = 2;
        if (cardId == null) {
            _statement.Q(_argIndex);
        } else {
            _statement.E(cardId, _argIndex);
        }
        _argIndex = 3;
        if (contentId == null) {
            _statement.Q(_argIndex);
        } else {
            _statement.E(contentId, _argIndex);
        }
        __db.b();
        Cursor _cursor = t8.b_2.C(__db, _statement);
        try {
            // Columns are looked up by name once, before reading the row, so the code does not
            // depend on column order in "SELECT *".
            int _cursorIndexOfContentId = a6.a_2.p(_cursor, "contentId");
            int _cursorIndexOfCardId = a6.a_2.p(_cursor, "cardId");
            int _cursorIndexOfRegisterId = a6.a_2.p(_cursor, "registerId");
            int _cursorIndexOfServiceId = a6.a_2.p(_cursor, "serviceId");
            int _cursorIndexOfTitle = a6.a_2.p(_cursor, "title");
            int _cursorIndexOfDescription = a6.a_2.p(_cursor, "description");
            MdCardPayload _result;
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
                _result = new MdCardPayload(_tmpContentId, _tmpCardId, _tmpRegisterId, _tmpServiceId, _tmpTitle, _tmpDescription);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when reading throws.
            _cursor.close();
            _statement.m();
        }
    }

    @Override
    public final void clear() {
        __db.b();
        // The compiled statement is acquired before the transaction and handed back in finally, so
        // it is returned on every path.
        m1.f_2 _stmt = deleteAllHeadersQuery.a();
        __db.c();
        try {
            _stmt.o();
            __db.m();
        } finally {
            __db.j();
            deleteAllHeadersQuery.c(_stmt);
        }
    }

    /**
     * Despite the parameter name, the value is matched against the cardId column of
     * MdServiceHeader.
     */
    @Override
    public final void deleteByRegisterId(String cardId) {
        __db.b();
        m1.f_2 _stmt = deleteHeadersByCardQuery.a();
        int _argIndex = 1;
        if (cardId == null) {
            _stmt.Q(_argIndex);
        } else {
            _stmt.E(cardId, _argIndex);
        }
        __db.c();
        try {
            _stmt.o();
            __db.m();
        } finally {
            __db.j();
            deleteHeadersByCardQuery.c(_stmt);
        }
    }

    @Override
    public final void deleteAllContents() {
        __db.b();
        m1.f_2 _stmt = deleteAllContentQuery.a();
        __db.c();
        try {
            _stmt.o();
            __db.m();
        } finally {
            __db.j();
            deleteAllContentQuery.c(_stmt);
        }
    }

    /**
     * Removes every content row for the card; a null cardId binds NULL and deletes nothing.
     */
    @Override
    public final void deleteServicesByCardId(String cardId) {
        __db.b();
        m1.f_2 _stmt = deleteContentByCardQuery.a();
        int _argIndex = 1;
        if (cardId == null) {
            _stmt.Q(_argIndex);
        } else {
            _stmt.E(cardId, _argIndex);
        }
        __db.c();
        try {
            _stmt.o();
            __db.m();
        } finally {
            __db.j();
            deleteContentByCardQuery.c(_stmt);
        }
    }
}
