/*
 * Prepared statement that deletes every MdInquiry row; its owner reuses it through acquire and
 * release.
 */
package app.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class InquiryDeleteAll extends SharedSQLiteStatement {
  public InquiryDeleteAll(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM MdInquiry";
  }
}
