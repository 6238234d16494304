/*
 * Binds a SaveCard's long id and six nullable strings into an insert-or-replace on MdSaveCard;
 * positions 1 to 7 follow the column list in createQuery.
 */
package app.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SaveCardInsert extends EntityInsertionAdapter<SaveCard> {
  public SaveCardInsert(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns a bound id of 0 into NULL, so a SaveCard with id 0 never writes 0 as its
    // id. Any other id is stored as given, and OR REPLACE overwrites a row that conflicts with it.
    return "INSERT OR REPLACE INTO `MdSaveCard` (`id`,`registerId`,`cardId`,`title`,`description`,`businessType`,`logo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, SaveCard entity) {
    SaveCard card = (SaveCard)entity;
    // The id is a primitive long with no null branch; 0 is the one value that nullif turns into
    // NULL.
    stmt.bindLong(1, card.id);
    String value = card.registerId;
    if (value == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value);
    }

    value = card.cardId;
    if (value == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value);
    }

    value = card.title;
    if (value == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value);
    }

    value = card.description;
    if (value == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value);
    }

    value = card.businessType;
    if (value == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value);
    }

    value = card.logo;
    if (value == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value);
    }

  }
}
