/*
 * Reads at most one Card from a Room query: call runs the stored query on the DAO's __db, finds
 * every expected column by name, and builds a Card from the first row, or returns null when the
 * cursor is empty. The cursor is opened and closed within each call, while the RoomSQLiteQuery is
 * released only in finalize, so the same callable can run its query again on later calls. The
 * result comes back as a raw Object that the caller must cast to Card.
 */
package app.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CardFetcher implements Callable {
   public final CardDaoImpl dao;
   /**
    * call reads this query on every run without releasing it; the one release happens in finalize.
    */
   public final RoomSQLiteQuery query;

   /**
    * The query is kept so finalize can release it when this callable is collected.
    */
   public CardFetcher(CardDaoImpl dao, RoomSQLiteQuery query) {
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
      // Opened before the try, so a failing query leaves no cursor to close; the false and null
      // arguments ask DBUtil for no cursor copy and no cancellation signal.
      Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
      Object result;
      try {
         // Indexes are found by column name, so the column order in the SELECT does not matter,
         // but a missing column throws before any row is read.
         int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
         int visitorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visitor");
         int registerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerId");
         int cardLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardLogo");
         int businessTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "businessType");
         int cardNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardName");
         int cardDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDescription");
         int googlemapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googlemap");
         int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
         int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
         int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
         int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
         int pincodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pincode");
         int packageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageType");
         int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
         int expireDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
         int accountOtherIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountOther");
         int imagesExpireIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imagesExpire");
         int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
         int bgColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bgColor");
         int keywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
         int emailIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailId");
         int whatsappNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappNum");
         // Starting from null gives the empty-cursor result: with zero rows moveToFirst returns
         // false and call returns null.
         result = null;
         // Only the first row is mapped; if the query yields three rows, the second and third are
         // ignored.
         if (cursor.moveToFirst()) {
            String cardId = cursor.isNull(cardIdIndex) ? null : cursor.getString(cardIdIndex);
            // visitor is the only column read as an int and the only one read without an isNull
            // check; every other field turns SQL NULL into a Java null String.
            int visitor = cursor.getInt(visitorIndex);
            String registerId = cursor.isNull(registerIdIndex) ? null : cursor.getString(registerIdIndex);
            String cardLogo = cursor.isNull(cardLogoIndex) ? null : cursor.getString(cardLogoIndex);
            String businessType = cursor.isNull(businessTypeIndex) ? null : cursor.getString(businessTypeIndex);
            String cardName = cursor.isNull(cardNameIndex) ? null : cursor.getString(cardNameIndex);
            String cardDescription = cursor.isNull(cardDescriptionIndex) ? null : cursor.getString(cardDescriptionIndex);
            String googlemap = cursor.isNull(googlemapIndex) ? null : cursor.getString(googlemapIndex);
            String address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
            String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
            String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
            String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
            String pincode = cursor.isNull(pincodeIndex) ? null : cursor.getString(pincodeIndex);
            String packageType = cursor.isNull(packageTypeIndex) ? null : cursor.getString(packageTypeIndex);
            String createDate = cursor.isNull(createDateIndex) ? null : cursor.getString(createDateIndex);
            String expireDate = cursor.isNull(expireDateIndex) ? null : cursor.getString(expireDateIndex);
            String accountOther = cursor.isNull(accountOtherIndex) ? null : cursor.getString(accountOtherIndex);
            String imagesExpire = cursor.isNull(imagesExpireIndex) ? null : cursor.getString(imagesExpireIndex);
            String qrCode = cursor.isNull(qrCodeIndex) ? null : cursor.getString(qrCodeIndex);
            String bgColor = cursor.isNull(bgColorIndex) ? null : cursor.getString(bgColorIndex);
            String keyword = cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex);
            // Arguments are positional, so this order must match Card's constructor exactly;
            // swapping two String fields would still compile and silently put values in the wrong
            // fields. The last five are stored strings turned into lists by
            // StringListConverter.fromString.
            result = new Card(
               cardId,
               visitor,
               registerId,
               cardLogo,
               businessType,
               cardName,
               cardDescription,
               googlemap,
               address,
               city,
               state,
               country,
               pincode,
               packageType,
               createDate,
               expireDate,
               accountOther,
               imagesExpire,
               qrCode,
               bgColor,
               StringListConverter.fromString(keyword),
               StringListConverter.fromString(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)),
               StringListConverter.fromString(cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex)),
               StringListConverter.fromString(cursor.isNull(emailIdIndex) ? null : cursor.getString(emailIdIndex)),
               StringListConverter.fromString(cursor.isNull(whatsappNumIndex) ? null : cursor.getString(whatsappNumIndex))
            );
         }
      } finally {
         // Runs even when a column lookup or a conversion throws, so this call never leaves the
         // cursor open.
         cursor.close();
      }
      return result;
   }
}
