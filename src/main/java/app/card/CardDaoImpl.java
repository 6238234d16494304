/*
 * Implements CardDao on a Room database, keeping cards in the MdCard table and their social links
 * in MdSocial. Each write method wraps one adapter or shared statement in a transaction. If the
 * work throws, that transaction is rolled back. Read methods either run a pooled query once and
 * map the cursor to objects, or give the query to Room's invalidation tracker as LiveData that
 * re-runs when its table changes. One StringListConverter is shared by both card adapters and
 * every card reader. It turns the five list fields into single strings and back.
 */
package app.card;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over MdCard and MdSocial. Its fields are built once in the constructor and reused for
 * the life of the instance, so many calls share the same compiled insert, update and delete
 * statements. The write methods and the two one-shot readers first call
 * assertNotSuspendingTransaction. The LiveData readers do not.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDaoImpl implements CardDao {
    // Every adapter and shared statement below is bound to this database. It also provides the
    // transaction calls and the invalidation tracker that drives the LiveData readers.
    public final RoomDatabase __db;

    // Reusable DELETE FROM MdCard statement. acquire hands out the compiled statement and release
    // returns it, so clearCards does not recompile the SQL on each call.
    public final CardClearQuery __preparedStmtOfClearCards;

    // Reusable statement with one placeholder for the card id. deleteSocialLinksByCardId rebinds
    // it after each acquire, which overwrites the value from the previous call before it runs.
    public final SocialsByCardDeleteQuery __preparedStmtOfDeleteSocialLinksByCardId;

    // Reusable statement that empties MdSocial; clearSocialLinks uses it.
    public final SocialClearQuery __preparedStmtOfClearSocialLinks;

    // Writes whole Card objects with INSERT OR REPLACE. Its bind reads this instance's converter
    // for the five list columns.
    public final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

    // Deletes one MdCard row by cardId; the Card's other fields take no part.
    public final CardDeleter __deletionAdapterOfCard;

    // Writes SocialLink objects into MdSocial with INSERT OR REPLACE, running its statement once
    // per item.
    public final SocialInserter __insertionAdapterOfMdSocial;

    // Deletes one MdSocial row, matched by the link's id field.
    public final SocialDeleter __deletionAdapterOfMdSocial;

    // Rewrites an existing MdCard row from a Card, matched by cardId. Like the insertion adapter,
    // it reads this instance's converter.
    public final EntityDeletionOrUpdateAdapter<Card> __updateAdapterOfCard;

    // Converts the list fields keyword, name, number, emailId and whatsappNum into one string for
    // storage, and back when reading. The same instance serves the writers and the readers, so
    // text written by fromList is later parsed by toList of the same class.
    public final StringListConverter converter = new StringListConverter();

    // Builds every adapter and shared statement up front against the given database. No SQL is
    // compiled here, because Room prepares a statement when it is first acquired.
    public CardDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Columns and placeholders must stay in matching order. bind writes position n for the
        // n-th column name, so adding a column in the middle of the list means renumbering every
        // later bind call.
        this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a Card that collides with an existing row on a
                // uniqueness constraint replaces that row instead of raising an error, so
                // insertCard also acts as an upsert. There are twenty-five column names and
                // twenty-five question marks. If the counts differed, SQLite would reject the
                // statement when compiling it.
                return "INSERT OR REPLACE INTO `MdCard` (`cardId`,`visitor`,`registerId`,`cardLogo`,`businessType`,`cardName`,`cardDescription`,`googlemap`,`address`,`city`,`state`,`country`,`pincode`,`packageType`,`createDate`,`expireDate`,`accountOther`,`imagesExpire`,`qrCode`,`bgColor`,`keyword`,`name`,`number`,`emailId`,`whatsappNum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // All 25 placeholders are bound on every call, so no value carries over from the
            // previous Card when the adapter reuses its statement. A null string field is written
            // as SQL NULL and a non-null one as text.
            @Override
            public void bind(SupportSQLiteStatement stmt, Card value) {
                if (value.cardId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.cardId);
                }
                // visitor is a primitive int, so it has no null branch and is stored through
                // bindLong.
                stmt.bindLong(2, value.visitor);
                if (value.registerId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.registerId);
                }
                if (value.cardLogo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.cardLogo);
                }
                if (value.businessType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.businessType);
                }
                if (value.cardName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.cardName);
                }
                if (value.cardDescription == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.cardDescription);
                }
                if (value.googlemap == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.googlemap);
                }
                if (value.address == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.address);
                }
                if (value.city == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.city);
                }
                if (value.state == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.state);
                }
                if (value.country == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.country);
                }
                if (value.pincode == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.pincode);
                }
                if (value.packageType == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.packageType);
                }
                if (value.createDate == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.createDate);
                }
                if (value.expireDate == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.expireDate);
                }
                if (value.accountOther == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.accountOther);
                }
                if (value.imagesExpire == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.imagesExpire);
                }
                if (value.qrCode == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.qrCode);
                }
                if (value.bgColor == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.bgColor);
                }
                // The converter flattens each list to a single string first, and a null result is
                // stored as NULL. Whatever text form fromList produces is what the readers later
                // pass to toList.
                final String _tmp = converter.fromList(value.keyword);
                if (_tmp == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp);
                }
                // name, number, emailId and whatsappNum follow the same convert-then-bind pattern
                // at positions 22 to 25.
                final String _tmp_1 = converter.fromList(value.name);
                if (_tmp_1 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_1);
                }
                final String _tmp_2 = converter.fromList(value.number);
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_2);
                }
                final String _tmp_3 = converter.fromList(value.emailId);
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_3);
                }
                // Position 25 is the last placeholder, matching whatsappNum as the last name in
                // the column list.
                final String _tmp_4 = converter.fromList(value.whatsappNum);
                if (_tmp_4 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_4);
                }
            }
        };
        // The remaining adapters are separate classes. They bind plain string fields and do not
        // use the converter.
        this.__deletionAdapterOfCard = new CardDeleter(__db);
        this.__insertionAdapterOfMdSocial = new SocialInserter(__db);
        this.__deletionAdapterOfMdSocial = new SocialDeleter(__db);
        // Binds the same 25 values in the same order as the insertion adapter, then binds cardId
        // again for the WHERE clause. The two bind methods must change together when a column is
        // added or moved.
        this.__updateAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
            @Override
            public String createQuery() {
                // The SET clause names all 25 columns, including cardId, and the WHERE clause
                // matches on cardId, for 26 placeholders in total. Both cardId slots are filled
                // from the same field, so this statement cannot give a card a new id. OR ABORT
                // means a constraint violation stops the statement with an exception and undoes
                // its own changes.
                return "UPDATE OR ABORT `MdCard` SET `cardId` = ?,`visitor` = ?,`registerId` = ?,`cardLogo` = ?,`businessType` = ?,`cardName` = ?,`cardDescription` = ?,`googlemap` = ?,`address` = ?,`city` = ?,`state` = ?,`country` = ?,`pincode` = ?,`packageType` = ?,`createDate` = ?,`expireDate` = ?,`accountOther` = ?,`imagesExpire` = ?,`qrCode` = ?,`bgColor` = ?,`keyword` = ?,`name` = ?,`number` = ?,`emailId` = ?,`whatsappNum` = ? WHERE `cardId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Card value) {
                // cardId is bound twice from the same field: here at position 1 as the new value,
                // and at position 26 as the key.
                if (value.cardId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.cardId);
                }
                stmt.bindLong(2, value.visitor);
                if (value.registerId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.registerId);
                }
                if (value.cardLogo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.cardLogo);
                }
                if (value.businessType == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.businessType);
                }
                if (value.cardName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.cardName);
                }
                if (value.cardDescription == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.cardDescription);
                }
                if (value.googlemap == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.googlemap);
                }
                if (value.address == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.address);
                }
                if (value.city == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.city);
                }
                if (value.state == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.state);
                }
                if (value.country == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.country);
                }
                if (value.pincode == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.pincode);
                }
                if (value.packageType == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.packageType);
                }
                if (value.createDate == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.createDate);
                }
                if (value.expireDate == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.expireDate);
                }
                if (value.accountOther == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.accountOther);
                }
                if (value.imagesExpire == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.imagesExpire);
                }
                if (value.qrCode == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.qrCode);
                }
                if (value.bgColor == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.bgColor);
                }
                // The list columns are flattened exactly as in the insertion adapter, so an
                // updated row reads back the same way as an inserted one.
                final String _tmp = converter.fromList(value.keyword);
                if (_tmp == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp);
                }
                final String _tmp_1 = converter.fromList(value.name);
                if (_tmp_1 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_1);
                }
                final String _tmp_2 = converter.fromList(value.number);
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_2);
                }
                final String _tmp_3 = converter.fromList(value.emailId);
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_3);
                }
                final String _tmp_4 = converter.fromList(value.whatsappNum);
                if (_tmp_4 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmp_4);
                }
                // key for the WHERE clause
                if (value.cardId == null) {
                    // A null cardId binds NULL into the WHERE clause. In SQL, cardId = NULL
                    // matches no row, so the update changes nothing rather than touching rows
                    // whose id is null.
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.cardId);
                }
            }
        };
        // None of these three shared statements takes Card values. The by-card delete is the only
        // one with a placeholder.
        this.__preparedStmtOfClearCards = new CardClearQuery(__db);
        this.__preparedStmtOfDeleteSocialLinksByCardId = new SocialsByCardDeleteQuery(__db);
        this.__preparedStmtOfClearSocialLinks = new SocialClearQuery(__db);
    }

    // Inserts or replaces one card. Each write method below follows the same pattern: begin, run,
    // mark successful, then end in finally. If the adapter throws, setTransactionSuccessful is
    // skipped, and endTransaction rolls the work back before the exception reaches the caller.
    @Override
    public void insertCard(final Card card) {
        // Throws if called inside one of Room's suspending transactions, where a blocking DAO call
        // is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCard.insert(card);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the MdCard row matching card.cardId. MdSocial rows with that cardId are not touched
    // here; deleteSocialLinksByCardId removes them.
    @Override
    public void removeCard(final Card card) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds cardId and runs the delete. It returns the number of removed rows,
            // which is discarded here, so removing a card that is not stored raises no error.
            __deletionAdapterOfCard.handle(card);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the stored row that has card.cardId with every field of card. If no row has that
    // id, nothing is written and no error is raised; insertCard would create the row instead.
    @Override
    public void updateCard(final Card card) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows updated, and that number is dropped here, so
            // callers cannot tell a successful update from a miss.
            __updateAdapterOfCard.handle(card);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes the whole list inside one transaction. For example, with three cards where the second
    // throws, the first insert is rolled back as well and none of the three is stored. An empty
    // list runs no statement and commits an empty transaction.
    @Override
    public void insertCards(final ArrayList<Card> cards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its statement once, then rebinds and executes it for each
            // element, so a long list needs only one compile.
            __insertionAdapterOfCard.insert(cards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every card row with one statement. The SQL names only MdCard; clearSocialLinks is
    // the separate call for MdSocial.
    @Override
    public void clearCards() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it stays reserved for this call while it runs. Releasing in finally returns it even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCards.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction, so the statement returns to the shared holder
            // only once the delete is committed or rolled back.
            __preparedStmtOfClearCards.release(_stmt);
        }
    }

    // Removes the social links stored under cardId with a single DELETE, whether there are none or
    // many.
    @Override
    public void deleteSocialLinksByCardId(final String cardId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSocialLinksByCardId.acquire();
        int _argIndex = 1;
        // Unlike the readers, this method handles a null id. It binds NULL, and cardId=NULL
        // matches no row in SQL, so a null argument deletes nothing rather than removing links
        // that have no card.
        if (cardId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSocialLinksByCardId.release(_stmt);
        }
    }

    // Returns LiveData of every card, newest createDate first. Room re-queries it whenever MdCard
    // is written through this database. No query runs at this point; the first run happens once
    // the LiveData becomes active.
    @Override
    public LiveData<List<Card>> observeAllCards() {
        // createDate is written through bindString, so DESC follows how SQLite compares the stored
        // values. Dates sort chronologically only if their text does, as with a year-first format.
        final String _sql = "SELECT * FROM MdCard order by createDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells the invalidation tracker what to watch. A write to MdCard through
        // this database marks the LiveData stale and, while it has observers, re-runs call on
        // Room's background executor. The false argument means call is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"MdCard"}, false, new Callable<List<Card>>() {
            @Override
            @Nullable
            public List<Card> call() throws Exception {
                // maybeCopy is false, so rows are read from the live cursor rather than a copy,
                // and no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not once per row. If a
                    // column is missing, getColumnIndexOrThrow throws IllegalArgumentException,
                    // which ends this run of call with an exception.
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                    final int _cursorIndexOfVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor");
                    final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
                    final int _cursorIndexOfCardLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLogo");
                    final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
                    final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
                    final int _cursorIndexOfCardDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDescription");
                    final int _cursorIndexOfGooglemap = CursorUtil.getColumnIndexOrThrow(_cursor, "googlemap");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
                    final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfAccountOther = CursorUtil.getColumnIndexOrThrow(_cursor, "accountOther");
                    final int _cursorIndexOfImagesExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesExpire");
                    final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
                    final int _cursorIndexOfWhatsappNum = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNum");
                    // Sized from getCount, so the list does not have to grow while rows are added.
                    // An empty table yields an empty list, not null.
                    final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Card _item;
                        final String _tmpCardId;
                        if (_cursor.isNull(_cursorIndexOfCardId)) {
                            _tmpCardId = null;
                        } else {
                            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                        }
                        final int _tmpVisitor;
                        // visitor is read with getInt and no isNull check, matching the primitive
                        // int field.
                        _tmpVisitor = _cursor.getInt(_cursorIndexOfVisitor);
                        final String _tmpRegisterId;
                        if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                            _tmpRegisterId = null;
                        } else {
                            _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
                        }
                        final String _tmpCardLogo;
                        if (_cursor.isNull(_cursorIndexOfCardLogo)) {
                            _tmpCardLogo = null;
                        } else {
                            _tmpCardLogo = _cursor.getString(_cursorIndexOfCardLogo);
                        }
                        final String _tmpBusinessType;
                        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                            _tmpBusinessType = null;
                        } else {
                            _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                        }
                        final String _tmpCardName;
                        if (_cursor.isNull(_cursorIndexOfCardName)) {
                            _tmpCardName = null;
                        } else {
                            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
                        }
                        final String _tmpCardDescription;
                        if (_cursor.isNull(_cursorIndexOfCardDescription)) {
                            _tmpCardDescription = null;
                        } else {
                            _tmpCardDescription = _cursor.getString(_cursorIndexOfCardDescription);
                        }
                        final String _tmpGooglemap;
                        if (_cursor.isNull(_cursorIndexOfGooglemap)) {
                            _tmpGooglemap = null;
                        } else {
                            _tmpGooglemap = _cursor.getString(_cursorIndexOfGooglemap);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpPincode;
                        if (_cursor.isNull(_cursorIndexOfPincode)) {
                            _tmpPincode = null;
                        } else {
                            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                        }
                        final String _tmpPackageType;
                        if (_cursor.isNull(_cursorIndexOfPackageType)) {
                            _tmpPackageType = null;
                        } else {
                            _tmpPackageType = _cursor.getString(_cursorIndexOfPackageType);
                        }
                        final String _tmpCreateDate;
                        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmpCreateDate = null;
                        } else {
                            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                        }
                        final String _tmpExpireDate;
                        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                            _tmpExpireDate = null;
                        } else {
                            _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
                        }
                        final String _tmpAccountOther;
                        if (_cursor.isNull(_cursorIndexOfAccountOther)) {
                            _tmpAccountOther = null;
                        } else {
                            _tmpAccountOther = _cursor.getString(_cursorIndexOfAccountOther);
                        }
                        final String _tmpImagesExpire;
                        if (_cursor.isNull(_cursorIndexOfImagesExpire)) {
                            _tmpImagesExpire = null;
                        } else {
                            _tmpImagesExpire = _cursor.getString(_cursorIndexOfImagesExpire);
                        }
                        final String _tmpQrCode;
                        if (_cursor.isNull(_cursorIndexOfQrCode)) {
                            _tmpQrCode = null;
                        } else {
                            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                        }
                        final String _tmpBgColor;
                        if (_cursor.isNull(_cursorIndexOfBgColor)) {
                            _tmpBgColor = null;
                        } else {
                            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                        }
                        final ArrayList<String> _tmpKeyword;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfKeyword)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfKeyword);
                        }
                        // Each list column is read as a raw string first, with NULL kept as null,
                        // and then passed to toList. What toList returns for null decides whether
                        // a Card built from a NULL column holds null or an empty list.
                        _tmpKeyword = converter.toList(_tmp);
                        final ArrayList<String> _tmpName;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpName = converter.toList(_tmp_1);
                        final ArrayList<String> _tmpNumber;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfNumber);
                        }
                        _tmpNumber = converter.toList(_tmp_2);
                        final ArrayList<String> _tmpEmailId;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEmailId)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEmailId);
                        }
                        _tmpEmailId = converter.toList(_tmp_3);
                        final ArrayList<String> _tmpWhatsappNum;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfWhatsappNum)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfWhatsappNum);
                        }
                        _tmpWhatsappNum = converter.toList(_tmp_4);
                        // Arguments are passed by position in the column order used throughout
                        // this class. Swapping two adjacent string arguments would still compile
                        // but put the values in the wrong fields.
                        _item = new Card(_tmpCardId, _tmpVisitor, _tmpRegisterId, _tmpCardLogo, _tmpBusinessType, _tmpCardName, _tmpCardDescription, _tmpGooglemap, _tmpAddress, _tmpCity, _tmpState, _tmpCountry, _tmpPincode, _tmpPackageType, _tmpCreateDate, _tmpExpireDate, _tmpAccountOther, _tmpImagesExpire, _tmpQrCode, _tmpBgColor, _tmpKeyword, _tmpName, _tmpNumber, _tmpEmailId, _tmpWhatsappNum);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed after every run, but the pooled query stays alive for
                    // the next invalidation.
                    _cursor.close();
                }
            }

            // The pooled query cannot be released after a single call, because the LiveData may
            // run call many times. It goes back to Room's pool only when this callable is garbage
            // collected and finalize runs.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // LiveData of the social links stored under cardId. The SQL has no ORDER BY, so no order is
    // set. The list refreshes after writes to MdSocial.
    @Override
    public LiveData<List<SocialLink>> observeSocialLinksByCardId(final String cardId) {
        final String _sql = "SELECT * FROM MdSocial where cardId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Unlike deleteSocialLinksByCardId, there is no null branch here, so callers are expected to
        // pass a non-null cardId.
        _statement.bindString(_argIndex, cardId);
        // Only MdSocial is watched, so card changes do not re-run this query. The bound cardId is
        // fixed for the life of this LiveData; another card needs a new call.
        return __db.getInvalidationTracker().createLiveData(new String[]{"MdSocial"}, false, new Callable<List<SocialLink>>() {
            @Override
            @Nullable
            public List<SocialLink> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All seven columns, including id, are read as nullable strings.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final List<SocialLink> _result = new ArrayList<SocialLink>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SocialLink _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpRegisterId;
                        if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                            _tmpRegisterId = null;
                        } else {
                            _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
                        }
                        final String _tmpCardId;
                        if (_cursor.isNull(_cursorIndexOfCardId)) {
                            _tmpCardId = null;
                        } else {
                            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpHeader;
                        if (_cursor.isNull(_cursorIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        // Values are passed by position in the order id, registerId, cardId,
                        // title, header, type, link, the same order SocialInserter binds them.
                        _item = new SocialLink(_tmpId, _tmpRegisterId, _tmpCardId, _tmpTitle, _tmpHeader, _tmpType, _tmpLink);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in observeAllCards, the one-argument pooled query is held until this callable is
            // collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Inserts or replaces one social link in its own transaction. The change reaches MdSocial
    // observers once the transaction commits.
    @Override
    public void insertSocialLink(final SocialLink item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMdSocial.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Stores the whole list as one unit: if one item throws, links already written in this call
    // are rolled back. If two items collide on a uniqueness constraint, INSERT OR REPLACE keeps
    // the later one in the list.
    @Override
    public void insertSocialLinks(final ArrayList<SocialLink> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMdSocial.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes by the item's id alone. A link whose id is null, or that is not stored, removes
    // nothing and raises no error.
    @Override
    public void removeSocialLink(final SocialLink item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMdSocial.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Empties MdSocial for every card. The acquire, run and release order is the same as in
    // clearCards.
    @Override
    public void clearSocialLinks() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSocialLinks.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSocialLinks.release(_stmt);
        }
    }

    // Reads every card once, on the calling thread, in whatever order SQLite returns since there
    // is no ORDER BY. Unlike observeAllCards, the result does not follow later changes.
    @Override
    public ArrayList<Card> getCards() {
        final String _sql = "SELECT * FROM MdCard";
        // Taken from Room's pool and, unlike in the LiveData readers, released in finally right
        // after this single use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor");
            final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
            final int _cursorIndexOfCardLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLogo");
            final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
            final int _cursorIndexOfCardDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDescription");
            final int _cursorIndexOfGooglemap = CursorUtil.getColumnIndexOrThrow(_cursor, "googlemap");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
            final int _cursorIndexOfAccountOther = CursorUtil.getColumnIndexOrThrow(_cursor, "accountOther");
            final int _cursorIndexOfImagesExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesExpire");
            final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _cursorIndexOfWhatsappNum = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNum");
            // Built as an ArrayList because this method returns ArrayList, while the LiveData
            // readers return List.
            final ArrayList<Card> _result = new ArrayList<Card>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Card _item;
                final String _tmpCardId;
                if (_cursor.isNull(_cursorIndexOfCardId)) {
                    _tmpCardId = null;
                } else {
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                }
                final int _tmpVisitor;
                _tmpVisitor = _cursor.getInt(_cursorIndexOfVisitor);
                final String _tmpRegisterId;
                if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                    _tmpRegisterId = null;
                } else {
                    _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
                }
                final String _tmpCardLogo;
                if (_cursor.isNull(_cursorIndexOfCardLogo)) {
                    _tmpCardLogo = null;
                } else {
                    _tmpCardLogo = _cursor.getString(_cursorIndexOfCardLogo);
                }
                final String _tmpBusinessType;
                if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                    _tmpBusinessType = null;
                } else {
                    _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                }
                final String _tmpCardName;
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                    _tmpCardName = null;
                } else {
                    _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
                }
                final String _tmpCardDescription;
                if (_cursor.isNull(_cursorIndexOfCardDescription)) {
                    _tmpCardDescription = null;
                } else {
                    _tmpCardDescription = _cursor.getString(_cursorIndexOfCardDescription);
                }
                final String _tmpGooglemap;
                if (_cursor.isNull(_cursorIndexOfGooglemap)) {
                    _tmpGooglemap = null;
                } else {
                    _tmpGooglemap = _cursor.getString(_cursorIndexOfGooglemap);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpPincode;
                if (_cursor.isNull(_cursorIndexOfPincode)) {
                    _tmpPincode = null;
                } else {
                    _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                }
                final String _tmpPackageType;
                if (_cursor.isNull(_cursorIndexOfPackageType)) {
                    _tmpPackageType = null;
                } else {
                    _tmpPackageType = _cursor.getString(_cursorIndexOfPackageType);
                }
                final String _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                }
                final String _tmpExpireDate;
                if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                    _tmpExpireDate = null;
                } else {
                    _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
                }
                final String _tmpAccountOther;
                if (_cursor.isNull(_cursorIndexOfAccountOther)) {
                    _tmpAccountOther = null;
                } else {
                    _tmpAccountOther = _cursor.getString(_cursorIndexOfAccountOther);
                }
                final String _tmpImagesExpire;
                if (_cursor.isNull(_cursorIndexOfImagesExpire)) {
                    _tmpImagesExpire = null;
                } else {
                    _tmpImagesExpire = _cursor.getString(_cursorIndexOfImagesExpire);
                }
                final String _tmpQrCode;
                if (_cursor.isNull(_cursorIndexOfQrCode)) {
                    _tmpQrCode = null;
                } else {
                    _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                }
                final String _tmpBgColor;
                if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBgColor = null;
                } else {
                    _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                }
                final ArrayList<String> _tmpKeyword;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfKeyword)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfKeyword);
                }
                _tmpKeyword = converter.toList(_tmp);
                final ArrayList<String> _tmpName;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfName);
                }
                _tmpName = converter.toList(_tmp_1);
                final ArrayList<String> _tmpNumber;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfNumber);
                }
                _tmpNumber = converter.toList(_tmp_2);
                final ArrayList<String> _tmpEmailId;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEmailId)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEmailId);
                }
                _tmpEmailId = converter.toList(_tmp_3);
                final ArrayList<String> _tmpWhatsappNum;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfWhatsappNum)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfWhatsappNum);
                }
                _tmpWhatsappNum = converter.toList(_tmp_4);
                _item = new Card(_tmpCardId, _tmpVisitor, _tmpRegisterId, _tmpCardLogo, _tmpBusinessType, _tmpCardName, _tmpCardDescription, _tmpGooglemap, _tmpAddress, _tmpCity, _tmpState, _tmpCountry, _tmpPincode, _tmpPackageType, _tmpCreateDate, _tmpExpireDate, _tmpAccountOther, _tmpImagesExpire, _tmpQrCode, _tmpBgColor, _tmpKeyword, _tmpName, _tmpNumber, _tmpEmailId, _tmpWhatsappNum);
                _result.add(_item);
            }
            // The list is complete before the finally block closes the cursor, so the caller never
            // holds rows backed by an open cursor.
            return _result;
        } finally {
            // Both steps run in finally, so the cursor is closed and the query returned to the
            // pool even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the card whose cardId matches, or null when none is stored. The id is bound without
    // a null branch, the same precondition as in observeSocialLinksByCardId.
    @Override
    public Card getCardById(final String cardId) {
        final String _sql = "SELECT * FROM MdCard where cardId=? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, cardId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor");
            final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
            final int _cursorIndexOfCardLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLogo");
            final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
            final int _cursorIndexOfCardDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDescription");
            final int _cursorIndexOfGooglemap = CursorUtil.getColumnIndexOrThrow(_cursor, "googlemap");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
            final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
            final int _cursorIndexOfAccountOther = CursorUtil.getColumnIndexOrThrow(_cursor, "accountOther");
            final int _cursorIndexOfImagesExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesExpire");
            final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
            final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
            final int _cursorIndexOfWhatsappNum = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNum");
            final Card _result;
            // moveToFirst returns false on an empty result, which selects the null branch. With
            // limit 1, at most one row is read.
            if (_cursor.moveToFirst()) {
                final String _tmpCardId;
                if (_cursor.isNull(_cursorIndexOfCardId)) {
                    _tmpCardId = null;
                } else {
                    _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                }
                final int _tmpVisitor;
                _tmpVisitor = _cursor.getInt(_cursorIndexOfVisitor);
                final String _tmpRegisterId;
                if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                    _tmpRegisterId = null;
                } else {
                    _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
                }
                final String _tmpCardLogo;
                if (_cursor.isNull(_cursorIndexOfCardLogo)) {
                    _tmpCardLogo = null;
                } else {
                    _tmpCardLogo = _cursor.getString(_cursorIndexOfCardLogo);
                }
                final String _tmpBusinessType;
                if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                    _tmpBusinessType = null;
                } else {
                    _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                }
                final String _tmpCardName;
                if (_cursor.isNull(_cursorIndexOfCardName)) {
                    _tmpCardName = null;
                } else {
                    _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
                }
                final String _tmpCardDescription;
                if (_cursor.isNull(_cursorIndexOfCardDescription)) {
                    _tmpCardDescription = null;
                } else {
                    _tmpCardDescription = _cursor.getString(_cursorIndexOfCardDescription);
                }
                final String _tmpGooglemap;
                if (_cursor.isNull(_cursorIndexOfGooglemap)) {
                    _tmpGooglemap = null;
                } else {
                    _tmpGooglemap = _cursor.getString(_cursorIndexOfGooglemap);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpPincode;
                if (_cursor.isNull(_cursorIndexOfPincode)) {
                    _tmpPincode = null;
                } else {
                    _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                }
                final String _tmpPackageType;
                if (_cursor.isNull(_cursorIndexOfPackageType)) {
                    _tmpPackageType = null;
                } else {
                    _tmpPackageType = _cursor.getString(_cursorIndexOfPackageType);
                }
                final String _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                } else {
                    _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                }
                final String _tmpExpireDate;
                if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                    _tmpExpireDate = null;
                } else {
                    _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
                }
                final String _tmpAccountOther;
                if (_cursor.isNull(_cursorIndexOfAccountOther)) {
                    _tmpAccountOther = null;
                } else {
                    _tmpAccountOther = _cursor.getString(_cursorIndexOfAccountOther);
                }
                final String _tmpImagesExpire;
                if (_cursor.isNull(_cursorIndexOfImagesExpire)) {
                    _tmpImagesExpire = null;
                } else {
                    _tmpImagesExpire = _cursor.getString(_cursorIndexOfImagesExpire);
                }
                final String _tmpQrCode;
                if (_cursor.isNull(_cursorIndexOfQrCode)) {
                    _tmpQrCode = null;
                } else {
                    _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                }
                final String _tmpBgColor;
                if (_cursor.isNull(_cursorIndexOfBgColor)) {
                    _tmpBgColor = null;
                } else {
                    _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                }
                final ArrayList<String> _tmpKeyword;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfKeyword)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfKeyword);
                }
                // The list columns go through toList exactly as in getCards, so a card read by id
                // matches the same card read in bulk.
                _tmpKeyword = converter.toList(_tmp);
                final ArrayList<String> _tmpName;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfName);
                }
                _tmpName = converter.toList(_tmp_1);
                final ArrayList<String> _tmpNumber;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfNumber);
                }
                _tmpNumber = converter.toList(_tmp_2);
                final ArrayList<String> _tmpEmailId;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEmailId)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEmailId);
                }
                _tmpEmailId = converter.toList(_tmp_3);
                final ArrayList<String> _tmpWhatsappNum;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfWhatsappNum)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfWhatsappNum);
                }
                _tmpWhatsappNum = converter.toList(_tmp_4);
                _result = new Card(_tmpCardId, _tmpVisitor, _tmpRegisterId, _tmpCardLogo, _tmpBusinessType, _tmpCardName, _tmpCardDescription, _tmpGooglemap, _tmpAddress, _tmpCity, _tmpState, _tmpCountry, _tmpPincode, _tmpPackageType, _tmpCreateDate, _tmpExpireDate, _tmpAccountOther, _tmpImagesExpire, _tmpQrCode, _tmpBgColor, _tmpKeyword, _tmpName, _tmpNumber, _tmpEmailId, _tmpWhatsappNum);
            } else {
                // When no row matches, the result is null rather than an exception, so callers
                // must check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returned to the pool only after the cursor is closed, as in getCards.
            _statement.release();
        }
    }

    // LiveData version of getCardById that emits a list rather than a single Card. Because of
    // limit 1, the list holds one card when the id is stored and is empty when it is not, for
    // example after removeCard. It refreshes on any write to MdCard, including writes to other
    // cards.
    @Override
    public LiveData<List<Card>> observeCardById(final String cardId) {
        final String _sql = "SELECT * FROM MdCard where cardId=? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once here; every re-run of call reuses this id.
        _statement.bindString(_argIndex, cardId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"MdCard"}, false, new Callable<List<Card>>() {
            @Override
            @Nullable
            public List<Card> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                    final int _cursorIndexOfVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor");
                    final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
                    final int _cursorIndexOfCardLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardLogo");
                    final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
                    final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
                    final int _cursorIndexOfCardDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDescription");
                    final int _cursorIndexOfGooglemap = CursorUtil.getColumnIndexOrThrow(_cursor, "googlemap");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPincode = CursorUtil.getColumnIndexOrThrow(_cursor, "pincode");
                    final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(_cursor, "packageType");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfAccountOther = CursorUtil.getColumnIndexOrThrow(_cursor, "accountOther");
                    final int _cursorIndexOfImagesExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesExpire");
                    final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
                    final int _cursorIndexOfBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bgColor");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
                    final int _cursorIndexOfWhatsappNum = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNum");
                    // Because of limit 1, getCount is 0 or 1, so the list ends up with at most one
                    // element.
                    final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Card _item;
                        final String _tmpCardId;
                        if (_cursor.isNull(_cursorIndexOfCardId)) {
                            _tmpCardId = null;
                        } else {
                            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
                        }
                        final int _tmpVisitor;
                        _tmpVisitor = _cursor.getInt(_cursorIndexOfVisitor);
                        final String _tmpRegisterId;
                        if (_cursor.isNull(_cursorIndexOfRegisterId)) {
                            _tmpRegisterId = null;
                        } else {
                            _tmpRegisterId = _cursor.getString(_cursorIndexOfRegisterId);
                        }
                        final String _tmpCardLogo;
                        if (_cursor.isNull(_cursorIndexOfCardLogo)) {
                            _tmpCardLogo = null;
                        } else {
                            _tmpCardLogo = _cursor.getString(_cursorIndexOfCardLogo);
                        }
                        final String _tmpBusinessType;
                        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
                            _tmpBusinessType = null;
                        } else {
                            _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
                        }
                        final String _tmpCardName;
                        if (_cursor.isNull(_cursorIndexOfCardName)) {
                            _tmpCardName = null;
                        } else {
                            _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
                        }
                        final String _tmpCardDescription;
                        if (_cursor.isNull(_cursorIndexOfCardDescription)) {
                            _tmpCardDescription = null;
                        } else {
                            _tmpCardDescription = _cursor.getString(_cursorIndexOfCardDescription);
                        }
                        final String _tmpGooglemap;
                        if (_cursor.isNull(_cursorIndexOfGooglemap)) {
                            _tmpGooglemap = null;
                        } else {
                            _tmpGooglemap = _cursor.getString(_cursorIndexOfGooglemap);
                        }
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpPincode;
                        if (_cursor.isNull(_cursorIndexOfPincode)) {
                            _tmpPincode = null;
                        } else {
                            _tmpPincode = _cursor.getString(_cursorIndexOfPincode);
                        }
                        final String _tmpPackageType;
                        if (_cursor.isNull(_cursorIndexOfPackageType)) {
                            _tmpPackageType = null;
                        } else {
                            _tmpPackageType = _cursor.getString(_cursorIndexOfPackageType);
                        }
                        final String _tmpCreateDate;
                        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmpCreateDate = null;
                        } else {
                            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                        }
                        final String _tmpExpireDate;
                        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                            _tmpExpireDate = null;
                        } else {
                            _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
                        }
                        final String _tmpAccountOther;
                        if (_cursor.isNull(_cursorIndexOfAccountOther)) {
                            _tmpAccountOther = null;
                        } else {
                            _tmpAccountOther = _cursor.getString(_cursorIndexOfAccountOther);
                        }
                        final String _tmpImagesExpire;
                        if (_cursor.isNull(_cursorIndexOfImagesExpire)) {
                            _tmpImagesExpire = null;
                        } else {
                            _tmpImagesExpire = _cursor.getString(_cursorIndexOfImagesExpire);
                        }
                        final String _tmpQrCode;
                        if (_cursor.isNull(_cursorIndexOfQrCode)) {
                            _tmpQrCode = null;
                        } else {
                            _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
                        }
                        final String _tmpBgColor;
                        if (_cursor.isNull(_cursorIndexOfBgColor)) {
                            _tmpBgColor = null;
                        } else {
                            _tmpBgColor = _cursor.getString(_cursorIndexOfBgColor);
                        }
                        final ArrayList<String> _tmpKeyword;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfKeyword)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfKeyword);
                        }
                        _tmpKeyword = converter.toList(_tmp);
                        final ArrayList<String> _tmpName;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfName);
                        }
                        _tmpName = converter.toList(_tmp_1);
                        final ArrayList<String> _tmpNumber;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfNumber);
                        }
                        _tmpNumber = converter.toList(_tmp_2);
                        final ArrayList<String> _tmpEmailId;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfEmailId)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfEmailId);
                        }
                        _tmpEmailId = converter.toList(_tmp_3);
                        final ArrayList<String> _tmpWhatsappNum;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfWhatsappNum)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfWhatsappNum);
                        }
                        _tmpWhatsappNum = converter.toList(_tmp_4);
                        _item = new Card(_tmpCardId, _tmpVisitor, _tmpRegisterId, _tmpCardLogo, _tmpBusinessType, _tmpCardName, _tmpCardDescription, _tmpGooglemap, _tmpAddress, _tmpCity, _tmpState, _tmpCountry, _tmpPincode, _tmpPackageType, _tmpCreateDate, _tmpExpireDate, _tmpAccountOther, _tmpImagesExpire, _tmpQrCode, _tmpBgColor, _tmpKeyword, _tmpName, _tmpNumber, _tmpEmailId, _tmpWhatsappNum);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Holds the pooled query until this callable is collected, as the other LiveData
            // readers do.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
