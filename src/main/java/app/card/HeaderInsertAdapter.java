/*
 * Writes a ServiceHeader into MdServiceHeader for both the single and batch header inserts of
 * ServiceDaoImpl. Each of the five fields is bound as SQL NULL when null, so no placeholder keeps
 * a value from an earlier entity in a batch.
 */
package app.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a ServiceHeader to an insert that replaces any existing row with the same key; bind
 * positions 1 to 5 must match the column order in createQuery().
 */
public final class HeaderInsertAdapter extends EntityInsertionAdapter<ServiceHeader> {
    public HeaderInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ServiceHeader entity) {
        ServiceHeader serviceHeader = (ServiceHeader) entity;
        // serviceId, bound at position 1, is the column that the header delete and update adapters
        // match on.
        String serviceId = serviceHeader.serviceId;
        if (serviceId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, serviceId);
        }
        String registerId = serviceHeader.registerId;
        if (registerId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, registerId);
        }
        String cardId = serviceHeader.cardId;
        if (cardId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, cardId);
        }
        String header = serviceHeader.header;
        if (header == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, header);
        }
        // isActive is a boxed Integer, so it can be null and then binds NULL. Otherwise its int
        // value is widened to the long that bindLong takes; 1 is stored as 1.
        Integer isActive = serviceHeader.isActive;
        if (isActive == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, isActive.intValue());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MdServiceHeader` (`serviceId`,`registerId`,`cardId`,`header`,`isActive`) VALUES (?,?,?,?,?)";
    }
}
