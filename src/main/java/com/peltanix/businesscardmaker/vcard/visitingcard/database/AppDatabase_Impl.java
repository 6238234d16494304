/*
 * Defines the concrete database object for six card-related SQLite tables, along with the steps
 * that open, check and clear them. createOpenHelper wraps a delegate in a RoomOpenHelper. The
 * delegate creates the tables and writes the identity hash on a fresh file, and onValidateSchema
 * compares every table with an expected column list. On open it stores the connection in
 * mDatabase, starts the invalidation tracker and then notifies registered callbacks.
 * createInvalidationTracker watches the same six table names, clearAllTables empties them in one
 * transaction before compacting the file, and the three DAO getters build their objects lazily and
 * share them through volatile fields.
 */
package com.peltanix.businesscardmaker.vcard.visitingcard.database;

import android.content.Context;

import app.card.CardDao;
import app.card.ServiceDao;
import app.card.CardDaoImpl;
import app.card.RegisterDaoImpl;
import app.card.RegisterDao;
import app.card.ServiceDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * The raw List and HashSet locals below would otherwise raise unchecked-conversion warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until getCardDao first runs; volatile lets a thread that reads it outside the lock
  // see the instance another thread finished building inside it.
  public volatile CardDaoImpl cardDao;

  // Same lazy, volatile pattern as cardDao, filled only by getServiceDao.
  public volatile ServiceDaoImpl serviceDao;

  // Same lazy, volatile pattern as cardDao, filled only by getRegisterDao.
  public volatile RegisterDaoImpl registerDao;

  // Nothing is created or opened here; the helper returned at the end carries the delegate, and
  // the delegate's methods run later as the helper opens the file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 17 passed here is the schema version; raising it without a migration path means existing
    // databases go through the drop-and-recreate path in dropAllTables, losing their rows.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      // IF NOT EXISTS makes each statement a no-op for a table that already exists, even if that
      // table's columns differ; only onValidateSchema would catch such a difference.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Every column marked NOT NULL here is built with true in the matching column entry in onValidateSchema;
        // changing nullability in one place and not the other makes the schema check fail on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MdCard` (`cardId` TEXT NOT NULL, `visitor` INTEGER NOT NULL, `registerId` TEXT NOT NULL, `cardLogo` TEXT, `businessType` TEXT NOT NULL, `cardName` TEXT, `cardDescription` TEXT, `googlemap` TEXT NOT NULL, `address` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `pincode` TEXT, `packageType` TEXT NOT NULL, `createDate` TEXT, `expireDate` TEXT, `accountOther` TEXT NOT NULL, `imagesExpire` TEXT NOT NULL, `qrCode` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `keyword` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `emailId` TEXT NOT NULL, `whatsappNum` TEXT NOT NULL, PRIMARY KEY(`cardId`))");
        // isActive is the only INTEGER column here without NOT NULL, so its validation entry below
        // is built with false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MdServiceHeader` (`serviceId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `header` TEXT, `isActive` INTEGER, PRIMARY KEY(`serviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MdServiceContent` (`contentId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `serviceId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MdInquiry` (`id` TEXT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `businessType` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `description` TEXT NOT NULL, `emailId` TEXT NOT NULL, `createDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MdSocial` (`id` TEXT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `header` TEXT NOT NULL, `type` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The id is declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it on insert,
        // unlike the TEXT keys of the other five tables, which the caller must supply.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MdSaveCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `businessType` TEXT NOT NULL, `logo` TEXT NOT NULL)");
        // room_master_table is not one of the six entity tables, so dropAllTables, clearAllTables
        // and the invalidation tracker all leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id, and the hash stored in it is the
        // same string given as the first hash argument to RoomOpenHelper at the end of the
        // delegate; the two must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82857010fdc219ef92b38ef96121a584')");
      }

      // Drops the six entity tables but not room_master_table, then calls onDestructiveMigration
      // on each registered callback so it can react to the lost data.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MdCard`");
        _db.execSQL("DROP TABLE IF EXISTS `MdServiceHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `MdServiceContent`");
        _db.execSQL("DROP TABLE IF EXISTS `MdInquiry`");
        _db.execSQL("DROP TABLE IF EXISTS `MdSocial`");
        _db.execSQL("DROP TABLE IF EXISTS `MdSaveCard`");
        // The list is read into a local before the null check so a missing list skips the loop
        // without failing; the loop tells each callback.
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Calls onCreate on each registered callback with the new database; with a null callback
      // list nothing runs.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database reference is stored before the invalidation tracker and the registered callbacks run, so anything
        // they trigger sees the open database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to happen after a migration, so this hook is left empty.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Removes FTS sync triggers before any migration step runs, so migrations work on tables
      // without them.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table's expected schema with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The capacity of 25 matches the number of put calls that follow, one per column in the
        // MdCard CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMdCard = new HashMap<String, TableInfo.Column>(25);
        // A key position of 1 appears only on the primary-key column, matching PRIMARY
        // KEY(`cardId`) in the CREATE statement; every other column uses 0.
        _columnsMdCard.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin; visitor is INTEGER NOT NULL, so it gets "INTEGER", true, 0.
        _columnsMdCard.put("visitor", new TableInfo.Column("visitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("registerId", new TableInfo.Column("registerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cardLogo has no NOT NULL in the CREATE statement, so its not-null flag is false; the
        // same holds for every other nullable TEXT column in this list.
        _columnsMdCard.put("cardLogo", new TableInfo.Column("cardLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("businessType", new TableInfo.Column("businessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("cardName", new TableInfo.Column("cardName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("cardDescription", new TableInfo.Column("cardDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("googlemap", new TableInfo.Column("googlemap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("packageType", new TableInfo.Column("packageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("accountOther", new TableInfo.Column("accountOther", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("imagesExpire", new TableInfo.Column("imagesExpire", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("qrCode", new TableInfo.Column("qrCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("bgColor", new TableInfo.Column("bgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("emailId", new TableInfo.Column("emailId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdCard.put("whatsappNum", new TableInfo.Column("whatsappNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the table is expected to have no foreign keys and no indices, so an
        // index added to the live table would make the comparison below fail.
        final HashSet _foreignKeysMdCard = new HashSet<>(0);
        final HashSet _indicesMdCard = new HashSet<>(0);
        final TableInfo _infoMdCard = new TableInfo("MdCard", _columnsMdCard, _foreignKeysMdCard, _indicesMdCard);
        // Reads the columns, foreign keys and indices that the database actually holds for MdCard,
        // to compare against the expected description built above.
        final TableInfo _existingMdCard = TableInfo.read(_db, "MdCard");
        // The first mismatch returns at once, so later tables are not checked. For example, if the
        // live cardLogo were NOT NULL, its not-null flag would differ, equals would be false, and
        // the result would carry both the Expected and the Found descriptions.
        if (!_infoMdCard.equals(_existingMdCard)) {
          return new RoomOpenHelper.ValidationResult(false, "MdCard(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdCard).\n"
                  + " Expected:\n" + _infoMdCard + "\n"
                  + " Found:\n" + _existingMdCard);
        }
        // MdServiceHeader has five columns, with serviceId as its single key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsMdServiceHeader = new HashMap<String, TableInfo.Column>(5);
        _columnsMdServiceHeader.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceHeader.put("registerId", new TableInfo.Column("registerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceHeader.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceHeader.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Built with false because the CREATE statement leaves isActive nullable.
        _columnsMdServiceHeader.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMdServiceHeader = new HashSet<>(0);
        final HashSet _indicesMdServiceHeader = new HashSet<>(0);
        final TableInfo _infoMdServiceHeader = new TableInfo("MdServiceHeader", _columnsMdServiceHeader, _foreignKeysMdServiceHeader, _indicesMdServiceHeader);
        final TableInfo _existingMdServiceHeader = TableInfo.read(_db, "MdServiceHeader");
        if (!_infoMdServiceHeader.equals(_existingMdServiceHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "MdServiceHeader(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdServiceHeader).\n"
                  + " Expected:\n" + _infoMdServiceHeader + "\n"
                  + " Found:\n" + _existingMdServiceHeader);
        }
        // Six columns, all not null, with contentId as the key.
        final HashMap<String, TableInfo.Column> _columnsMdServiceContent = new HashMap<String, TableInfo.Column>(6);
        _columnsMdServiceContent.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceContent.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceContent.put("registerId", new TableInfo.Column("registerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceContent.put("serviceId", new TableInfo.Column("serviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdServiceContent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMdServiceContent = new HashSet<>(0);
        final HashSet _indicesMdServiceContent = new HashSet<>(0);
        final TableInfo _infoMdServiceContent = new TableInfo("MdServiceContent", _columnsMdServiceContent, _foreignKeysMdServiceContent, _indicesMdServiceContent);
        final TableInfo _existingMdServiceContent = TableInfo.read(_db, "MdServiceContent");
        if (!_infoMdServiceContent.equals(_existingMdServiceContent)) {
          return new RoomOpenHelper.ValidationResult(false, "MdServiceContent(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdServiceContent).\n"
                  + " Expected:\n" + _infoMdServiceContent + "\n"
                  + " Found:\n" + _existingMdServiceContent);
        }
        // Nine columns, all not null, with id as the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsMdInquiry = new HashMap<String, TableInfo.Column>(9);
        _columnsMdInquiry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("registerId", new TableInfo.Column("registerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("businessType", new TableInfo.Column("businessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("emailId", new TableInfo.Column("emailId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdInquiry.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMdInquiry = new HashSet<>(0);
        final HashSet _indicesMdInquiry = new HashSet<>(0);
        final TableInfo _infoMdInquiry = new TableInfo("MdInquiry", _columnsMdInquiry, _foreignKeysMdInquiry, _indicesMdInquiry);
        final TableInfo _existingMdInquiry = TableInfo.read(_db, "MdInquiry");
        if (!_infoMdInquiry.equals(_existingMdInquiry)) {
          return new RoomOpenHelper.ValidationResult(false, "MdInquiry(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdInquiry).\n"
                  + " Expected:\n" + _infoMdInquiry + "\n"
                  + " Found:\n" + _existingMdInquiry);
        }
        // Seven columns, all not null, with id as the TEXT key.
        final HashMap<String, TableInfo.Column> _columnsMdSocial = new HashMap<String, TableInfo.Column>(7);
        _columnsMdSocial.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSocial.put("registerId", new TableInfo.Column("registerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSocial.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSocial.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSocial.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSocial.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSocial.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMdSocial = new HashSet<>(0);
        final HashSet _indicesMdSocial = new HashSet<>(0);
        final TableInfo _infoMdSocial = new TableInfo("MdSocial", _columnsMdSocial, _foreignKeysMdSocial, _indicesMdSocial);
        final TableInfo _existingMdSocial = TableInfo.read(_db, "MdSocial");
        if (!_infoMdSocial.equals(_existingMdSocial)) {
          return new RoomOpenHelper.ValidationResult(false, "MdSocial(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdSocial).\n"
                  + " Expected:\n" + _infoMdSocial + "\n"
                  + " Found:\n" + _existingMdSocial);
        }
        final HashMap<String, TableInfo.Column> _columnsMdSaveCard = new HashMap<String, TableInfo.Column>(7);
        // The Column entry carries no autoincrement flag, so validation only checks that id is
        // INTEGER, not null and key position 1.
        _columnsMdSaveCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSaveCard.put("registerId", new TableInfo.Column("registerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSaveCard.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSaveCard.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSaveCard.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSaveCard.put("businessType", new TableInfo.Column("businessType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMdSaveCard.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysMdSaveCard = new HashSet<>(0);
        final HashSet _indicesMdSaveCard = new HashSet<>(0);
        final TableInfo _infoMdSaveCard = new TableInfo("MdSaveCard", _columnsMdSaveCard, _foreignKeysMdSaveCard, _indicesMdSaveCard);
        final TableInfo _existingMdSaveCard = TableInfo.read(_db, "MdSaveCard");
        if (!_infoMdSaveCard.equals(_existingMdSaveCard)) {
          return new RoomOpenHelper.ValidationResult(false, "MdSaveCard(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdSaveCard).\n"
                  + " Expected:\n" + _infoMdSaveCard + "\n"
                  + " Found:\n" + _existingMdSaveCard);
        }
        // Reached only after all six tables matched, so the result is valid with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "82857010fdc219ef92b38ef96121a584", "dea9302f78510cc59db7e63aa0cc7ec1");
    final Context _context = config.context;
    // Throws at once if the configuration has no context, before any helper configuration is
    // built.
    Intrinsics.checkNotNullParameter(_context, "context");
    // The name comes from config.name and the open callback above is attached, so every open of this
    // file goes through the create, check and open steps defined in this method.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory in config decides which SupportSQLiteOpenHelper implementation is used; this
    // method only supplies its name and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which of the six tables changed, so observers of those tables
  // can be told.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because none of these tables has FTS shadow tables and there are no
    // views to map onto tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six table names must list every table created in createAllTables; a table left out here
    // would not be tracked by the object built from them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MdCard","MdServiceHeader","MdServiceContent","MdInquiry","MdSocial","MdSaveCard");
  }

  // Deletes every row from the six entity tables while keeping the tables themselves and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes and VACUUM below do blocking disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction; if any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MdCard`");
      _db.execSQL("DELETE FROM `MdServiceHeader`");
      _db.execSQL("DELETE FROM `MdServiceContent`");
      _db.execSQL("DELETE FROM `MdInquiry`");
      _db.execSQL("DELETE FROM `MdSocial`");
      _db.execSQL("DELETE FROM `MdSaveCard`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction always ends, and the checkpoint and vacuum are tried
      // even after a failed delete.
      super.endTransaction();
      // The cursor is closed right away because only the side effect of the FULL checkpoint is
      // wanted, which writes logged pages back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when the caller is still inside an outer
      // transaction the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations exist, so the spec map is ignored and an empty fixed-size list is
  // returned.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  // No auto-migration spec classes are required, matching the empty migration list above.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Each of the three DAO interfaces maps to an empty list, meaning none of them needs a type
  // converter.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RegisterDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // DAO instances are created lazily, once, under the database lock.
  @Override
  public CardDao getCardDao() {
    // Fast path: once the field is set, callers return it without taking the lock.
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock so that two threads that both saw null build only one
        // CardDaoImpl; the second one gets the first one's instance.
        if(cardDao == null) {
          cardDao = new CardDaoImpl(this);
        }
        return cardDao;
      }
    }
  }

  @Override
  public RegisterDao getRegisterDao() {
    // Same double-checked pattern as getCardDao, guarding the single RegisterDaoImpl.
    if (registerDao != null) {
      return registerDao;
    } else {
      synchronized(this) {
        if(registerDao == null) {
          registerDao = new RegisterDaoImpl(this);
        }
        return registerDao;
      }
    }
  }

  // This getter builds and caches a ServiceDaoImpl, returned as ServiceDao, with the same lazy
  // locking as the other getters.
  @Override
  public ServiceDao getServiceDao() {
    // The instance is shared with every later caller, so ServiceDaoImpl must be usable from more
    // than one thread.
    if (serviceDao != null) {
      return serviceDao;
    } else {
      synchronized(this) {
        if(serviceDao == null) {
          serviceDao = new ServiceDaoImpl(this);
        }
        return serviceDao;
      }
    }
  }
}
