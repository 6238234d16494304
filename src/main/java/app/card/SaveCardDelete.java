/*
 * Deletes one MdSaveCard row by id; only the entity's id is bound, so every other field of the
 * SaveCard passed in is ignored.
 */
package app.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SaveCardDelete extends EntityDeletionOrUpdateAdapter<SaveCard> {
  public SaveCardDelete(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `MdSaveCard` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, SaveCard entity) {
    stmt.bindLong(1, entity.id);
  }
}
