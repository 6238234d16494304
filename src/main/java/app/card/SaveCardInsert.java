package app.card;

import i1.d_2;
import i1.r_2;

import m1.f_2;

/**
 * Writes SaveCard rows into MdSaveCard.
 */
public final class SaveCardInsert extends d_2 {
  public SaveCardInsert(r_2 db) {
    super(db, 1);
  }

  @Override
  public final String b() {
    // nullif(?, 0) turns an id of 0 into NULL, so a new card with id 0 gets an id from the
    // database; any other id replaces the row it names.
    return "INSERT OR REPLACE INTO `MdSaveCard` (`id`,`registerId`,`cardId`,`title`,`description`,`businessType`,`logo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void d(f_2 stmt, Object entity) {
    SaveCard card = (SaveCard)entity;
    // The id is a primitive long, so it is bound without a null check.
    stmt.y(1, card.id);
    String value = card.registerId;
    if (value == null) {
      stmt.Q(2);
    } else {
      stmt.E(value, 2);
    }

    value = card.cardId;
    if (value == null) {
      stmt.Q(3);
    } else {
      stmt.E(value, 3);
    }

    value = card.title;
    if (value == null) {
      stmt.Q(4);
    } else {
      stmt.E(value, 4);
    }

    value = card.description;
    if (value == null) {
      stmt.Q(5);
    } else {
      stmt.E(value, 5);
    }

    value = card.businessType;
    if (value == null) {
      stmt.Q(6);
    } else {
      stmt.E(value, 6);
    }

    value = card.logo;
    if (value == null) {
      stmt.Q(7);
    } else {
      stmt.E(value, 7);
    }

  }
}
