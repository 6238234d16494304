/*
 * Binds an Inquiry's nine string fields into an insert-or-replace statement on MdInquiry, which
 * the register DAO uses to store one or many inquiries. In bind, positions 1 to 9 follow the
 * column list in createQuery, and a null field is stored as SQL NULL.
 */
package app.card;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InquiryInsert extends EntityInsertionAdapter<Inquiry> {
  public InquiryInsert(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row instead
    // of aborting the insert.
    return "INSERT OR REPLACE INTO `MdInquiry` (`id`,`registerId`,`cardId`,`businessType`,`name`,`number`,`description`,`emailId`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Inquiry entity) {
    Inquiry inquiry = (Inquiry)entity;
    String value = inquiry.id;
    if (value == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value);
    }

    // The one local is reused for every field, and each index must stay in step with the column
    // order in createQuery, since swapping two string fields would still compile.
    value = inquiry.registerId;
    if (value == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value);
    }

    value = inquiry.cardId;
    if (value == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value);
    }

    value = inquiry.businessType;
    if (value == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value);
    }

    value = inquiry.name;
    if (value == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value);
    }

    value = inquiry.number;
    if (value == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value);
    }

    value = inquiry.description;
    if (value == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value);
    }

    value = inquiry.emailId;
    if (value == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value);
    }

    value = inquiry.createDate;
    if (value == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value);
    }

  }
}
