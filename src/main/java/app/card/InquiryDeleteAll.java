package app.card;

import i1.r_2;
import i1.x_2;

/**
 * Removes every MdInquiry row and binds no arguments.
 */
public final class InquiryDeleteAll extends x_2 {
  public InquiryDeleteAll(r_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    return "DELETE FROM MdInquiry";
  }
}
