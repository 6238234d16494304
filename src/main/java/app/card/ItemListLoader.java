package app.card;

import android.database.Cursor;

import i1.t_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a ProfileState and returns them in cursor order.
 */
public final class ItemListLoader implements Callable {
   public final CardDaoImpl dao;
   public final t_2 query;

   public ItemListLoader(CardDaoImpl dao, t_2 query) {
      this.dao = dao;
      this.query = query;
   }

   // Releases the query once this callable is collected.
   @Override
   public final void finalize() {
      this.query.m();
   }

   @Override
   public final Object call() {
      Cursor cursor = t8.b_2.C(this.dao.database, this.query);
      ArrayList<ProfileState> items;
      try {
         int idIndex = a6.a_2.p(cursor, "id");
         int registerIdIndex = a6.a_2.p(cursor, "registerId");
         int cardIdIndex = a6.a_2.p(cursor, "cardId");
         int titleIndex = a6.a_2.p(cursor, "title");
         int headerIndex = a6.a_2.p(cursor, "header");
         int typeIndex = a6.a_2.p(cursor, "type");
         int linkIndex = a6.a_2.p(cursor, "link");
         // Sized from the row count; an empty result still returns an empty list, never null.
         items = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            // Every column may be NULL and is passed through as null.
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String registerId = cursor.isNull(registerIdIndex) ? null : cursor.getString(registerIdIndex);
            String cardId = cursor.isNull(cardIdIndex) ? null : cursor.getString(cardIdIndex);
            String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String header = cursor.isNull(headerIndex) ? null : cursor.getString(headerIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);

            items.add(new ProfileState(id, registerId, cardId, title, header, type, link));
         }
      } finally {
         // The cursor is released even when a read throws, before the list is returned.
         cursor.close();
      }

      return items;
   }
}
