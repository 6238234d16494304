/*
 * Runs a stored Room query against the DAO's database and turns each result row into a
 * ServiceContent. call opens a cursor and looks up six column indexes by name once. It then reads
 * the rows in cursor order, mapping SQL NULL to a Java null for each text column, and closes the
 * cursor whether or not an exception is thrown. The query object is held for the life of this
 * instance and released only in finalize, so call can run many times on the same query.
 */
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

  /**
   * Hands the query back to Room's pool once the garbage collector finalizes this object;
   * releasing it any earlier would let the pool give it to another caller while call could still
   * run it.
   */
  @Override
  public final void finalize() {
    this.query.release();
  }

  @Override
  public final Object call() {
    // The false argument asks DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal is passed.
    Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);

    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of these six
      // columns, before any row is read.
      int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
      int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
      int registerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerId");
      int serviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
      int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
      // Sized to the row count, so an empty result yields an empty list rather than null.
      ArrayList<ServiceContent> result = new ArrayList<>(cursor.getCount());

      while(cursor.moveToNext()) {
        String contentIdValue;
        if (cursor.isNull(contentIdIndex)) {
          contentIdValue = null;
        } else {
          contentIdValue = cursor.getString(contentIdIndex);
        }

        String cardIdValue;
        if (cursor.isNull(cardIdIndex)) {
          cardIdValue = null;
        } else {
          cardIdValue = cursor.getString(cardIdIndex);
        }

        String registerIdValue;
        if (cursor.isNull(registerIdIndex)) {
          registerIdValue = null;
        } else {
          registerIdValue = cursor.getString(registerIdIndex);
        }

        String serviceIdValue;
        if (cursor.isNull(serviceIdIndex)) {
          serviceIdValue = null;
        } else {
          serviceIdValue = cursor.getString(serviceIdIndex);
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

        // Argument order must match the ServiceContent constructor; the ids are all strings, so
        // swapping two would compile without error.
        result.add(new ServiceContent(contentIdValue, cardIdValue, registerIdValue, serviceIdValue, titleValue, descriptionValue));
      }

      return result;
    } finally {
      cursor.close();
    }
  }

  public final RoomSQLiteQuery query;
  public final ServiceDaoImpl dao;
}
