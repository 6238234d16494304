/*
 * Holds one reusable statement that deletes every MdServiceHeader row; callers acquire it, execute
 * it, then release it.
 */
package app.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllHeadersQuery extends SharedSQLiteStatement {
    public DeleteAllHeadersQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MdServiceHeader";
    }
}
