package app.card;

import android.database.Cursor;

import i1.t_2;

import t8.b_2;

import a6.a_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads all MdSaveCard rows on each call; the query is run again every time it is called.
 */
public final class SaveCardCallable implements Callable {
  public SaveCardCallable(CardDaoImpl2 dao, t_2 query) {
    this.query = query;
    this.dao = dao;
  }

  @Override
  public final void finalize() {
    this.query.m();
  }

  @Override
  public final Object call() {
    // Runs on the shared handle of the owning dao, so it reads data committed by the dao's write
    // transactions.
    Cursor c = b_2.C(this.dao.__db, this.query);

    try {
      int id = a_2.p(c, "id");
      int registerId = a_2.p(c, "registerId");
      int cardId = a_2.p(c, "cardId");
      int title = a_2.p(c, "title");
      int description = a_2.p(c, "description");
      int businessType = a_2.p(c, "businessType");
      int logo = a_2.p(c, "logo");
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

  public final t_2 query;
  public final CardDaoImpl2 dao;
}
