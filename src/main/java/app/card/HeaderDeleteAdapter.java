/*
 * Deletes one MdServiceHeader row keyed by serviceId: bind writes the header's serviceId into the
 * query's only placeholder. A null serviceId binds NULL, which in SQL matches no row.
 */
package app.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HeaderDeleteAdapter extends EntityDeletionOrUpdateAdapter<ServiceHeader> {
    public HeaderDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ServiceHeader entity) {
        String serviceId = entity.serviceId;
        if (serviceId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serviceId);
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `MdServiceHeader` WHERE `serviceId` = ?";
    }
}
