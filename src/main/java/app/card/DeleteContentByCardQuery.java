/*
 * Holds a reusable statement that deletes the MdServiceContent rows whose cardId equals its one
 * parameter, which callers bind after acquiring it.
 */
package app.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteContentByCardQuery extends SharedSQLiteStatement {
    public DeleteContentByCardQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MdServiceContent where cardId=?";
    }
}
