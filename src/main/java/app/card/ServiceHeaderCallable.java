package app.card;

import android.database.Cursor;

import i1.t_2;

import t8.b_2;

import a6.a_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps header rows to ServiceHeader objects each time it is called.
 */
public final class ServiceHeaderCallable implements Callable {
  public ServiceHeaderCallable(ServiceDaoImpl dao, t_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    this.query.m();
  }

  @Override
  public final Object call() {
    Cursor cursor = b_2.C(this.dao.db, this.query);

    try {
      int serviceIdIndex = a_2.p(cursor, "serviceId");
      int registerIdIndex = a_2.p(cursor, "registerId");
      int cardId = a_2.p(cursor, "cardId");
      int headerIndex = a_2.p(cursor, "header");
      // isActive is read as a nullable Integer, so a missing flag stays null rather than becoming
      // 0.
      int activeIndex = a_2.p(cursor, "isActive");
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
        if (cursor.isNull(cardId)) {
          cardIdStr = null;
        } else {
          cardIdStr = cursor.getString(cardId);
        }

        String header;
        if (cursor.isNull(headerIndex)) {
          header = null;
        } else {
          header = cursor.getString(headerIndex);
        }

        Integer active;
        if (cursor.isNull(activeIndex)) {
          active = null;
        } else {
          // Any stored number is kept as read; values other than 0 and 1 are not normalised.
          active = cursor.getInt(activeIndex);
        }

        result.add(new ServiceHeader(serviceId,registerId,cardIdStr,header, active));
      }

      return result;
    } finally {
      // Closes the cursor even if mapping a row throws.
      cursor.close();
    }
  }

  public final t_2 query;
  public final ServiceDaoImpl dao;
}
