/*
 * Turns a ServiceContent into one INSERT OR REPLACE on MdServiceContent, so writing content that
 * conflicts with a stored row overwrites that row instead of failing. ServiceDaoImpl uses this
 * adapter for both single and batch inserts, and Room calls bind once for each entity.
 */
package app.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an ServiceContent to a replacing insert into MdServiceContent; positions 1 to 6 follow the
 * column list in createQuery().
 */
public final class ContentInsertAdapter extends EntityInsertionAdapter<ServiceContent> {
    public ContentInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ServiceContent entity) {
        ServiceContent content = (ServiceContent) entity;
        String contentId = content.contentId;
        // Each nullable field is bound as SQL NULL rather than skipped. That way all six
        // placeholders hold values from this entity, and none is left over from the previous
        // entity when the statement is reused in a batch.
        if (contentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, contentId);
        }
        String cardId = content.cardId;
        if (cardId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, cardId);
        }
        String registerId = content.registerId;
        if (registerId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, registerId);
        }
        String serviceId = content.serviceId;
        if (serviceId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, serviceId);
        }
        String title = content.title;
        if (title == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, title);
        }
        String description = content.description;
        if (description == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, description);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MdServiceContent` (`contentId`,`cardId`,`registerId`,`serviceId`,`title`,`description`) VALUES (?,?,?,?,?,?)";
    }
}
