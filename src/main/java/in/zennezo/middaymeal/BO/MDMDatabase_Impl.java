/*
 * Backs MDMDatabase with a single SQLite table, Enquiry, of 66 columns, plus the room_master_table
 * row that holds the schema hash. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and checks Enquiry, and hands that callback to the configured open-helper factory. When
 * the database opens, onOpen records the handle and starts the invalidation tracker, which watches
 * only Enquiry. clearAllTables and the lazily built EnquiryDAO both work through the database this
 * helper opens.
 */
package in.zennezo.middaymeal.BO;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class MDMDatabase_Impl extends MDMDatabase {
  /**
   * Cached DAO instance; volatile so the unlocked read in enquiryDAO sees a fully constructed
   * object published by another thread.
   */
  private volatile EnquiryDAO _enquiryDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) carries schema version 3, which RoomOpenHelper compares with the stored version
    // to choose create, migrate or plain open; the first trailing string is the identity hash
    // checked against room_master_table, the second an alternative hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree exactly with validateMigration; for
        // example Latitude, Longitude and ModifiedDate are NOT NULL in both, so changing one side
        // alone makes the post-migration check throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Enquiry` (`EnquiryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CurrentDate` TEXT, `StateId` TEXT, `DistrictId` TEXT, `BlockMunicipalityId` TEXT, `GramPanchayetId` TEXT, `SchoolId` TEXT, `SchoolName` TEXT, `InspectorName` TEXT, `InspectorDesignation` TEXT, `OrderNo` TEXT, `OrderBy` TEXT, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL, `CreatedBy` TEXT, `CreatedDate` INTEGER, `ModifiedDate` INTEGER NOT NULL, `LastSyncTriedDate` INTEGER, `MdmIsRunningToday` TEXT, `IsKichenShedAvailable` TEXT, `ConditionKichenShed` TEXT, `CleanlinessKichen` TEXT, `FireSafetyAvailable` TEXT, `ConditionFireSafety` TEXT, `DailyDisplyBoardAvailable` TEXT, `TicOrHMMaintained` TEXT, `WeeklyDisplayBoardAvailable` TEXT, `StudentNoShowingDailyDisplay` TEXT, `IsMenuChartDispay` TEXT, `LogoOfMdmPresent` TEXT, `NoOfSHG` TEXT, `WhetherApronIsUsed` TEXT, `DrinkingWaterAvailable` TEXT, `SeparateToiletAvailable` TEXT, `ConditionToilet` TEXT, `EnrollmentOfSchoolClassVIII` TEXT, `WhyNotMdmRunning` TEXT, `NoOfStudentTakingMDMToday` TEXT, `SHGCookName` TEXT, `ExplainWhyApronNotUsed` TEXT, `ExplainWhyWaterNotAvailable` TEXT, `WashStatus` TEXT, `SufficientNoOfUtensils` TEXT, `HMTeacherTasteMDM` TEXT, `HMSatisfiedMDMCooked` TEXT, `DoesOffcerTasteMDM` TEXT, `DoesOfficerSatisfiedCookedMDM` TEXT, `KitchenGardenIsAvailable` TEXT, `DiningShedAvailable` TEXT, `FoodGrainRegister` TEXT, `CookingCost` TEXT, `MdmInspectionBook` TEXT, `HMWhyNotSatisfiedMDMCooked` TEXT, `NoOfReferralCase` TEXT, `MentionTheStockOfRice` TEXT, `FundOfCookingCost` TEXT, `MmeFund` TEXT, `HmTicComplied` TEXT, `MdmImprovement` TEXT, `LastHealthCheckUp` TEXT, `MdmLogoUrl` TEXT, `KitchenShedUrl` TEXT, `MDMTakerUrl` TEXT, `KITCHENGardenUrl` TEXT, `DrinkingWaterUrl` TEXT, `EnquiryStatus` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, so running creation again overwrites
        // the stored hash instead of adding a duplicate row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2d8b2f51f46d84730a0405719a8e3365\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Enquiry is dropped; room_master_table stays, and a following createAllTables
        // rewrites its single row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `Enquiry`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Tables already exist by now through createAllTables; this only forwards to callbacks
        // registered on the database builder, and mCallbacks is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker and callbacks run, so anything they call on this
        // database already reaches the opened connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after a migration: builds the expected shape of Enquiry and compares it with what
        // TableInfo.read finds on disk. Each Column takes name, type, not-null flag and
        // primary-key position; the map capacity of 66 matches the 66 columns put below.
        final HashMap<String, TableInfo.Column> _columnsEnquiry = new HashMap<String, TableInfo.Column>(66);
        // Position 1 marks EnquiryId as the only primary-key column; every other column passes 0,
        // meaning not part of the key.
        _columnsEnquiry.put("EnquiryId", new TableInfo.Column("EnquiryId", "INTEGER", true, 1));
        _columnsEnquiry.put("CurrentDate", new TableInfo.Column("CurrentDate", "TEXT", false, 0));
        _columnsEnquiry.put("StateId", new TableInfo.Column("StateId", "TEXT", false, 0));
        _columnsEnquiry.put("DistrictId", new TableInfo.Column("DistrictId", "TEXT", false, 0));
        _columnsEnquiry.put("BlockMunicipalityId", new TableInfo.Column("BlockMunicipalityId", "TEXT", false, 0));
        _columnsEnquiry.put("GramPanchayetId", new TableInfo.Column("GramPanchayetId", "TEXT", false, 0));
        _columnsEnquiry.put("SchoolId", new TableInfo.Column("SchoolId", "TEXT", false, 0));
        _columnsEnquiry.put("SchoolName", new TableInfo.Column("SchoolName", "TEXT", false, 0));
        _columnsEnquiry.put("InspectorName", new TableInfo.Column("InspectorName", "TEXT", false, 0));
        _columnsEnquiry.put("InspectorDesignation", new TableInfo.Column("InspectorDesignation", "TEXT", false, 0));
        _columnsEnquiry.put("OrderNo", new TableInfo.Column("OrderNo", "TEXT", false, 0));
        _columnsEnquiry.put("OrderBy", new TableInfo.Column("OrderBy", "TEXT", false, 0));
        // The not-null flag true mirrors REAL NOT NULL in the CREATE statement, as it does for
        // Longitude next.
        _columnsEnquiry.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0));
        _columnsEnquiry.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0));
        _columnsEnquiry.put("CreatedBy", new TableInfo.Column("CreatedBy", "TEXT", false, 0));
        _columnsEnquiry.put("CreatedDate", new TableInfo.Column("CreatedDate", "INTEGER", false, 0));
        // ModifiedDate is the one date column declared not-null; CreatedDate and LastSyncTriedDate
        // accept null.
        _columnsEnquiry.put("ModifiedDate", new TableInfo.Column("ModifiedDate", "INTEGER", true, 0));
        _columnsEnquiry.put("LastSyncTriedDate", new TableInfo.Column("LastSyncTriedDate", "INTEGER", false, 0));
        _columnsEnquiry.put("MdmIsRunningToday", new TableInfo.Column("MdmIsRunningToday", "TEXT", false, 0));
        _columnsEnquiry.put("IsKichenShedAvailable", new TableInfo.Column("IsKichenShedAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("ConditionKichenShed", new TableInfo.Column("ConditionKichenShed", "TEXT", false, 0));
        _columnsEnquiry.put("CleanlinessKichen", new TableInfo.Column("CleanlinessKichen", "TEXT", false, 0));
        _columnsEnquiry.put("FireSafetyAvailable", new TableInfo.Column("FireSafetyAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("ConditionFireSafety", new TableInfo.Column("ConditionFireSafety", "TEXT", false, 0));
        _columnsEnquiry.put("DailyDisplyBoardAvailable", new TableInfo.Column("DailyDisplyBoardAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("TicOrHMMaintained", new TableInfo.Column("TicOrHMMaintained", "TEXT", false, 0));
        _columnsEnquiry.put("WeeklyDisplayBoardAvailable", new TableInfo.Column("WeeklyDisplayBoardAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("StudentNoShowingDailyDisplay", new TableInfo.Column("StudentNoShowingDailyDisplay", "TEXT", false, 0));
        _columnsEnquiry.put("IsMenuChartDispay", new TableInfo.Column("IsMenuChartDispay", "TEXT", false, 0));
        _columnsEnquiry.put("LogoOfMdmPresent", new TableInfo.Column("LogoOfMdmPresent", "TEXT", false, 0));
        _columnsEnquiry.put("NoOfSHG", new TableInfo.Column("NoOfSHG", "TEXT", false, 0));
        _columnsEnquiry.put("WhetherApronIsUsed", new TableInfo.Column("WhetherApronIsUsed", "TEXT", false, 0));
        _columnsEnquiry.put("DrinkingWaterAvailable", new TableInfo.Column("DrinkingWaterAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("SeparateToiletAvailable", new TableInfo.Column("SeparateToiletAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("ConditionToilet", new TableInfo.Column("ConditionToilet", "TEXT", false, 0));
        _columnsEnquiry.put("EnrollmentOfSchoolClassVIII", new TableInfo.Column("EnrollmentOfSchoolClassVIII", "TEXT", false, 0));
        _columnsEnquiry.put("WhyNotMdmRunning", new TableInfo.Column("WhyNotMdmRunning", "TEXT", false, 0));
        _columnsEnquiry.put("NoOfStudentTakingMDMToday", new TableInfo.Column("NoOfStudentTakingMDMToday", "TEXT", false, 0));
        _columnsEnquiry.put("SHGCookName", new TableInfo.Column("SHGCookName", "TEXT", false, 0));
        _columnsEnquiry.put("ExplainWhyApronNotUsed", new TableInfo.Column("ExplainWhyApronNotUsed", "TEXT", false, 0));
        _columnsEnquiry.put("ExplainWhyWaterNotAvailable", new TableInfo.Column("ExplainWhyWaterNotAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("WashStatus", new TableInfo.Column("WashStatus", "TEXT", false, 0));
        _columnsEnquiry.put("SufficientNoOfUtensils", new TableInfo.Column("SufficientNoOfUtensils", "TEXT", false, 0));
        _columnsEnquiry.put("HMTeacherTasteMDM", new TableInfo.Column("HMTeacherTasteMDM", "TEXT", false, 0));
        _columnsEnquiry.put("HMSatisfiedMDMCooked", new TableInfo.Column("HMSatisfiedMDMCooked", "TEXT", false, 0));
        _columnsEnquiry.put("DoesOffcerTasteMDM", new TableInfo.Column("DoesOffcerTasteMDM", "TEXT", false, 0));
        _columnsEnquiry.put("DoesOfficerSatisfiedCookedMDM", new TableInfo.Column("DoesOfficerSatisfiedCookedMDM", "TEXT", false, 0));
        _columnsEnquiry.put("KitchenGardenIsAvailable", new TableInfo.Column("KitchenGardenIsAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("DiningShedAvailable", new TableInfo.Column("DiningShedAvailable", "TEXT", false, 0));
        _columnsEnquiry.put("FoodGrainRegister", new TableInfo.Column("FoodGrainRegister", "TEXT", false, 0));
        _columnsEnquiry.put("CookingCost", new TableInfo.Column("CookingCost", "TEXT", false, 0));
        _columnsEnquiry.put("MdmInspectionBook", new TableInfo.Column("MdmInspectionBook", "TEXT", false, 0));
        _columnsEnquiry.put("HMWhyNotSatisfiedMDMCooked", new TableInfo.Column("HMWhyNotSatisfiedMDMCooked", "TEXT", false, 0));
        _columnsEnquiry.put("NoOfReferralCase", new TableInfo.Column("NoOfReferralCase", "TEXT", false, 0));
        _columnsEnquiry.put("MentionTheStockOfRice", new TableInfo.Column("MentionTheStockOfRice", "TEXT", false, 0));
        _columnsEnquiry.put("FundOfCookingCost", new TableInfo.Column("FundOfCookingCost", "TEXT", false, 0));
        _columnsEnquiry.put("MmeFund", new TableInfo.Column("MmeFund", "TEXT", false, 0));
        _columnsEnquiry.put("HmTicComplied", new TableInfo.Column("HmTicComplied", "TEXT", false, 0));
        _columnsEnquiry.put("MdmImprovement", new TableInfo.Column("MdmImprovement", "TEXT", false, 0));
        _columnsEnquiry.put("LastHealthCheckUp", new TableInfo.Column("LastHealthCheckUp", "TEXT", false, 0));
        _columnsEnquiry.put("MdmLogoUrl", new TableInfo.Column("MdmLogoUrl", "TEXT", false, 0));
        _columnsEnquiry.put("KitchenShedUrl", new TableInfo.Column("KitchenShedUrl", "TEXT", false, 0));
        _columnsEnquiry.put("MDMTakerUrl", new TableInfo.Column("MDMTakerUrl", "TEXT", false, 0));
        _columnsEnquiry.put("KITCHENGardenUrl", new TableInfo.Column("KITCHENGardenUrl", "TEXT", false, 0));
        _columnsEnquiry.put("DrinkingWaterUrl", new TableInfo.Column("DrinkingWaterUrl", "TEXT", false, 0));
        _columnsEnquiry.put("EnquiryStatus", new TableInfo.Column("EnquiryStatus", "INTEGER", false, 0));
        // Both sets are empty, so a foreign key or index left on disk by a migration would also
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnquiry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnquiry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnquiry = new TableInfo("Enquiry", _columnsEnquiry, _foreignKeysEnquiry, _indicesEnquiry);
        final TableInfo _existingEnquiry = TableInfo.read(_db, "Enquiry");
        // Example: if a migration left Latitude nullable, the read TableInfo has notNull false for
        // it, equals returns false, and the exception prints both the expected and the found
        // shapes.
        if (!_infoEnquiry.equals(_existingEnquiry)) {
          throw new IllegalStateException("Migration didn't properly handle Enquiry(in.zennezo.middaymeal.BO.Enquiry).\n"
                  + " Expected:\n" + _infoEnquiry + "\n"
                  + " Found:\n" + _existingEnquiry);
        }
      }
    }, "2d8b2f51f46d84730a0405719a8e3365", "ccafb25f290362858ec171c3311697bc");
    // configuration.name may be null, which an SQLite open helper treats as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder supplies the concrete helper; the callback is what routes
    // its create, upgrade and open events into the delegate above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only Enquiry is observed, so change notifications fire only for writes to that table.
    return new InvalidationTracker(this, "Enquiry");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so it either removes every row or, on failure, none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Enquiry`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed: a FULL checkpoint copies write-ahead-log pages back into
      // the main file, and the returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when the caller wrapped this call in an
      // outer transaction the space reclaim is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EnquiryDAO enquiryDAO() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the second
    // null check under the lock stops two threads that both saw null from building two instances.
    if (_enquiryDAO != null) {
      return _enquiryDAO;
    } else {
      synchronized(this) {
        if(_enquiryDAO == null) {
          _enquiryDAO = new EnquiryDAO_Impl(this);
        }
        return _enquiryDAO;
      }
    }
  }
}
