/*
 * Runs a held Room query against the DAO's database and builds one SocialLink from each row,
 * reading all seven columns as nullable strings. The cursor is opened and closed within each call,
 * while the query is released only in finalize, so the callable can be called more than once.
 */
package app.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a SocialLink and returns them in cursor order.
 */
public final class SocialLinkListLoader implements Callable {
   public final CardDaoImpl dao;
   public final RoomSQLiteQuery query;

   public SocialLinkListLoader(CardDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   // Releases the query once this callable is collected.
   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public final Object call() {
      // Opened before the try, so a failed query leaves nothing to close.
      Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
      ArrayList<SocialLink> items;
      try {
         // Columns are found by name; if any of the seven is missing from the result, this throws
         // before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int registerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerId");
         int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "header");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
         // An empty result yields an empty list, never null.
         items = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String registerId = cursor.isNull(registerIdIndex) ? null : cursor.getString(registerIdIndex);
            String cardId = cursor.isNull(cardIdIndex) ? null : cursor.getString(cardIdIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String header = cursor.isNull(headerIndex) ? null : cursor.getString(headerIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);

            // SocialLink's constructor is positional, so id, registerId, cardId, title, header,
            // type and link must stay in this order.
            items.add(new SocialLink(id, registerId, cardId, title, header, type, link));
         }
      } finally {
         cursor.close();
      }

      return items;
   }
}
