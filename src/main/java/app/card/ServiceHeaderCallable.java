/*
 * Runs a stored query on the service DAO's database and maps each row to a ServiceHeader with four
 * nullable text fields and a nullable integer flag. The query belongs to this object, is reused on
 * every call and is released in finalize, while the cursor is closed whether call returns or
 * throws.
 */
package app.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ServiceHeaderCallable implements Callable {
  public ServiceHeaderCallable(ServiceDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * Releasing the query here rather than inside call lets call run repeatedly on the same query.
   */
  @Override
  public final void finalize() {
    this.query.release();
  }

  @Override
  public final Object call() {
    Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);

    try {
      int serviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceId");
      int registerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerId");
      int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
      int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header");
      // The table column is named isActive but is read into the local active.
      int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
      ArrayList<ServiceHeader> result = new ArrayList<>(cursor.getCount());

      while(cursor.moveToNext()) {
        String serviceId;
        if (cursor.isNull(serviceIdIndex)) {
          serviceId = null;
        } else {
          serviceId = cursor.getString(serviceIdIndex);
        }

        String registerId;
        if (cursor.isNull(registerIdIndex)) {
          registerId = null;
        } else {
          registerId = cursor.getString(registerIdIndex);
        }

        String cardIdStr;
        if (cursor.isNull(cardIdIndex)) {
          cardIdStr = null;
        } else {
          cardIdStr = cursor.getString(cardIdIndex);
        }

        String header;
        if (cursor.isNull(headerIndex)) {
          header = null;
        } else {
          header = cursor.getString(headerIndex);
        }

        // The flag is kept as a boxed Integer so that a NULL column stays null instead of being
        // read as 0.
        Integer active;
        if (cursor.isNull(activeIndex)) {
          active = null;
        } else {
          active = cursor.getInt(activeIndex);
        }

        // The constructor arguments run serviceId, registerId, cardId, header, active.
        result.add(new ServiceHeader(serviceId,registerId,cardIdStr,header, active));
      }

      return result;
    } finally {
      cursor.close();
    }
  }

  public final RoomSQLiteQuery query;
  public final ServiceDaoImpl dao;
}
