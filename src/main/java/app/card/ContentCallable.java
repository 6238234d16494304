package app.card;

import android.database.Cursor;

import i1.t_2;

import t8.b_2;

import a6.a_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps content rows to MdCardPayload objects; the constructor takes contentId first, then cardId,
 * registerId, serviceId, title and description.
 */
public final class ContentCallable implements Callable {
  public ContentCallable(ServiceDaoImpl dao, t_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    this.query.m();
  }

  @Override
  public final Object call() {
    Cursor c = b_2.C(this.dao.db, this.query);

    try {
      // The column name is contentId, not id.
      int id = a_2.p(c, "contentId");
      int cardId = a_2.p(c, "cardId");
      int registerId = a_2.p(c, "registerId");
      int serviceId = a_2.p(c, "serviceId");
      int title = a_2.p(c, "title");
      int description = a_2.p(c, "description");
      ArrayList<MdCardPayload> result = new ArrayList<>(c.getCount());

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

        // Argument order must match the MdCardPayload constructor; the ids are all strings, so
        // swapping two would compile without error.
        result.add(new MdCardPayload(contentIdValue, cardIdValue, registerIdValue, serviceIdValue, titleValue, descriptionValue));
      }

      return result;
    } finally {
      // Only the cursor is closed per call; the statement stays open for the next one.
      c.close();
    }
  }

  public final t_2 query;
  public final ServiceDaoImpl dao;
}
