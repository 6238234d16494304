package app.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads all MdSaveCard rows on each call; the query is run again every time it is called.
 */
public final class SaveCardCallable implements Callable {
  public SaveCardCallable(RegisterDaoImpl dao, RoomSQLiteQuery query) {
    this.query = query;
    this.dao = dao;
  }

  @Override
  public final void finalize() {
    this.query.release();
  }

  @Override
  public final Object call() {
    // Runs on the shared handle of the owning dao, so it reads data committed by the dao's write
    // transactions.
    Cursor c = DBUtil.query(this.dao.__db, this.query, false, null);

    try {
      int id = CursorUtil.getColumnIndexOrThrow(c, "id");
      int registerId = CursorUtil.getColumnIndexOrThrow(c, "registerId");
      int cardId = CursorUtil.getColumnIndexOrThrow(c, "cardId");
      int title = CursorUtil.getColumnIndexOrThrow(c, "title");
      int description = CursorUtil.getColumnIndexOrThrow(c, "description");
      int businessType = CursorUtil.getColumnIndexOrThrow(c, "businessType");
      int logo = CursorUtil.getColumnIndexOrThrow(c, "logo");
      ArrayList<SaveCard> result = new ArrayList<>(c.getCount());

      while (c.moveToNext()) {
        // A NULL id is read as 0, which the insert statement would treat as a new row.
        long idValue = c.getLong(id);

        String registerIdValue;
        if (c.isNull(registerId)) {
          registerIdValue = null;
        } else {
          registerIdValue = c.getString(registerId);
        }

        String cardIdValue;
        if (c.isNull(cardId)) {
          cardIdValue = null;
        } else {
          cardIdValue = c.getString(cardId);
        }

        String titleValue;
        if (c.isNull(title)) {
          titleValue = null;
        } else {
          titleValue = c.getString(title);
        }

        String descriptionValue;
        if (c.isNull(description)) {
          descriptionValue = null;
        } else {
          descriptionValue = c.getString(description);
        }

        String businessTypeValue;
        if (c.isNull(businessType)) {
          businessTypeValue = null;
        } else {
          businessTypeValue = c.getString(businessType);
        }

        String logoValue;
        if (c.isNull(logo)) {
          logoValue = null;
        } else {
          logoValue = c.getString(logo);
        }

        result.add(new SaveCard(idValue, registerIdValue, cardIdValue, titleValue, descriptionValue, businessTypeValue, logoValue));
      }

      return result;
    } finally {
      // Only the cursor is closed here; the statement is kept so later calls can reuse it.
      c.close();
    }
  }

  public final RoomSQLiteQuery query;
  public final RegisterDaoImpl dao;
}
