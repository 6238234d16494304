/*
 * Updates a stored MdServiceHeader row from a ServiceHeader. bind fills the five SET values in
 * column order, then binds serviceId again for the WHERE clause. The row with that serviceId gets
 * every column rewritten, including serviceId, which is set to the value it already holds.
 */
package app.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HeaderUpdateAdapter extends EntityDeletionOrUpdateAdapter<ServiceHeader> {
    public HeaderUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ServiceHeader entity) {
        ServiceHeader serviceHeader = (ServiceHeader) entity;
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
        // A null isActive writes NULL into the column rather than keeping the stored value, as
        // with every other field here.
        Integer isActive = serviceHeader.isActive;
        if (isActive == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, isActive.intValue());
        }
        // The WHERE clause matches on the same serviceId
        String whereServiceId = serviceHeader.serviceId;
        if (whereServiceId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, whereServiceId);
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort only this statement and raise an error. A
        // serviceId with no matching row updates nothing and is not an error.
        return "UPDATE OR ABORT `MdServiceHeader` SET `serviceId` = ?,`registerId` = ?,`cardId` = ?,`header` = ?,`isActive` = ? WHERE `serviceId` = ?";
    }
}
