/*
 * Shared Room statement deleting the MdSocial rows whose cardId equals its one placeholder;
 * CardDaoImpl.deleteSocialLinksByCardId binds that value before each run.
 */
package app.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SocialsByCardDeleteQuery extends SharedSQLiteStatement {
    public SocialsByCardDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM MdSocial where cardId=?";
    }
}
