/*
 * Deletes one MdCard row by cardId for CardDaoImpl.removeCard. Only cardId is bound, so the Card's
 * other fields are ignored. A null cardId binds NULL, which an equality test never matches, so
 * nothing is deleted.
 */
package app.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CardDeleter extends EntityDeletionOrUpdateAdapter<Card> {
    public CardDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `MdCard` WHERE `cardId` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement stmt, Card value) {
        if (value.cardId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.cardId);
        }
    }
}
