package app.card;

import i1.d_2;
import i1.r_2;

import m1.f_2;

/**
 * Deletes one MdSaveCard row, chosen only by its id.
 */
public final class SaveCardDelete extends d_2 {
  public SaveCardDelete(r_2 db) {
    super(db, 0);
  }

  @Override
  public final String b() {
    return "DELETE FROM `MdSaveCard` WHERE `id` = ?";
  }

  @Override
  public final void d(f_2 stmt, Object entity) {
    // Only the id is bound; the card's other fields play no part.
    stmt.y(1, ((SaveCard)entity).id);
  }
}
