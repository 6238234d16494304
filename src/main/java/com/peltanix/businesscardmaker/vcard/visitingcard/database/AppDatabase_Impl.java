package com.peltanix.businesscardmaker.vcard.visitingcard.database;

import android.content.Context;

import app.card.CardDao;
import app.card.CardDao2;
import app.card.CardDaoImpl;
import app.card.CardDaoImpl2;
import app.card.RegisterDao;
import app.card.ServiceDaoImpl;

import i1.h_2;
import i1.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kb.i_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile CardDaoImpl headerDao;

  public volatile ServiceDaoImpl serviceDao;

  public volatile CardDaoImpl2 cardDao;

  @Override
  public m1.c_2 e(i1.b_2 config) {
    // The 17 passed here is the schema version; raising it without a migration path means existing
    // databases go through the drop-and-recreate path in b, losing their rows.
    final s_2 _openCallback = new s_2(config, new s_2.a_2(17) {
      @Override
      public void a(final n1.c_2 _db) {
        // Every column marked NOT NULL here is built with true in the matching column entry in g;
        // changing nullability in one place and not the other makes the schema check fail on open.
        _db.l("CREATE TABLE IF NOT EXISTS `MdCard` (`cardId` TEXT NOT NULL, `visitor` INTEGER NOT NULL, `registerId` TEXT NOT NULL, `cardLogo` TEXT, `businessType` TEXT NOT NULL, `cardName` TEXT, `cardDescription` TEXT, `googlemap` TEXT NOT NULL, `address` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `pincode` TEXT, `packageType` TEXT NOT NULL, `createDate` TEXT, `expireDate` TEXT, `accountOther` TEXT NOT NULL, `imagesExpire` TEXT NOT NULL, `qrCode` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `keyword` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `emailId` TEXT NOT NULL, `whatsappNum` TEXT NOT NULL, PRIMARY KEY(`cardId`))");
        _db.l("CREATE TABLE IF NOT EXISTS `MdServiceHeader` (`serviceId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `header` TEXT, `isActive` INTEGER, PRIMARY KEY(`serviceId`))");
        _db.l("CREATE TABLE IF NOT EXISTS `MdServiceContent` (`contentId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `registerId` TEXT NOT NULL, `serviceId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`contentId`))");
        _db.l("CREATE TABLE IF NOT EXISTS `MdInquiry` (`id` TEXT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `businessType` TEXT NOT NULL, `name` TEXT NOT NULL, `number` TEXT NOT NULL, `description` TEXT NOT NULL, `emailId` TEXT NOT NULL, `createDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS `MdSocial` (`id` TEXT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `header` TEXT NOT NULL, `type` TEXT NOT NULL, `link` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // MdSaveCard is the only table with an AUTOINCREMENT integer key; all other tables use
        // caller-supplied TEXT keys, so inserts into them must provide the id.
        _db.l("CREATE TABLE IF NOT EXISTS `MdSaveCard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registerId` TEXT NOT NULL, `cardId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `businessType` TEXT NOT NULL, `logo` TEXT NOT NULL)");
        // The master table holds a single row with id 42, and INSERT OR REPLACE keeps it at
        // exactly one row on repeated creation.
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must stay equal to the one passed with the open callback below; if
        // the schema changes without both being updated, an existing database will no longer
        // match.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82857010fdc219ef92b38ef96121a584')");
      }

      @Override
      public void b(final n1.c_2 _db) {
        // This drops all six tables without copying data, so any destructive reset loses
        // everything stored, including saved cards and inquiries.
        _db.l("DROP TABLE IF EXISTS `MdCard`");
        _db.l("DROP TABLE IF EXISTS `MdServiceHeader`");
        _db.l("DROP TABLE IF EXISTS `MdServiceContent`");
        _db.l("DROP TABLE IF EXISTS `MdInquiry`");
        _db.l("DROP TABLE IF EXISTS `MdSocial`");
        _db.l("DROP TABLE IF EXISTS `MdSaveCard`");
        // The list is read into a local before the null check so a missing list skips the loop
        // without failing; the loop only touches each entry.
        final List _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(final n1.c_2 _db) {
        final List _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(final n1.c_2 _db) {
        // The database reference is stored before k and the registered callbacks run, so anything
        // they trigger sees the open database.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.k(_db);
        final List _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final n1.c_2 _db) {
        t8.b_2.p(_db);
      }

      // Compares each table's expected schema with the one found in the database.
      @Override
      public s_2.b_2 g(final n1.c_2 _db) {
        // The initial capacity matches the column count, 25 for MdCard, so the map is sized for
        // every entry put below.
        final HashMap<String, k1.a_2.a_3> _columnsMdCard = new HashMap<String, k1.a_2.a_3>(25);
        // A first argument of 1 appears only on the primary-key column, matching PRIMARY
        // KEY(`cardId`) in the CREATE statement; every other column uses 0.
        _columnsMdCard.put("cardId", new k1.a_2.a_3(1, 1, "cardId", "TEXT", null, true));
        _columnsMdCard.put("visitor", new k1.a_2.a_3(0, 1, "visitor", "INTEGER", null, true));
        _columnsMdCard.put("registerId", new k1.a_2.a_3(0, 1, "registerId", "TEXT", null, true));
        _columnsMdCard.put("cardLogo", new k1.a_2.a_3(0, 1, "cardLogo", "TEXT", null, false));
        _columnsMdCard.put("businessType", new k1.a_2.a_3(0, 1, "businessType", "TEXT", null, true));
        _columnsMdCard.put("cardName", new k1.a_2.a_3(0, 1, "cardName", "TEXT", null, false));
        _columnsMdCard.put("cardDescription", new k1.a_2.a_3(0, 1, "cardDescription", "TEXT", null, false));
        _columnsMdCard.put("googlemap", new k1.a_2.a_3(0, 1, "googlemap", "TEXT", null, true));
        _columnsMdCard.put("address", new k1.a_2.a_3(0, 1, "address", "TEXT", null, false));
        _columnsMdCard.put("city", new k1.a_2.a_3(0, 1, "city", "TEXT", null, false));
        _columnsMdCard.put("state", new k1.a_2.a_3(0, 1, "state", "TEXT", null, false));
        _columnsMdCard.put("country", new k1.a_2.a_3(0, 1, "country", "TEXT", null, false));
        _columnsMdCard.put("pincode", new k1.a_2.a_3(0, 1, "pincode", "TEXT", null, false));
        _columnsMdCard.put("packageType", new k1.a_2.a_3(0, 1, "packageType", "TEXT", null, true));
        _columnsMdCard.put("createDate", new k1.a_2.a_3(0, 1, "createDate", "TEXT", null, false));
        _columnsMdCard.put("expireDate", new k1.a_2.a_3(0, 1, "expireDate", "TEXT", null, false));
        _columnsMdCard.put("accountOther", new k1.a_2.a_3(0, 1, "accountOther", "TEXT", null, true));
        _columnsMdCard.put("imagesExpire", new k1.a_2.a_3(0, 1, "imagesExpire", "TEXT", null, true));
        _columnsMdCard.put("qrCode", new k1.a_2.a_3(0, 1, "qrCode", "TEXT", null, true));
        _columnsMdCard.put("bgColor", new k1.a_2.a_3(0, 1, "bgColor", "TEXT", null, true));
        _columnsMdCard.put("keyword", new k1.a_2.a_3(0, 1, "keyword", "TEXT", null, true));
        _columnsMdCard.put("name", new k1.a_2.a_3(0, 1, "name", "TEXT", null, true));
        _columnsMdCard.put("number", new k1.a_2.a_3(0, 1, "number", "TEXT", null, true));
        _columnsMdCard.put("emailId", new k1.a_2.a_3(0, 1, "emailId", "TEXT", null, true));
        _columnsMdCard.put("whatsappNum", new k1.a_2.a_3(0, 1, "whatsappNum", "TEXT", null, true));
        // No foreign keys or indices are declared for any table, so the expected sets are empty
        // and an index added directly in SQL would make the check fail.
        final HashSet _foreignKeysMdCard = new HashSet<>(0);
        final HashSet _indicesMdCard = new HashSet<>(0);
        final k1.a_2 _infoMdCard = new k1.a_2("MdCard", _columnsMdCard, _foreignKeysMdCard, _indicesMdCard);
        final k1.a_2 _existingMdCard = k1.a_2.a(_db, "MdCard");
        // Tables are checked in a fixed order and the first mismatch is returned at once, so the
        // message names only that table even if later tables also differ.
        if (!_infoMdCard.equals(_existingMdCard)) {
          return new s_2.b_2("MdCard(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdCard).\n"
                  + " Expected:\n" + _infoMdCard + "\n"
                  + " Found:\n" + _existingMdCard, false);
        }
        final HashMap<String, k1.a_2.a_3> _columnsMdServiceHeader = new HashMap<String, k1.a_2.a_3>(5);
        _columnsMdServiceHeader.put("serviceId", new k1.a_2.a_3(1, 1, "serviceId", "TEXT", null, true));
        _columnsMdServiceHeader.put("registerId", new k1.a_2.a_3(0, 1, "registerId", "TEXT", null, true));
        _columnsMdServiceHeader.put("cardId", new k1.a_2.a_3(0, 1, "cardId", "TEXT", null, true));
        _columnsMdServiceHeader.put("header", new k1.a_2.a_3(0, 1, "header", "TEXT", null, false));
        _columnsMdServiceHeader.put("isActive", new k1.a_2.a_3(0, 1, "isActive", "INTEGER", null, false));
        final HashSet _foreignKeysMdServiceHeader = new HashSet<>(0);
        final HashSet _indicesMdServiceHeader = new HashSet<>(0);
        final k1.a_2 _infoMdServiceHeader = new k1.a_2("MdServiceHeader", _columnsMdServiceHeader, _foreignKeysMdServiceHeader, _indicesMdServiceHeader);
        final k1.a_2 _existingMdServiceHeader = k1.a_2.a(_db, "MdServiceHeader");
        if (!_infoMdServiceHeader.equals(_existingMdServiceHeader)) {
          return new s_2.b_2("MdServiceHeader(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdServiceHeader).\n"
                  + " Expected:\n" + _infoMdServiceHeader + "\n"
                  + " Found:\n" + _existingMdServiceHeader, false);
        }
        final HashMap<String, k1.a_2.a_3> _columnsMdServiceContent = new HashMap<String, k1.a_2.a_3>(6);
        _columnsMdServiceContent.put("contentId", new k1.a_2.a_3(1, 1, "contentId", "TEXT", null, true));
        _columnsMdServiceContent.put("cardId", new k1.a_2.a_3(0, 1, "cardId", "TEXT", null, true));
        _columnsMdServiceContent.put("registerId", new k1.a_2.a_3(0, 1, "registerId", "TEXT", null, true));
        _columnsMdServiceContent.put("serviceId", new k1.a_2.a_3(0, 1, "serviceId", "TEXT", null, true));
        _columnsMdServiceContent.put("title", new k1.a_2.a_3(0, 1, "title", "TEXT", null, true));
        _columnsMdServiceContent.put("description", new k1.a_2.a_3(0, 1, "description", "TEXT", null, true));
        final HashSet _foreignKeysMdServiceContent = new HashSet<>(0);
        final HashSet _indicesMdServiceContent = new HashSet<>(0);
        final k1.a_2 _infoMdServiceContent = new k1.a_2("MdServiceContent", _columnsMdServiceContent, _foreignKeysMdServiceContent, _indicesMdServiceContent);
        final k1.a_2 _existingMdServiceContent = k1.a_2.a(_db, "MdServiceContent");
        if (!_infoMdServiceContent.equals(_existingMdServiceContent)) {
          return new s_2.b_2("MdServiceContent(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdServiceContent).\n"
                  + " Expected:\n" + _infoMdServiceContent + "\n"
                  + " Found:\n" + _existingMdServiceContent, false);
        }
        final HashMap<String, k1.a_2.a_3> _columnsMdInquiry = new HashMap<String, k1.a_2.a_3>(9);
        _columnsMdInquiry.put("id", new k1.a_2.a_3(1, 1, "id", "TEXT", null, true));
        _columnsMdInquiry.put("registerId", new k1.a_2.a_3(0, 1, "registerId", "TEXT", null, true));
        _columnsMdInquiry.put("cardId", new k1.a_2.a_3(0, 1, "cardId", "TEXT", null, true));
        _columnsMdInquiry.put("businessType", new k1.a_2.a_3(0, 1, "businessType", "TEXT", null, true));
        _columnsMdInquiry.put("name", new k1.a_2.a_3(0, 1, "name", "TEXT", null, true));
        _columnsMdInquiry.put("number", new k1.a_2.a_3(0, 1, "number", "TEXT", null, true));
        _columnsMdInquiry.put("description", new k1.a_2.a_3(0, 1, "description", "TEXT", null, true));
        _columnsMdInquiry.put("emailId", new k1.a_2.a_3(0, 1, "emailId", "TEXT", null, true));
        _columnsMdInquiry.put("createDate", new k1.a_2.a_3(0, 1, "createDate", "TEXT", null, true));
        final HashSet _foreignKeysMdInquiry = new HashSet<>(0);
        final HashSet _indicesMdInquiry = new HashSet<>(0);
        final k1.a_2 _infoMdInquiry = new k1.a_2("MdInquiry", _columnsMdInquiry, _foreignKeysMdInquiry, _indicesMdInquiry);
        final k1.a_2 _existingMdInquiry = k1.a_2.a(_db, "MdInquiry");
        if (!_infoMdInquiry.equals(_existingMdInquiry)) {
          return new s_2.b_2("MdInquiry(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdInquiry).\n"
                  + " Expected:\n" + _infoMdInquiry + "\n"
                  + " Found:\n" + _existingMdInquiry, false);
        }
        final HashMap<String, k1.a_2.a_3> _columnsMdSocial = new HashMap<String, k1.a_2.a_3>(7);
        _columnsMdSocial.put("id", new k1.a_2.a_3(1, 1, "id", "TEXT", null, true));
        _columnsMdSocial.put("registerId", new k1.a_2.a_3(0, 1, "registerId", "TEXT", null, true));
        _columnsMdSocial.put("cardId", new k1.a_2.a_3(0, 1, "cardId", "TEXT", null, true));
        _columnsMdSocial.put("title", new k1.a_2.a_3(0, 1, "title", "TEXT", null, true));
        _columnsMdSocial.put("header", new k1.a_2.a_3(0, 1, "header", "TEXT", null, true));
        _columnsMdSocial.put("type", new k1.a_2.a_3(0, 1, "type", "TEXT", null, true));
        _columnsMdSocial.put("link", new k1.a_2.a_3(0, 1, "link", "TEXT", null, true));
        final HashSet _foreignKeysMdSocial = new HashSet<>(0);
        final HashSet _indicesMdSocial = new HashSet<>(0);
        final k1.a_2 _infoMdSocial = new k1.a_2("MdSocial", _columnsMdSocial, _foreignKeysMdSocial, _indicesMdSocial);
        final k1.a_2 _existingMdSocial = k1.a_2.a(_db, "MdSocial");
        if (!_infoMdSocial.equals(_existingMdSocial)) {
          return new s_2.b_2("MdSocial(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdSocial).\n"
                  + " Expected:\n" + _infoMdSocial + "\n"
                  + " Found:\n" + _existingMdSocial, false);
        }
        final HashMap<String, k1.a_2.a_3> _columnsMdSaveCard = new HashMap<String, k1.a_2.a_3>(7);
        _columnsMdSaveCard.put("id", new k1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        _columnsMdSaveCard.put("registerId", new k1.a_2.a_3(0, 1, "registerId", "TEXT", null, true));
        _columnsMdSaveCard.put("cardId", new k1.a_2.a_3(0, 1, "cardId", "TEXT", null, true));
        _columnsMdSaveCard.put("title", new k1.a_2.a_3(0, 1, "title", "TEXT", null, true));
        _columnsMdSaveCard.put("description", new k1.a_2.a_3(0, 1, "description", "TEXT", null, true));
        _columnsMdSaveCard.put("businessType", new k1.a_2.a_3(0, 1, "businessType", "TEXT", null, true));
        _columnsMdSaveCard.put("logo", new k1.a_2.a_3(0, 1, "logo", "TEXT", null, true));
        final HashSet _foreignKeysMdSaveCard = new HashSet<>(0);
        final HashSet _indicesMdSaveCard = new HashSet<>(0);
        final k1.a_2 _infoMdSaveCard = new k1.a_2("MdSaveCard", _columnsMdSaveCard, _foreignKeysMdSaveCard, _indicesMdSaveCard);
        final k1.a_2 _existingMdSaveCard = k1.a_2.a(_db, "MdSaveCard");
        if (!_infoMdSaveCard.equals(_existingMdSaveCard)) {
          return new s_2.b_2("MdSaveCard(com.peltanix.businesscardmaker.vcard.visitingcard.database.MdSaveCard).\n"
                  + " Expected:\n" + _infoMdSaveCard + "\n"
                  + " Found:\n" + _existingMdSaveCard, false);
        }
        // Reaching here means all six tables matched; the null message with true marks the schema
        // as accepted.
        return new s_2.b_2(null, true);
      }
    }, "82857010fdc219ef92b38ef96121a584", "dea9302f78510cc59db7e63aa0cc7ec1");
    final Context _context = config.a;
    // The context is checked before use so a missing context fails here with its name rather than
    // later inside the helper.
    i_2.f(_context, "context");
    // The name comes from config.b and the open callback above is attached, so every open of this
    // file goes through the create, check and open steps defined in this method.
    final m1.c_2.b_2 _sqliteConfig = new m1.c_2.b_2(_context, config.b, _openCallback, false);
    final m1.c_2 _helper = config.c.c(_sqliteConfig);
    return _helper;
  }

  @Override
  public h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six table names must list every table created in a; a table left out here would not be
    // tracked by the object built from them.
    return new h_2(this, _shadowTablesMap, _viewTables, "MdCard","MdServiceHeader","MdServiceContent","MdInquiry","MdSocial","MdSaveCard");
  }

  @Override
  public List f(final LinkedHashMap autoMigrationSpecsMap) {
    // The list is empty, so any schema change has to be handled by the version and callbacks above
    // rather than by an automatic step.
    final List<j1.a_2> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public Set<Class<Object>> h() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO type is mapped to an empty list, meaning none of them needs a type converter;
    // columns are all TEXT or INTEGER.
    _typeConvertersMap.put(CardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CardDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RegisterDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // DAO instances are created lazily, once, under the database lock.
  @Override
  public CardDao getHeaderDao() {
    // The fields are volatile so this unlocked read sees a fully built instance once another
    // thread has assigned it.
    if (headerDao != null) {
      return headerDao;
    } else {
      // Locking on this database instance means two threads racing on first use build at most one
      // DAO between them.
      synchronized(this) {
        // The second null check inside the lock is needed because another thread may have assigned
        // the field while this one waited.
        if(headerDao == null) {
          headerDao = new CardDaoImpl(this);
        }
        return headerDao;
      }
    }
  }

  // This getter returns the CardDaoImpl2 field even though its name suggests the card DAO type;
  // callers get a RegisterDao.
  @Override
  public RegisterDao getCardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new CardDaoImpl2(this);
        }
        return cardDao;
      }
    }
  }

  // This getter builds and caches a ServiceDaoImpl, returned as CardDao2, with the same lazy
  // locking as the other getters.
  @Override
  public CardDao2 getServiceDao() {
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
