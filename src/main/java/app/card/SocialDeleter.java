/*
 * Deletes one MdSocial row by id for CardDaoImpl.removeSocialLink. The link's other fields are
 * ignored. A null id binds NULL, which an equality test never matches, so that call removes
 * nothing.
 */
package app.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SocialDeleter extends EntityDeletionOrUpdateAdapter<SocialLink> {
    public SocialDeleter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `MdSocial` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement stmt, SocialLink value) {
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.id);
        }
    }
}
