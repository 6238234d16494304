/*
 * Shared Room statement that empties the MdSocial table; CardDaoImpl.clearSocialLinks acquires,
 * runs and releases it.
 */
package app.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SocialClearQuery extends SharedSQLiteStatement {
    public SocialClearQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM MdSocial";
    }
}
