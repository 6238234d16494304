/*
 * Writes SocialLink objects into MdSocial for CardDaoImpl's insertSocialLink and
 * insertSocialLinks. Because the statement is INSERT OR REPLACE, a row that collides with an
 * existing one on a uniqueness constraint replaces it instead of failing. bind fills placeholders
 * 1 to 7 in the order of the column list, writing SQL NULL for a null field. Adding a column means
 * changing the query and this index order together.
 */
package app.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SocialInserter extends EntityInsertionAdapter<SocialLink> {
    public SocialInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `MdSocial` (`id`,`registerId`,`cardId`,`title`,`header`,`type`,`link`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, SocialLink value) {
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.id);
        }
        if (value.registerId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.registerId);
        }
        if (value.cardId == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.cardId);
        }
        if (value.title == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.title);
        }
        if (value.header == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.header);
        }
        if (value.type == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.type);
        }
        if (value.link == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.link);
        }
    }
}
