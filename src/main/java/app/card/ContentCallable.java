package app.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps content rows to ServiceContent objects; the constructor takes contentId first, then cardId,
 * registerId, serviceId, title and description.
 */
public final class ContentCallable implements Callable {
  public ContentCallable(ServiceDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    this.query.release();
  }

  @Override
  public final Object call() {
    Cursor c = DBUtil.query(this.dao.__db, this.query, false, null);

    try {
      // The column name is contentId, not id.
      int id = CursorUtil.getColumnIndexOrThrow(c, "contentId");
      int cardId = CursorUtil.getColumnIndexOrThrow(c, "cardId");
      int registerId = CursorUtil.getColumnIndexOrThrow(c, "registerId");
      int serviceId = CursorUtil.getColumnIndexOrThrow(c, "serviceId");
      int title = CursorUtil.getColumnIndexOrThrow(c, "title");
      int description = CursorUtil.getColumnIndexOrThrow(c, "description");
      ArrayList<ServiceContent> result = new ArrayList<>(c.getCount());

      while(c.moveToNext()) {
        String contentIdValue;
        if (c.isNull(id)) {
          contentIdValue = null;
        } else {
          contentIdValue = c.getString(id);
        }

        String cardIdValue;
        if (c.isNull(cardId)) {
          cardIdValue = null;
        } else {
          cardIdValue = c.getString(cardId);
        }

        String registerIdValue;
        if (c.isNull(registerId)) {
          registerIdValue = null;
        } else {
          registerIdValue = c.getString(registerId);
        }

        String serviceIdValue;
        if (c.isNull(serviceId)) {
          serviceIdValue = null;
        } else {
          serviceIdValue = c.getString(serviceId);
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

        // Argument order must match the ServiceContent constructor; the ids are all strings, so
        // swapping two would compile without error.
        result.add(new ServiceContent(contentIdValue, cardIdValue, registerIdValue, serviceIdValue, titleValue, descriptionValue));
      }

      return result;
    } finally {
      // Only the cursor is closed per call; the statement stays open for the next one.
      c.close();
    }
  }

  public final RoomSQLiteQuery query;
  public final ServiceDaoImpl dao;
}
