/*
 * Shared Room statement that deletes every MdCard row; CardDaoImpl.clearCards acquires, runs and
 * then releases it.
 */
package app.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CardClearQuery extends SharedSQLiteStatement {
    public CardClearQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM MdCard";
    }
}
