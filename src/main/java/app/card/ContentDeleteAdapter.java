/*
 * Deletes one MdServiceContent row keyed by contentId: bind writes the entity's contentId into the
 * query's single placeholder. A null contentId binds NULL, which matches no row because NULL never
 * equals anything in SQL.
 */
package app.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContentDeleteAdapter extends EntityDeletionOrUpdateAdapter<ServiceContent> {
    public ContentDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ServiceContent entity) {
        String contentId = entity.contentId;
        if (contentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, contentId);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `MdServiceContent` WHERE `contentId` = ?";
    }
}
