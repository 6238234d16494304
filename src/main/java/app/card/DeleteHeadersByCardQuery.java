/*
 * Holds a reusable statement that deletes the MdServiceHeader rows whose cardId equals its one
 * parameter, which callers bind after acquiring it.
 */
package app.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHeadersByCardQuery extends SharedSQLiteStatement {
    public DeleteHeadersByCardQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MdServiceHeader where cardId=?";
    }
}
