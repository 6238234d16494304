/*
 * Loads every Card a Room query returns: call runs the stored query on the DAO's __db, finds each
 * column by name, and builds one Card per cursor row in cursor order. An empty result gives an
 * empty ArrayList rather than null. The cursor lives only for one call and is closed in finally,
 * while the RoomSQLiteQuery stays held until finalize releases it, so call may be run again.
 * Callers receive a raw Object and must cast it to an ArrayList of Card.
 */
package app.card;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CardListLoader implements Callable {
   public final CardDaoImpl dao;
   /**
    * Read on each call and released only by finalize.
    */
   public final RoomSQLiteQuery query;

   @Override
   public final Object call() {
      // Created before the try, so if the query itself throws there is no cursor to close; false
      // and null request no cursor copy and no cancellation signal.
      Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
      ArrayList<Card> cards;
      try {
         // Name lookups throw if any column is absent from the result, so the SELECT must supply
         // all twenty-five of them, though their order is free.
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
         // Sized to the row count up front; for a 40-row result the list never has to grow while
         // rows are added.
         cards = new ArrayList<>(cursor.getCount());

         // A new cursor sits before its first row, so moveToNext reaches row one first and visits
         // each row exactly once; with zero rows the loop body never runs.
         while (cursor.moveToNext()) {
            String cardId = cursor.isNull(cardIdIndex) ? null : cursor.getString(cardIdIndex);
            // visitor is read with getInt and no isNull check, unlike the String columns, which
            // turn SQL NULL into a Java null.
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
            // These five stored strings become lists through StringListConverter.fromString before
            // the Card is built.
            ArrayList keywords = StringListConverter.fromString(keyword);
            ArrayList names = StringListConverter.fromString(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
            ArrayList numbers = StringListConverter.fromString(cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex));
            ArrayList emailIds = StringListConverter.fromString(cursor.isNull(emailIdIndex) ? null : cursor.getString(emailIdIndex));
            ArrayList whatsappNums = StringListConverter.fromString(cursor.isNull(whatsappNumIndex) ? null : cursor.getString(whatsappNumIndex));

            // Card's constructor takes its fields by position, so this argument order must stay in
            // step with it; two swapped String arguments would compile and misplace data.
            cards.add(
               new Card(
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
                  keywords,
                  names,
                  numbers,
                  emailIds,
                  whatsappNums
               )
            );
         }
      } finally {
         // Closes the cursor whether the mapping finished or threw.
         cursor.close();
      }

      return cards;
   }

   /**
    * The query is retained so finalize can release it.
    */
   public CardListLoader(CardDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   // Releases the query once this callable is collected.
   @Override
   public final void finalize() {
      this.query.release();
   }
}
