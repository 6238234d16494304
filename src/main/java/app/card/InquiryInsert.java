package app.card;

import i1.d_2;
import i1.r_2;

import m1.f_2;

/**
 * Writes Inquiry rows into MdInquiry; each parameter index follows the column list in the SQL
 * text.
 */
public final class InquiryInsert extends d_2 {
  public InquiryInsert(r_2 db) {
    super(db, 1);
  }

  @Override
  public final String b() {
    // OR REPLACE makes a repeated id overwrite the earlier row, so reinserting an inquiry updates
    // it.
    return "INSERT OR REPLACE INTO `MdInquiry` (`id`,`registerId`,`cardId`,`businessType`,`name`,`number`,`description`,`emailId`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(f_2 stmt, Object entity) {
    Inquiry inquiry = (Inquiry)entity;
    String value = inquiry.id;
    // Null fields are bound as SQL NULL, never as an empty string, so reads give them back as
    // null.
    if (value == null) {
      stmt.Q(1);
    } else {
      stmt.E(value, 1);
    }

    value = inquiry.registerId;
    if (value == null) {
      stmt.Q(2);
    } else {
      stmt.E(value, 2);
    }

    value = inquiry.cardId;
    if (value == null) {
      stmt.Q(3);
    } else {
      stmt.E(value, 3);
    }

    value = inquiry.businessType;
    if (value == null) {
      stmt.Q(4);
    } else {
      stmt.E(value, 4);
    }

    value = inquiry.name;
    if (value == null) {
      stmt.Q(5);
    } else {
      stmt.E(value, 5);
    }

    value = inquiry.number;
    if (value == null) {
      stmt.Q(6);
    } else {
      stmt.E(value, 6);
    }

    value = inquiry.description;
    if (value == null) {
      stmt.Q(7);
    } else {
      stmt.E(value, 7);
    }

    value = inquiry.emailId;
    if (value == null) {
      stmt.Q(8);
    } else {
      stmt.E(value, 8);
    }

    value = inquiry.createDate;
    if (value == null) {
      stmt.Q(9);
    } else {
      stmt.E(value, 9);
    }

  }
}
