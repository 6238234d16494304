/*
 * Computes the saved-card list for the LiveData that observeSaveCards builds: each call runs the
 * stored query on the DAO's database and maps every row to a SaveCard. Column indexes are resolved
 * by name once per call, and text columns map SQL NULL to null. The cursor is closed whether call
 * returns or throws. One query is shared by all calls and released only when this object is
 * finalized.
 */
package app.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SaveCardCallable implements Callable {
  public SaveCardCallable(RegisterDaoImpl dao, RoomSQLiteQuery query) {
    this.query = query;
    this.dao = dao;
  }

  /**
   * Releasing here rather than at the end of call keeps the pooled query valid for each re-run
   * after the table changes; it returns to Room's pool once this callable is unreachable.
   */
  @Override
  public final void finalize() {
    this.query.release();
  }

  @Override
  public final Object call() {
    Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);

    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int registerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerId");
      int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int businessTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "businessType");
      int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
      // For an empty table the result is an empty list, so observers get an empty list rather than
      // null.
      ArrayList<SaveCard> result = new ArrayList<>(cursor.getCount());

      while (cursor.moveToNext()) {
        // The id is read straight as a long with no null check, while the other six columns are
        // nullable text.
        long idValue = cursor.getLong(idIndex);

        String registerIdValue;
        if (cursor.isNull(registerIdIndex)) {
          registerIdValue = null;
        } else {
          registerIdValue = cursor.getString(registerIdIndex);
        }

        String cardIdValue;
        if (cursor.isNull(cardIdIndex)) {
          cardIdValue = null;
        } else {
          cardIdValue = cursor.getString(cardIdIndex);
        }

        String titleValue;
        if (cursor.isNull(titleIndex)) {
          titleValue = null;
        } else {
          titleValue = cursor.getString(titleIndex);
        }

        String descriptionValue;
        if (cursor.isNull(descriptionIndex)) {
          descriptionValue = null;
        } else {
          descriptionValue = cursor.getString(descriptionIndex);
        }

        String businessTypeValue;
        if (cursor.isNull(businessTypeIndex)) {
          businessTypeValue = null;
        } else {
          businessTypeValue = cursor.getString(businessTypeIndex);
        }

        String logoValue;
        if (cursor.isNull(logoIndex)) {
          logoValue = null;
        } else {
          logoValue = cursor.getString(logoIndex);
        }

        // The argument order is the same as in getSaveCardsByCardId's mapping; swapping two of the
        // string arguments would still compile.
        result.add(new SaveCard(idValue, registerIdValue, cardIdValue, titleValue, descriptionValue, businessTypeValue, logoValue));
      }

      return result;
    } finally {
      cursor.close();
    }
  }

  public final RoomSQLiteQuery query;
  public final RegisterDaoImpl dao;
}
