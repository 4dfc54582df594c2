/*
 * Stores Enquiry records in a SQLite table named Enquiry through Room, and reads them back, to
 * fulfil the EnquiryDAO contract. The constructor builds three statement adapters on the shared
 * RoomDatabase. One inserts all 66 columns, one deletes by EnquiryId, and one rewrites all 66
 * columns of the row whose EnquiryId matches. addEnquiry, removeEnquiries and updateEnquiry each
 * wrap one adapter call in its own transaction. getAllEnquiries and getEnquiryById run a pooled
 * query, copy every column by name onto fresh Enquiry objects, then close the cursor and release
 * the query in finally blocks. Dates go through DateConverter as longs and the status through
 * EnquiryStatusConverter as an int, so writing and reading must use the same converters.
 */
package in.zennezo.middaymeal.BO;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The three adapter fields are declared with raw types, while each instance is parameterised with
 * Enquiry. That makes calls such as insertAndReturnId(enquiry) unchecked. This annotation silences
 * those warnings and the deprecation notices; it does not change what runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class EnquiryDAO_Impl implements EnquiryDAO {
  // Database that every adapter and query in the class runs against. The write methods open, mark
  // and end their transactions on this handle, and the read methods query through it. The adapters
  // are bound to it in the constructor and cannot be pointed elsewhere later.
  private final RoomDatabase __db;

  // Insert adapter built once and reused by each addEnquiry call. Its SQL text and its bind method
  // must list the 66 columns in the same order, because values are matched to columns by position,
  // not by name.
  private final EntityInsertionAdapter __insertionAdapterOfEnquiry;

  // Delete adapter used by removeEnquiries. It binds only the entity's EnquiryId, so no other
  // field of the passed object plays any part in choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEnquiry;

  // Update adapter used by updateEnquiry. It binds 67 values: the 66 column values in insert
  // order, then the EnquiryId again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEnquiry;

  // Takes the database handle and builds all three write adapters up front, so no SQL text is
  // assembled on each write. The read methods, by contrast, build their query objects on every
  // call. __db is assigned first because each adapter constructor receives it.
  public EnquiryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insert adapter. createQuery supplies the statement text, and bind copies each
    // getter of the Enquiry into the numbered placeholder of the matching column, following the
    // order of the column list.
    this.__insertionAdapterOfEnquiry = new EntityInsertionAdapter<Enquiry>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR ABORT, a constraint violation, such as a second row with an EnquiryId
        // already stored, stops this statement and throws; the transaction in addEnquiry then
        // rolls back. nullif(?, 0) binds an id of 0 as NULL instead of 0, so a fresh Enquiry with
        // the default int id does not claim key 0. An Enquiry with id 7 is written with 7. The
        // text has 66 columns and 66 placeholders, and only the first is wrapped in nullif.
        return "INSERT OR ABORT INTO `Enquiry`(`EnquiryId`,`CurrentDate`,`StateId`,`DistrictId`,`BlockMunicipalityId`,`GramPanchayetId`,`SchoolId`,`SchoolName`,`InspectorName`,`InspectorDesignation`,`OrderNo`,`OrderBy`,`Latitude`,`Longitude`,`CreatedBy`,`CreatedDate`,`ModifiedDate`,`LastSyncTriedDate`,`MdmIsRunningToday`,`IsKichenShedAvailable`,`ConditionKichenShed`,`CleanlinessKichen`,`FireSafetyAvailable`,`ConditionFireSafety`,`DailyDisplyBoardAvailable`,`TicOrHMMaintained`,`WeeklyDisplayBoardAvailable`,`StudentNoShowingDailyDisplay`,`IsMenuChartDispay`,`LogoOfMdmPresent`,`NoOfSHG`,`WhetherApronIsUsed`,`DrinkingWaterAvailable`,`SeparateToiletAvailable`,`ConditionToilet`,`EnrollmentOfSchoolClassVIII`,`WhyNotMdmRunning`,`NoOfStudentTakingMDMToday`,`SHGCookName`,`ExplainWhyApronNotUsed`,`ExplainWhyWaterNotAvailable`,`WashStatus`,`SufficientNoOfUtensils`,`HMTeacherTasteMDM`,`HMSatisfiedMDMCooked`,`DoesOffcerTasteMDM`,`DoesOfficerSatisfiedCookedMDM`,`KitchenGardenIsAvailable`,`DiningShedAvailable`,`FoodGrainRegister`,`CookingCost`,`MdmInspectionBook`,`HMWhyNotSatisfiedMDMCooked`,`NoOfReferralCase`,`MentionTheStockOfRice`,`FundOfCookingCost`,`MmeFund`,`HmTicComplied`,`MdmImprovement`,`LastHealthCheckUp`,`MdmLogoUrl`,`KitchenShedUrl`,`MDMTakerUrl`,`KITCHENGardenUrl`,`DrinkingWaterUrl`,`EnquiryStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enquiry value) {
        // Placeholder 1 is the key, bound as a long from the int getter. Turning 0 into NULL is
        // done by nullif in the SQL text, not here, so this line binds 0 like any other number.
        stmt.bindLong(1, value.getEnquiryId());
        // Every nullable String field follows this pattern: a null getter result binds SQL NULL,
        // anything else binds the text as is. The index must equal the column's place in the
        // insert column list, here 2 for CurrentDate. Shifting one index would write values into
        // neighbouring columns without any error, as long as the types are accepted.
        if (value.getCurrentDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentDate());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictId());
        }
        if (value.getBlockMunicipalityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlockMunicipalityId());
        }
        if (value.getGramPanchayetId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGramPanchayetId());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchoolId());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchoolName());
        }
        if (value.getInspectorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInspectorName());
        }
        if (value.getInspectorDesignation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInspectorDesignation());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderNo());
        }
        if (value.getOrderBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderBy());
        }
        // Latitude and Longitude take positions 13 and 14 and come from primitive double getters.
        // There is no null branch, so whatever double the getter holds is bound.
        stmt.bindDouble(13, value.getLatitude());
        stmt.bindDouble(14, value.getLongitude());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedBy());
        }
        // CreatedDate, position 16, is turned into a boxed Long by DateConverter.dateToTimestamp.
        // When that conversion yields null the column gets NULL, otherwise the long value. The
        // stored form therefore depends wholly on that converter, and reading it back relies on
        // fromTimestamp in the readers below.
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // ModifiedDate, position 17, is a primitive bound straight as a long, with no converter
        // and no null branch, unlike the Date columns on each side of it. The readers take it back
        // with getInt.
        stmt.bindLong(17, value.getModifiedDate());
        final Long _tmp_1;
        // LastSyncTriedDate, position 18, follows the same converter and null rule as CreatedDate.
        // Both Date columns are therefore written and read the same way.
        _tmp_1 = DateConverter.dateToTimestamp(value.getLastSyncTriedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        // Positions 19 through 65 are all String fields, bound with the same null-or-text rule.
        // Nothing here trims, validates or converts them; the column receives exactly the string
        // the Enquiry holds.
        if (value.getMdmIsRunningToday() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMdmIsRunningToday());
        }
        if (value.getIsKichenShedAvailable() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsKichenShedAvailable());
        }
        if (value.getConditionKichenShed() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getConditionKichenShed());
        }
        if (value.getCleanlinessKichen() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCleanlinessKichen());
        }
        if (value.getFireSafetyAvailable() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFireSafetyAvailable());
        }
        if (value.getConditionFireSafety() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getConditionFireSafety());
        }
        if (value.getDailyDisplyBoardAvailable() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDailyDisplyBoardAvailable());
        }
        if (value.getTicOrHMMaintained() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTicOrHMMaintained());
        }
        if (value.getWeeklyDisplayBoardAvailable() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWeeklyDisplayBoardAvailable());
        }
        if (value.getStudentNoShowingDailyDisplay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStudentNoShowingDailyDisplay());
        }
        if (value.getIsMenuChartDispay() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIsMenuChartDispay());
        }
        if (value.getLogoOfMdmPresent() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLogoOfMdmPresent());
        }
        // NoOfSHG is bound as text like its neighbours. Count-like answers in this table are
        // strings, so any SQL comparison or sort on them would compare text, where "9" sorts after
        // "10".
        if (value.getNoOfSHG() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNoOfSHG());
        }
        if (value.getWhetherApronIsUsed() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWhetherApronIsUsed());
        }
        if (value.getDrinkingWaterAvailable() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDrinkingWaterAvailable());
        }
        if (value.getSeparateToiletAvailable() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSeparateToiletAvailable());
        }
        if (value.getConditionToilet() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getConditionToilet());
        }
        if (value.getEnrollmentOfSchoolClassVIII() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnrollmentOfSchoolClassVIII());
        }
        if (value.getWhyNotMdmRunning() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getWhyNotMdmRunning());
        }
        // NoOfStudentTakingMDMToday is also stored as text, not as a number, so the value read
        // back is the same string that was written, including any spaces or leading zeros.
        if (value.getNoOfStudentTakingMDMToday() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getNoOfStudentTakingMDMToday());
        }
        if (value.getSHGCookName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSHGCookName());
        }
        if (value.getExplainWhyApronNotUsed() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getExplainWhyApronNotUsed());
        }
        if (value.getExplainWhyWaterNotAvailable() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getExplainWhyWaterNotAvailable());
        }
        if (value.getWashStatus() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWashStatus());
        }
        if (value.getSufficientNoOfUtensils() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSufficientNoOfUtensils());
        }
        if (value.getHMTeacherTasteMDM() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHMTeacherTasteMDM());
        }
        if (value.getHMSatisfiedMDMCooked() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getHMSatisfiedMDMCooked());
        }
        if (value.getDoesOffcerTasteMDM() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoesOffcerTasteMDM());
        }
        if (value.getDoesOfficerSatisfiedCookedMDM() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoesOfficerSatisfiedCookedMDM());
        }
        if (value.getKitchenGardenIsAvailable() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getKitchenGardenIsAvailable());
        }
        if (value.getDiningShedAvailable() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getDiningShedAvailable());
        }
        if (value.getFoodGrainRegister() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getFoodGrainRegister());
        }
        // CookingCost is kept as a String too. No numeric parsing happens on either the write or
        // the read path in this class.
        if (value.getCookingCost() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCookingCost());
        }
        if (value.getMdmInspectionBook() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMdmInspectionBook());
        }
        if (value.getHMWhyNotSatisfiedMDMCooked() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getHMWhyNotSatisfiedMDMCooked());
        }
        if (value.getNoOfReferralCase() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getNoOfReferralCase());
        }
        if (value.getMentionTheStockOfRice() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getMentionTheStockOfRice());
        }
        if (value.getFundOfCookingCost() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFundOfCookingCost());
        }
        if (value.getMmeFund() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMmeFund());
        }
        if (value.getHmTicComplied() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getHmTicComplied());
        }
        if (value.getMdmImprovement() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getMdmImprovement());
        }
        if (value.getLastHealthCheckUp() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getLastHealthCheckUp());
        }
        // Positions 61 to 65 hold the five URL strings. Like the answer fields they are stored
        // exactly as given, and a null URL becomes NULL.
        if (value.getMdmLogoUrl() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getMdmLogoUrl());
        }
        if (value.getKitchenShedUrl() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getKitchenShedUrl());
        }
        if (value.getMDMTakerUrl() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getMDMTakerUrl());
        }
        if (value.getKITCHENGardenUrl() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getKITCHENGardenUrl());
        }
        if (value.getDrinkingWaterUrl() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getDrinkingWaterUrl());
        }
        // The last insert value, position 66, is the status mapped to an int by
        // EnquiryStatusConverter.enquiryStatusToInt. This line has no null branch, so any handling
        // of a missing status lies inside that converter.
        stmt.bindLong(66, EnquiryStatusConverter.enquiryStatusToInt(value.getEnquiryStatus()));
      }
    };
    // Delete adapter. bind fills the single placeholder with the entity's key, and handle in
    // removeEnquiries runs the statement once for the given object.
    this.__deletionAdapterOfEnquiry = new EntityDeletionOrUpdateAdapter<Enquiry>(__db) {
      @Override
      public String createQuery() {
        // Matches by key only. If no row has that EnquiryId, the statement affects zero rows and
        // raises no error, so deleting an Enquiry that is already gone is harmless at this level.
        return "DELETE FROM `Enquiry` WHERE `EnquiryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enquiry value) {
        // The id is read from the object at the moment of the call. An Enquiry whose id was never
        // set still holds 0, and addEnquiry never stores 0 from the object because of the nullif
        // in its SQL, so such a delete matches no row the insert created.
        stmt.bindLong(1, value.getEnquiryId());
      }
    };
    // Update adapter. It uses the same column order as the insert and adds one more placeholder to
    // name the target row.
    this.__updateAdapterOfEnquiry = new EntityDeletionOrUpdateAdapter<Enquiry>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column of the row whose EnquiryId equals placeholder 67,
        // including EnquiryId itself. A constraint failure aborts the statement and throws. If no
        // row has that key, zero rows change and no error is raised, so an update never creates a
        // row. Example: updating Enquiry 7 binds 7 at position 1 and at position 67, and the other
        // 65 columns of row 7 take the object's current values.
        return "UPDATE OR ABORT `Enquiry` SET `EnquiryId` = ?,`CurrentDate` = ?,`StateId` = ?,`DistrictId` = ?,`BlockMunicipalityId` = ?,`GramPanchayetId` = ?,`SchoolId` = ?,`SchoolName` = ?,`InspectorName` = ?,`InspectorDesignation` = ?,`OrderNo` = ?,`OrderBy` = ?,`Latitude` = ?,`Longitude` = ?,`CreatedBy` = ?,`CreatedDate` = ?,`ModifiedDate` = ?,`LastSyncTriedDate` = ?,`MdmIsRunningToday` = ?,`IsKichenShedAvailable` = ?,`ConditionKichenShed` = ?,`CleanlinessKichen` = ?,`FireSafetyAvailable` = ?,`ConditionFireSafety` = ?,`DailyDisplyBoardAvailable` = ?,`TicOrHMMaintained` = ?,`WeeklyDisplayBoardAvailable` = ?,`StudentNoShowingDailyDisplay` = ?,`IsMenuChartDispay` = ?,`LogoOfMdmPresent` = ?,`NoOfSHG` = ?,`WhetherApronIsUsed` = ?,`DrinkingWaterAvailable` = ?,`SeparateToiletAvailable` = ?,`ConditionToilet` = ?,`EnrollmentOfSchoolClassVIII` = ?,`WhyNotMdmRunning` = ?,`NoOfStudentTakingMDMToday` = ?,`SHGCookName` = ?,`ExplainWhyApronNotUsed` = ?,`ExplainWhyWaterNotAvailable` = ?,`WashStatus` = ?,`SufficientNoOfUtensils` = ?,`HMTeacherTasteMDM` = ?,`HMSatisfiedMDMCooked` = ?,`DoesOffcerTasteMDM` = ?,`DoesOfficerSatisfiedCookedMDM` = ?,`KitchenGardenIsAvailable` = ?,`DiningShedAvailable` = ?,`FoodGrainRegister` = ?,`CookingCost` = ?,`MdmInspectionBook` = ?,`HMWhyNotSatisfiedMDMCooked` = ?,`NoOfReferralCase` = ?,`MentionTheStockOfRice` = ?,`FundOfCookingCost` = ?,`MmeFund` = ?,`HmTicComplied` = ?,`MdmImprovement` = ?,`LastHealthCheckUp` = ?,`MdmLogoUrl` = ?,`KitchenShedUrl` = ?,`MDMTakerUrl` = ?,`KITCHENGardenUrl` = ?,`DrinkingWaterUrl` = ?,`EnquiryStatus` = ? WHERE `EnquiryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enquiry value) {
        // Positions 1 to 66 are bound exactly as in the insert adapter, except that here the key
        // is bound plainly, without nullif. An id of 0 therefore targets key 0 in both the SET and
        // the WHERE parts. Any change to one bind method has to be copied to the other to keep the
        // column orders in step.
        stmt.bindLong(1, value.getEnquiryId());
        if (value.getCurrentDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrentDate());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictId());
        }
        if (value.getBlockMunicipalityId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlockMunicipalityId());
        }
        if (value.getGramPanchayetId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGramPanchayetId());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchoolId());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchoolName());
        }
        if (value.getInspectorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInspectorName());
        }
        if (value.getInspectorDesignation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInspectorDesignation());
        }
        if (value.getOrderNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrderNo());
        }
        if (value.getOrderBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderBy());
        }
        // Coordinates again at 13 and 14, bound without a null branch, the same as in the insert.
        stmt.bindDouble(13, value.getLatitude());
        stmt.bindDouble(14, value.getLongitude());
        if (value.getCreatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedBy());
        }
        // The Date columns use the same converter and null rule as the insert, so a row reads back
        // the same way whichever statement last wrote it.
        final Long _tmp;
        _tmp = DateConverter.dateToTimestamp(value.getCreatedDate());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // ModifiedDate is bound as a plain long here too, so an update replaces it with whatever
        // the object holds. Nothing in this class sets or refreshes it.
        stmt.bindLong(17, value.getModifiedDate());
        final Long _tmp_1;
        _tmp_1 = DateConverter.dateToTimestamp(value.getLastSyncTriedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        if (value.getMdmIsRunningToday() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMdmIsRunningToday());
        }
        if (value.getIsKichenShedAvailable() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsKichenShedAvailable());
        }
        if (value.getConditionKichenShed() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getConditionKichenShed());
        }
        if (value.getCleanlinessKichen() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCleanlinessKichen());
        }
        if (value.getFireSafetyAvailable() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFireSafetyAvailable());
        }
        if (value.getConditionFireSafety() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getConditionFireSafety());
        }
        if (value.getDailyDisplyBoardAvailable() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDailyDisplyBoardAvailable());
        }
        if (value.getTicOrHMMaintained() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTicOrHMMaintained());
        }
        if (value.getWeeklyDisplayBoardAvailable() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWeeklyDisplayBoardAvailable());
        }
        if (value.getStudentNoShowingDailyDisplay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStudentNoShowingDailyDisplay());
        }
        if (value.getIsMenuChartDispay() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIsMenuChartDispay());
        }
        if (value.getLogoOfMdmPresent() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLogoOfMdmPresent());
        }
        if (value.getNoOfSHG() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getNoOfSHG());
        }
        if (value.getWhetherApronIsUsed() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWhetherApronIsUsed());
        }
        if (value.getDrinkingWaterAvailable() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDrinkingWaterAvailable());
        }
        if (value.getSeparateToiletAvailable() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSeparateToiletAvailable());
        }
        if (value.getConditionToilet() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getConditionToilet());
        }
        if (value.getEnrollmentOfSchoolClassVIII() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnrollmentOfSchoolClassVIII());
        }
        if (value.getWhyNotMdmRunning() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getWhyNotMdmRunning());
        }
        if (value.getNoOfStudentTakingMDMToday() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getNoOfStudentTakingMDMToday());
        }
        if (value.getSHGCookName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSHGCookName());
        }
        if (value.getExplainWhyApronNotUsed() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getExplainWhyApronNotUsed());
        }
        if (value.getExplainWhyWaterNotAvailable() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getExplainWhyWaterNotAvailable());
        }
        if (value.getWashStatus() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getWashStatus());
        }
        if (value.getSufficientNoOfUtensils() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSufficientNoOfUtensils());
        }
        if (value.getHMTeacherTasteMDM() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getHMTeacherTasteMDM());
        }
        if (value.getHMSatisfiedMDMCooked() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getHMSatisfiedMDMCooked());
        }
        if (value.getDoesOffcerTasteMDM() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoesOffcerTasteMDM());
        }
        if (value.getDoesOfficerSatisfiedCookedMDM() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoesOfficerSatisfiedCookedMDM());
        }
        if (value.getKitchenGardenIsAvailable() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getKitchenGardenIsAvailable());
        }
        if (value.getDiningShedAvailable() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getDiningShedAvailable());
        }
        if (value.getFoodGrainRegister() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getFoodGrainRegister());
        }
        if (value.getCookingCost() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCookingCost());
        }
        if (value.getMdmInspectionBook() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMdmInspectionBook());
        }
        if (value.getHMWhyNotSatisfiedMDMCooked() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getHMWhyNotSatisfiedMDMCooked());
        }
        if (value.getNoOfReferralCase() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getNoOfReferralCase());
        }
        if (value.getMentionTheStockOfRice() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getMentionTheStockOfRice());
        }
        if (value.getFundOfCookingCost() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFundOfCookingCost());
        }
        if (value.getMmeFund() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMmeFund());
        }
        if (value.getHmTicComplied() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getHmTicComplied());
        }
        if (value.getMdmImprovement() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getMdmImprovement());
        }
        if (value.getLastHealthCheckUp() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getLastHealthCheckUp());
        }
        if (value.getMdmLogoUrl() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getMdmLogoUrl());
        }
        if (value.getKitchenShedUrl() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getKitchenShedUrl());
        }
        if (value.getMDMTakerUrl() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getMDMTakerUrl());
        }
        if (value.getKITCHENGardenUrl() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getKITCHENGardenUrl());
        }
        if (value.getDrinkingWaterUrl() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getDrinkingWaterUrl());
        }
        // Status at 66 goes through the same converter as the insert, so both statements store the
        // same int for the same EnquiryStatus.
        stmt.bindLong(66, EnquiryStatusConverter.enquiryStatusToInt(value.getEnquiryStatus()));
        // Placeholder 67 belongs to WHERE. The row chosen is the one whose stored key equals this
        // object's id. If an Enquiry's id is changed before calling update, the row with the new
        // id is targeted, not the one it was loaded from.
        stmt.bindLong(67, value.getEnquiryId());
      }
    };
  }

  // Inserts one Enquiry and returns the value from insertAndReturnId, the SQLite rowid of the new
  // row. The passed object is only read through getters, so its own id is not updated; a caller
  // that needs the new key must use the returned number. If the insert throws, the success mark is
  // skipped, endTransaction rolls back, and the exception reaches the caller without a return
  // value.
  @Override
  public long addEnquiry(Enquiry enquiry) {
    // The transaction is opened before the statement so that the success mark and the end call
    // below bracket exactly this one insert.
    __db.beginTransaction();
    try {
      // The adapter binds all 66 values from the object and executes the insert, then hands back
      // the new rowid.
      long _result = __insertionAdapterOfEnquiry.insertAndReturnId(enquiry);
      // Marked successful only after the insert has returned. Reaching endTransaction without this
      // mark discards the change.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path: it commits when the transaction was marked and rolls back otherwise.
      // Skipping it would leave the transaction open on this database.
      __db.endTransaction();
    }
  }

  // Deletes the row whose key matches the given Enquiry, inside its own transaction, and reports
  // nothing back. handle returns a count that is dropped here, so a key with no matching row and a
  // real delete look the same to the caller.
  @Override
  public void removeEnquiries(Enquiry enquiries) {
    __db.beginTransaction();
    try {
      // handle binds the id and executes the delete once. An exception here skips the success
      // mark, so the finally block rolls the transaction back.
      __deletionAdapterOfEnquiry.handle(enquiries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same EnquiryId with every field of the given object. It
  // runs in a transaction that rolls back if the statement throws. Like removeEnquiries it
  // discards the changed-row count, so updating an Enquiry that was never inserted does nothing
  // and gives no sign of it.
  @Override
  public void updateEnquiry(Enquiry enquiry) {
    __db.beginTransaction();
    try {
      // One execution of the 67-placeholder statement. Either all 66 columns of the matched row
      // change, or, on failure, none do.
      __updateAdapterOfEnquiry.handle(enquiry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every row of the table into new Enquiry objects, one per row, in whatever order SQLite
  // returns them, since the query has no ORDER BY. An empty table gives an empty list, not null.
  // No transaction is opened. Each call returns a fresh snapshot that does not follow later
  // changes to the table.
  @Override
  public List<Enquiry> getAllEnquiries() {
    // The text is lower case, but SQL keywords and these identifiers are case-insensitive. The
    // table name must still match the one the write statements use.
    final String _sql = "select * from Enquiry";
    // Takes a query object with zero argument slots from Room's shared pool. It must be handed
    // back with release, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on the calling thread and returns a cursor placed before the first row. The
    // try block starts right after, so the cursor is closed even if the mapping below fails.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once by name before the loop, so the mapping does not
      // depend on the order in which SELECT * lists the columns. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result, which aborts the whole
      // read.
      final int _cursorIndexOfEnquiryId = _cursor.getColumnIndexOrThrow("EnquiryId");
      final int _cursorIndexOfCurrentDate = _cursor.getColumnIndexOrThrow("CurrentDate");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("StateId");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("DistrictId");
      final int _cursorIndexOfBlockMunicipalityId = _cursor.getColumnIndexOrThrow("BlockMunicipalityId");
      final int _cursorIndexOfGramPanchayetId = _cursor.getColumnIndexOrThrow("GramPanchayetId");
      final int _cursorIndexOfSchoolId = _cursor.getColumnIndexOrThrow("SchoolId");
      final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("SchoolName");
      final int _cursorIndexOfInspectorName = _cursor.getColumnIndexOrThrow("InspectorName");
      final int _cursorIndexOfInspectorDesignation = _cursor.getColumnIndexOrThrow("InspectorDesignation");
      final int _cursorIndexOfOrderNo = _cursor.getColumnIndexOrThrow("OrderNo");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("OrderBy");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("CreatedBy");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("CreatedDate");
      final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("ModifiedDate");
      final int _cursorIndexOfLastSyncTriedDate = _cursor.getColumnIndexOrThrow("LastSyncTriedDate");
      final int _cursorIndexOfMdmIsRunningToday = _cursor.getColumnIndexOrThrow("MdmIsRunningToday");
      final int _cursorIndexOfIsKichenShedAvailable = _cursor.getColumnIndexOrThrow("IsKichenShedAvailable");
      final int _cursorIndexOfConditionKichenShed = _cursor.getColumnIndexOrThrow("ConditionKichenShed");
      final int _cursorIndexOfCleanlinessKichen = _cursor.getColumnIndexOrThrow("CleanlinessKichen");
      final int _cursorIndexOfFireSafetyAvailable = _cursor.getColumnIndexOrThrow("FireSafetyAvailable");
      final int _cursorIndexOfConditionFireSafety = _cursor.getColumnIndexOrThrow("ConditionFireSafety");
      final int _cursorIndexOfDailyDisplyBoardAvailable = _cursor.getColumnIndexOrThrow("DailyDisplyBoardAvailable");
      final int _cursorIndexOfTicOrHMMaintained = _cursor.getColumnIndexOrThrow("TicOrHMMaintained");
      final int _cursorIndexOfWeeklyDisplayBoardAvailable = _cursor.getColumnIndexOrThrow("WeeklyDisplayBoardAvailable");
      final int _cursorIndexOfStudentNoShowingDailyDisplay = _cursor.getColumnIndexOrThrow("StudentNoShowingDailyDisplay");
      final int _cursorIndexOfIsMenuChartDispay = _cursor.getColumnIndexOrThrow("IsMenuChartDispay");
      final int _cursorIndexOfLogoOfMdmPresent = _cursor.getColumnIndexOrThrow("LogoOfMdmPresent");
      final int _cursorIndexOfNoOfSHG = _cursor.getColumnIndexOrThrow("NoOfSHG");
      final int _cursorIndexOfWhetherApronIsUsed = _cursor.getColumnIndexOrThrow("WhetherApronIsUsed");
      final int _cursorIndexOfDrinkingWaterAvailable = _cursor.getColumnIndexOrThrow("DrinkingWaterAvailable");
      final int _cursorIndexOfSeparateToiletAvailable = _cursor.getColumnIndexOrThrow("SeparateToiletAvailable");
      final int _cursorIndexOfConditionToilet = _cursor.getColumnIndexOrThrow("ConditionToilet");
      final int _cursorIndexOfEnrollmentOfSchoolClassVIII = _cursor.getColumnIndexOrThrow("EnrollmentOfSchoolClassVIII");
      final int _cursorIndexOfWhyNotMdmRunning = _cursor.getColumnIndexOrThrow("WhyNotMdmRunning");
      final int _cursorIndexOfNoOfStudentTakingMDMToday = _cursor.getColumnIndexOrThrow("NoOfStudentTakingMDMToday");
      final int _cursorIndexOfSHGCookName = _cursor.getColumnIndexOrThrow("SHGCookName");
      final int _cursorIndexOfExplainWhyApronNotUsed = _cursor.getColumnIndexOrThrow("ExplainWhyApronNotUsed");
      final int _cursorIndexOfExplainWhyWaterNotAvailable = _cursor.getColumnIndexOrThrow("ExplainWhyWaterNotAvailable");
      final int _cursorIndexOfWashStatus = _cursor.getColumnIndexOrThrow("WashStatus");
      final int _cursorIndexOfSufficientNoOfUtensils = _cursor.getColumnIndexOrThrow("SufficientNoOfUtensils");
      final int _cursorIndexOfHMTeacherTasteMDM = _cursor.getColumnIndexOrThrow("HMTeacherTasteMDM");
      final int _cursorIndexOfHMSatisfiedMDMCooked = _cursor.getColumnIndexOrThrow("HMSatisfiedMDMCooked");
      final int _cursorIndexOfDoesOffcerTasteMDM = _cursor.getColumnIndexOrThrow("DoesOffcerTasteMDM");
      final int _cursorIndexOfDoesOfficerSatisfiedCookedMDM = _cursor.getColumnIndexOrThrow("DoesOfficerSatisfiedCookedMDM");
      final int _cursorIndexOfKitchenGardenIsAvailable = _cursor.getColumnIndexOrThrow("KitchenGardenIsAvailable");
      final int _cursorIndexOfDiningShedAvailable = _cursor.getColumnIndexOrThrow("DiningShedAvailable");
      final int _cursorIndexOfFoodGrainRegister = _cursor.getColumnIndexOrThrow("FoodGrainRegister");
      final int _cursorIndexOfCookingCost = _cursor.getColumnIndexOrThrow("CookingCost");
      final int _cursorIndexOfMdmInspectionBook = _cursor.getColumnIndexOrThrow("MdmInspectionBook");
      final int _cursorIndexOfHMWhyNotSatisfiedMDMCooked = _cursor.getColumnIndexOrThrow("HMWhyNotSatisfiedMDMCooked");
      final int _cursorIndexOfNoOfReferralCase = _cursor.getColumnIndexOrThrow("NoOfReferralCase");
      final int _cursorIndexOfMentionTheStockOfRice = _cursor.getColumnIndexOrThrow("MentionTheStockOfRice");
      final int _cursorIndexOfFundOfCookingCost = _cursor.getColumnIndexOrThrow("FundOfCookingCost");
      final int _cursorIndexOfMmeFund = _cursor.getColumnIndexOrThrow("MmeFund");
      final int _cursorIndexOfHmTicComplied = _cursor.getColumnIndexOrThrow("HmTicComplied");
      final int _cursorIndexOfMdmImprovement = _cursor.getColumnIndexOrThrow("MdmImprovement");
      final int _cursorIndexOfLastHealthCheckUp = _cursor.getColumnIndexOrThrow("LastHealthCheckUp");
      final int _cursorIndexOfMdmLogoUrl = _cursor.getColumnIndexOrThrow("MdmLogoUrl");
      final int _cursorIndexOfKitchenShedUrl = _cursor.getColumnIndexOrThrow("KitchenShedUrl");
      final int _cursorIndexOfMDMTakerUrl = _cursor.getColumnIndexOrThrow("MDMTakerUrl");
      final int _cursorIndexOfKITCHENGardenUrl = _cursor.getColumnIndexOrThrow("KITCHENGardenUrl");
      final int _cursorIndexOfDrinkingWaterUrl = _cursor.getColumnIndexOrThrow("DrinkingWaterUrl");
      final int _cursorIndexOfEnquiryStatus = _cursor.getColumnIndexOrThrow("EnquiryStatus");
      // Sized from the row count so the list need not grow during the loop. With three rows the
      // capacity is 3, and three Enquiry objects are added in cursor order.
      final List<Enquiry> _result = new ArrayList<Enquiry>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends when it returns false. On an empty result the body never runs and the empty list
      // is returned.
      while(_cursor.moveToNext()) {
        final Enquiry _item;
        // A new Enquiry for each row, filled only through setters, so no object is shared between
        // rows.
        _item = new Enquiry();
        final int _tmpEnquiryId;
        // The key is read with getInt to match the int setter used by the entity.
        _tmpEnquiryId = _cursor.getInt(_cursorIndexOfEnquiryId);
        _item.setEnquiryId(_tmpEnquiryId);
        final String _tmpCurrentDate;
        // CurrentDate is a String column, unlike CreatedDate and LastSyncTriedDate. It comes back
        // as whatever text was stored, with no DateConverter involved.
        _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        _item.setCurrentDate(_tmpCurrentDate);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _item.setStateId(_tmpStateId);
        final String _tmpDistrictId;
        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpBlockMunicipalityId;
        _tmpBlockMunicipalityId = _cursor.getString(_cursorIndexOfBlockMunicipalityId);
        _item.setBlockMunicipalityId(_tmpBlockMunicipalityId);
        final String _tmpGramPanchayetId;
        _tmpGramPanchayetId = _cursor.getString(_cursorIndexOfGramPanchayetId);
        _item.setGramPanchayetId(_tmpGramPanchayetId);
        final String _tmpSchoolId;
        _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        _item.setSchoolId(_tmpSchoolId);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _item.setSchoolName(_tmpSchoolName);
        final String _tmpInspectorName;
        _tmpInspectorName = _cursor.getString(_cursorIndexOfInspectorName);
        _item.setInspectorName(_tmpInspectorName);
        final String _tmpInspectorDesignation;
        _tmpInspectorDesignation = _cursor.getString(_cursorIndexOfInspectorDesignation);
        _item.setInspectorDesignation(_tmpInspectorDesignation);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpOrderBy;
        _tmpOrderBy = _cursor.getString(_cursorIndexOfOrderBy);
        _item.setOrderBy(_tmpOrderBy);
        final double _tmpLatitude;
        // Coordinates are read with getDouble into primitives and set directly, mirroring the
        // bindDouble calls on the write side.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _item.setCreatedBy(_tmpCreatedBy);
        final Long _tmp;
        // isNull is checked before getLong because getLong returns a primitive that cannot
        // represent NULL. The check keeps a missing CreatedDate as null, so
        // DateConverter.fromTimestamp receives null rather than a number.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmp_1;
        // fromTimestamp is the read-side partner of dateToTimestamp used in both bind methods. A
        // row therefore gets back the Date it was written with only while the two conversions stay
        // inverse.
        _tmp_1 = DateConverter.fromTimestamp(_tmp);
        _item.setCreatedDate(_tmp_1);
        final int _tmpModifiedDate;
        // ModifiedDate is read as an int, matching the setter, with no null check, in contrast to
        // the two Date columns beside it.
        _tmpModifiedDate = _cursor.getInt(_cursorIndexOfModifiedDate);
        _item.setModifiedDate(_tmpModifiedDate);
        final Long _tmp_2;
        // Same null guard for LastSyncTriedDate, so a stored NULL and a stored number take
        // different paths into the converter.
        if (_cursor.isNull(_cursorIndexOfLastSyncTriedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastSyncTriedDate);
        }
        final Date _tmp_3;
        _tmp_3 = DateConverter.fromTimestamp(_tmp_2);
        _item.setLastSyncTriedDate(_tmp_3);
        final String _tmpMdmIsRunningToday;
        // The String columns from here on are copied with getString and passed straight to the
        // setter, in the same order as the column lookups above. That order does not matter,
        // because each read uses its own looked-up position.
        _tmpMdmIsRunningToday = _cursor.getString(_cursorIndexOfMdmIsRunningToday);
        _item.setMdmIsRunningToday(_tmpMdmIsRunningToday);
        final String _tmpIsKichenShedAvailable;
        _tmpIsKichenShedAvailable = _cursor.getString(_cursorIndexOfIsKichenShedAvailable);
        _item.setIsKichenShedAvailable(_tmpIsKichenShedAvailable);
        final String _tmpConditionKichenShed;
        _tmpConditionKichenShed = _cursor.getString(_cursorIndexOfConditionKichenShed);
        _item.setConditionKichenShed(_tmpConditionKichenShed);
        final String _tmpCleanlinessKichen;
        _tmpCleanlinessKichen = _cursor.getString(_cursorIndexOfCleanlinessKichen);
        _item.setCleanlinessKichen(_tmpCleanlinessKichen);
        final String _tmpFireSafetyAvailable;
        _tmpFireSafetyAvailable = _cursor.getString(_cursorIndexOfFireSafetyAvailable);
        _item.setFireSafetyAvailable(_tmpFireSafetyAvailable);
        final String _tmpConditionFireSafety;
        _tmpConditionFireSafety = _cursor.getString(_cursorIndexOfConditionFireSafety);
        _item.setConditionFireSafety(_tmpConditionFireSafety);
        final String _tmpDailyDisplyBoardAvailable;
        _tmpDailyDisplyBoardAvailable = _cursor.getString(_cursorIndexOfDailyDisplyBoardAvailable);
        _item.setDailyDisplyBoardAvailable(_tmpDailyDisplyBoardAvailable);
        final String _tmpTicOrHMMaintained;
        _tmpTicOrHMMaintained = _cursor.getString(_cursorIndexOfTicOrHMMaintained);
        _item.setTicOrHMMaintained(_tmpTicOrHMMaintained);
        final String _tmpWeeklyDisplayBoardAvailable;
        _tmpWeeklyDisplayBoardAvailable = _cursor.getString(_cursorIndexOfWeeklyDisplayBoardAvailable);
        _item.setWeeklyDisplayBoardAvailable(_tmpWeeklyDisplayBoardAvailable);
        final String _tmpStudentNoShowingDailyDisplay;
        _tmpStudentNoShowingDailyDisplay = _cursor.getString(_cursorIndexOfStudentNoShowingDailyDisplay);
        _item.setStudentNoShowingDailyDisplay(_tmpStudentNoShowingDailyDisplay);
        final String _tmpIsMenuChartDispay;
        _tmpIsMenuChartDispay = _cursor.getString(_cursorIndexOfIsMenuChartDispay);
        _item.setIsMenuChartDispay(_tmpIsMenuChartDispay);
        final String _tmpLogoOfMdmPresent;
        _tmpLogoOfMdmPresent = _cursor.getString(_cursorIndexOfLogoOfMdmPresent);
        _item.setLogoOfMdmPresent(_tmpLogoOfMdmPresent);
        final String _tmpNoOfSHG;
        _tmpNoOfSHG = _cursor.getString(_cursorIndexOfNoOfSHG);
        _item.setNoOfSHG(_tmpNoOfSHG);
        final String _tmpWhetherApronIsUsed;
        _tmpWhetherApronIsUsed = _cursor.getString(_cursorIndexOfWhetherApronIsUsed);
        _item.setWhetherApronIsUsed(_tmpWhetherApronIsUsed);
        final String _tmpDrinkingWaterAvailable;
        _tmpDrinkingWaterAvailable = _cursor.getString(_cursorIndexOfDrinkingWaterAvailable);
        _item.setDrinkingWaterAvailable(_tmpDrinkingWaterAvailable);
        final String _tmpSeparateToiletAvailable;
        _tmpSeparateToiletAvailable = _cursor.getString(_cursorIndexOfSeparateToiletAvailable);
        _item.setSeparateToiletAvailable(_tmpSeparateToiletAvailable);
        final String _tmpConditionToilet;
        _tmpConditionToilet = _cursor.getString(_cursorIndexOfConditionToilet);
        _item.setConditionToilet(_tmpConditionToilet);
        final String _tmpEnrollmentOfSchoolClassVIII;
        _tmpEnrollmentOfSchoolClassVIII = _cursor.getString(_cursorIndexOfEnrollmentOfSchoolClassVIII);
        _item.setEnrollmentOfSchoolClassVIII(_tmpEnrollmentOfSchoolClassVIII);
        final String _tmpWhyNotMdmRunning;
        _tmpWhyNotMdmRunning = _cursor.getString(_cursorIndexOfWhyNotMdmRunning);
        _item.setWhyNotMdmRunning(_tmpWhyNotMdmRunning);
        final String _tmpNoOfStudentTakingMDMToday;
        _tmpNoOfStudentTakingMDMToday = _cursor.getString(_cursorIndexOfNoOfStudentTakingMDMToday);
        _item.setNoOfStudentTakingMDMToday(_tmpNoOfStudentTakingMDMToday);
        final String _tmpSHGCookName;
        _tmpSHGCookName = _cursor.getString(_cursorIndexOfSHGCookName);
        _item.setSHGCookName(_tmpSHGCookName);
        final String _tmpExplainWhyApronNotUsed;
        _tmpExplainWhyApronNotUsed = _cursor.getString(_cursorIndexOfExplainWhyApronNotUsed);
        _item.setExplainWhyApronNotUsed(_tmpExplainWhyApronNotUsed);
        final String _tmpExplainWhyWaterNotAvailable;
        _tmpExplainWhyWaterNotAvailable = _cursor.getString(_cursorIndexOfExplainWhyWaterNotAvailable);
        _item.setExplainWhyWaterNotAvailable(_tmpExplainWhyWaterNotAvailable);
        final String _tmpWashStatus;
        _tmpWashStatus = _cursor.getString(_cursorIndexOfWashStatus);
        _item.setWashStatus(_tmpWashStatus);
        final String _tmpSufficientNoOfUtensils;
        _tmpSufficientNoOfUtensils = _cursor.getString(_cursorIndexOfSufficientNoOfUtensils);
        _item.setSufficientNoOfUtensils(_tmpSufficientNoOfUtensils);
        final String _tmpHMTeacherTasteMDM;
        _tmpHMTeacherTasteMDM = _cursor.getString(_cursorIndexOfHMTeacherTasteMDM);
        _item.setHMTeacherTasteMDM(_tmpHMTeacherTasteMDM);
        final String _tmpHMSatisfiedMDMCooked;
        _tmpHMSatisfiedMDMCooked = _cursor.getString(_cursorIndexOfHMSatisfiedMDMCooked);
        _item.setHMSatisfiedMDMCooked(_tmpHMSatisfiedMDMCooked);
        final String _tmpDoesOffcerTasteMDM;
        _tmpDoesOffcerTasteMDM = _cursor.getString(_cursorIndexOfDoesOffcerTasteMDM);
        _item.setDoesOffcerTasteMDM(_tmpDoesOffcerTasteMDM);
        final String _tmpDoesOfficerSatisfiedCookedMDM;
        _tmpDoesOfficerSatisfiedCookedMDM = _cursor.getString(_cursorIndexOfDoesOfficerSatisfiedCookedMDM);
        _item.setDoesOfficerSatisfiedCookedMDM(_tmpDoesOfficerSatisfiedCookedMDM);
        final String _tmpKitchenGardenIsAvailable;
        _tmpKitchenGardenIsAvailable = _cursor.getString(_cursorIndexOfKitchenGardenIsAvailable);
        _item.setKitchenGardenIsAvailable(_tmpKitchenGardenIsAvailable);
        final String _tmpDiningShedAvailable;
        _tmpDiningShedAvailable = _cursor.getString(_cursorIndexOfDiningShedAvailable);
        _item.setDiningShedAvailable(_tmpDiningShedAvailable);
        final String _tmpFoodGrainRegister;
        _tmpFoodGrainRegister = _cursor.getString(_cursorIndexOfFoodGrainRegister);
        _item.setFoodGrainRegister(_tmpFoodGrainRegister);
        final String _tmpCookingCost;
        _tmpCookingCost = _cursor.getString(_cursorIndexOfCookingCost);
        _item.setCookingCost(_tmpCookingCost);
        final String _tmpMdmInspectionBook;
        _tmpMdmInspectionBook = _cursor.getString(_cursorIndexOfMdmInspectionBook);
        _item.setMdmInspectionBook(_tmpMdmInspectionBook);
        final String _tmpHMWhyNotSatisfiedMDMCooked;
        _tmpHMWhyNotSatisfiedMDMCooked = _cursor.getString(_cursorIndexOfHMWhyNotSatisfiedMDMCooked);
        _item.setHMWhyNotSatisfiedMDMCooked(_tmpHMWhyNotSatisfiedMDMCooked);
        final String _tmpNoOfReferralCase;
        _tmpNoOfReferralCase = _cursor.getString(_cursorIndexOfNoOfReferralCase);
        _item.setNoOfReferralCase(_tmpNoOfReferralCase);
        final String _tmpMentionTheStockOfRice;
        _tmpMentionTheStockOfRice = _cursor.getString(_cursorIndexOfMentionTheStockOfRice);
        _item.setMentionTheStockOfRice(_tmpMentionTheStockOfRice);
        final String _tmpFundOfCookingCost;
        _tmpFundOfCookingCost = _cursor.getString(_cursorIndexOfFundOfCookingCost);
        _item.setFundOfCookingCost(_tmpFundOfCookingCost);
        final String _tmpMmeFund;
        _tmpMmeFund = _cursor.getString(_cursorIndexOfMmeFund);
        _item.setMmeFund(_tmpMmeFund);
        final String _tmpHmTicComplied;
        _tmpHmTicComplied = _cursor.getString(_cursorIndexOfHmTicComplied);
        _item.setHmTicComplied(_tmpHmTicComplied);
        final String _tmpMdmImprovement;
        _tmpMdmImprovement = _cursor.getString(_cursorIndexOfMdmImprovement);
        _item.setMdmImprovement(_tmpMdmImprovement);
        final String _tmpLastHealthCheckUp;
        _tmpLastHealthCheckUp = _cursor.getString(_cursorIndexOfLastHealthCheckUp);
        _item.setLastHealthCheckUp(_tmpLastHealthCheckUp);
        final String _tmpMdmLogoUrl;
        _tmpMdmLogoUrl = _cursor.getString(_cursorIndexOfMdmLogoUrl);
        _item.setMdmLogoUrl(_tmpMdmLogoUrl);
        final String _tmpKitchenShedUrl;
        _tmpKitchenShedUrl = _cursor.getString(_cursorIndexOfKitchenShedUrl);
        _item.setKitchenShedUrl(_tmpKitchenShedUrl);
        final String _tmpMDMTakerUrl;
        _tmpMDMTakerUrl = _cursor.getString(_cursorIndexOfMDMTakerUrl);
        _item.setMDMTakerUrl(_tmpMDMTakerUrl);
        final String _tmpKITCHENGardenUrl;
        _tmpKITCHENGardenUrl = _cursor.getString(_cursorIndexOfKITCHENGardenUrl);
        _item.setKITCHENGardenUrl(_tmpKITCHENGardenUrl);
        final String _tmpDrinkingWaterUrl;
        _tmpDrinkingWaterUrl = _cursor.getString(_cursorIndexOfDrinkingWaterUrl);
        _item.setDrinkingWaterUrl(_tmpDrinkingWaterUrl);
        final EnquiryStatus _tmpEnquiryStatus;
        final int _tmp_4;
        // The status is stored as an int and turned back into an EnquiryStatus by fromInt, the
        // partner of the enquiryStatusToInt call used on write. The two must stay inverse for a
        // row to come back with the status it was saved with.
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnquiryStatus);
        _tmpEnquiryStatus = EnquiryStatusConverter.fromInt(_tmp_4);
        _item.setEnquiryStatus(_tmpEnquiryStatus);
        // Added only after every column has been set, so the list never holds a half-filled
        // Enquiry.
        _result.add(_item);
      }
      // Returned from inside try; the finally block still closes the cursor and releases the query
      // before the caller receives the list.
      return _result;
    } finally {
      // Both cleanup steps run whether the loop finished or threw. The cursor is closed before the
      // query object goes back to the pool, where another read may reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single Enquiry whose key equals id, or null when no row has that key. The mapping
  // works by column name, as in getAllEnquiries, but only the first row of the result is examined.
  @Override
  public Enquiry getEnquiryById(int id) {
    // LIMIT 1 stops after the first match, so at most one row is ever read, even if the key were
    // not unique in the table.
    final String _sql = "SELECT * FROM Enquiry WHERE EnquiryId =? LIMIT 1";
    // Pooled query with one argument slot. The 1 must equal the number of ? markers in the text,
    // or binding would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are numbered from 1, so the id fills the only slot. For getEnquiryById(42), the
    // executed query looks for EnquiryId 42.
    _statement.bindLong(_argIndex, id);
    // Executed outside any transaction, like the list reader. The try that follows guarantees
    // cleanup from here on.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name even when no row matches. A missing column therefore
      // throws before the null result could be returned.
      final int _cursorIndexOfEnquiryId = _cursor.getColumnIndexOrThrow("EnquiryId");
      final int _cursorIndexOfCurrentDate = _cursor.getColumnIndexOrThrow("CurrentDate");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("StateId");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("DistrictId");
      final int _cursorIndexOfBlockMunicipalityId = _cursor.getColumnIndexOrThrow("BlockMunicipalityId");
      final int _cursorIndexOfGramPanchayetId = _cursor.getColumnIndexOrThrow("GramPanchayetId");
      final int _cursorIndexOfSchoolId = _cursor.getColumnIndexOrThrow("SchoolId");
      final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("SchoolName");
      final int _cursorIndexOfInspectorName = _cursor.getColumnIndexOrThrow("InspectorName");
      final int _cursorIndexOfInspectorDesignation = _cursor.getColumnIndexOrThrow("InspectorDesignation");
      final int _cursorIndexOfOrderNo = _cursor.getColumnIndexOrThrow("OrderNo");
      final int _cursorIndexOfOrderBy = _cursor.getColumnIndexOrThrow("OrderBy");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("CreatedBy");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("CreatedDate");
      final int _cursorIndexOfModifiedDate = _cursor.getColumnIndexOrThrow("ModifiedDate");
      final int _cursorIndexOfLastSyncTriedDate = _cursor.getColumnIndexOrThrow("LastSyncTriedDate");
      final int _cursorIndexOfMdmIsRunningToday = _cursor.getColumnIndexOrThrow("MdmIsRunningToday");
      final int _cursorIndexOfIsKichenShedAvailable = _cursor.getColumnIndexOrThrow("IsKichenShedAvailable");
      final int _cursorIndexOfConditionKichenShed = _cursor.getColumnIndexOrThrow("ConditionKichenShed");
      final int _cursorIndexOfCleanlinessKichen = _cursor.getColumnIndexOrThrow("CleanlinessKichen");
      final int _cursorIndexOfFireSafetyAvailable = _cursor.getColumnIndexOrThrow("FireSafetyAvailable");
      final int _cursorIndexOfConditionFireSafety = _cursor.getColumnIndexOrThrow("ConditionFireSafety");
      final int _cursorIndexOfDailyDisplyBoardAvailable = _cursor.getColumnIndexOrThrow("DailyDisplyBoardAvailable");
      final int _cursorIndexOfTicOrHMMaintained = _cursor.getColumnIndexOrThrow("TicOrHMMaintained");
      final int _cursorIndexOfWeeklyDisplayBoardAvailable = _cursor.getColumnIndexOrThrow("WeeklyDisplayBoardAvailable");
      final int _cursorIndexOfStudentNoShowingDailyDisplay = _cursor.getColumnIndexOrThrow("StudentNoShowingDailyDisplay");
      final int _cursorIndexOfIsMenuChartDispay = _cursor.getColumnIndexOrThrow("IsMenuChartDispay");
      final int _cursorIndexOfLogoOfMdmPresent = _cursor.getColumnIndexOrThrow("LogoOfMdmPresent");
      final int _cursorIndexOfNoOfSHG = _cursor.getColumnIndexOrThrow("NoOfSHG");
      final int _cursorIndexOfWhetherApronIsUsed = _cursor.getColumnIndexOrThrow("WhetherApronIsUsed");
      final int _cursorIndexOfDrinkingWaterAvailable = _cursor.getColumnIndexOrThrow("DrinkingWaterAvailable");
      final int _cursorIndexOfSeparateToiletAvailable = _cursor.getColumnIndexOrThrow("SeparateToiletAvailable");
      final int _cursorIndexOfConditionToilet = _cursor.getColumnIndexOrThrow("ConditionToilet");
      final int _cursorIndexOfEnrollmentOfSchoolClassVIII = _cursor.getColumnIndexOrThrow("EnrollmentOfSchoolClassVIII");
      final int _cursorIndexOfWhyNotMdmRunning = _cursor.getColumnIndexOrThrow("WhyNotMdmRunning");
      final int _cursorIndexOfNoOfStudentTakingMDMToday = _cursor.getColumnIndexOrThrow("NoOfStudentTakingMDMToday");
      final int _cursorIndexOfSHGCookName = _cursor.getColumnIndexOrThrow("SHGCookName");
      final int _cursorIndexOfExplainWhyApronNotUsed = _cursor.getColumnIndexOrThrow("ExplainWhyApronNotUsed");
      final int _cursorIndexOfExplainWhyWaterNotAvailable = _cursor.getColumnIndexOrThrow("ExplainWhyWaterNotAvailable");
      final int _cursorIndexOfWashStatus = _cursor.getColumnIndexOrThrow("WashStatus");
      final int _cursorIndexOfSufficientNoOfUtensils = _cursor.getColumnIndexOrThrow("SufficientNoOfUtensils");
      final int _cursorIndexOfHMTeacherTasteMDM = _cursor.getColumnIndexOrThrow("HMTeacherTasteMDM");
      final int _cursorIndexOfHMSatisfiedMDMCooked = _cursor.getColumnIndexOrThrow("HMSatisfiedMDMCooked");
      final int _cursorIndexOfDoesOffcerTasteMDM = _cursor.getColumnIndexOrThrow("DoesOffcerTasteMDM");
      final int _cursorIndexOfDoesOfficerSatisfiedCookedMDM = _cursor.getColumnIndexOrThrow("DoesOfficerSatisfiedCookedMDM");
      final int _cursorIndexOfKitchenGardenIsAvailable = _cursor.getColumnIndexOrThrow("KitchenGardenIsAvailable");
      final int _cursorIndexOfDiningShedAvailable = _cursor.getColumnIndexOrThrow("DiningShedAvailable");
      final int _cursorIndexOfFoodGrainRegister = _cursor.getColumnIndexOrThrow("FoodGrainRegister");
      final int _cursorIndexOfCookingCost = _cursor.getColumnIndexOrThrow("CookingCost");
      final int _cursorIndexOfMdmInspectionBook = _cursor.getColumnIndexOrThrow("MdmInspectionBook");
      final int _cursorIndexOfHMWhyNotSatisfiedMDMCooked = _cursor.getColumnIndexOrThrow("HMWhyNotSatisfiedMDMCooked");
      final int _cursorIndexOfNoOfReferralCase = _cursor.getColumnIndexOrThrow("NoOfReferralCase");
      final int _cursorIndexOfMentionTheStockOfRice = _cursor.getColumnIndexOrThrow("MentionTheStockOfRice");
      final int _cursorIndexOfFundOfCookingCost = _cursor.getColumnIndexOrThrow("FundOfCookingCost");
      final int _cursorIndexOfMmeFund = _cursor.getColumnIndexOrThrow("MmeFund");
      final int _cursorIndexOfHmTicComplied = _cursor.getColumnIndexOrThrow("HmTicComplied");
      final int _cursorIndexOfMdmImprovement = _cursor.getColumnIndexOrThrow("MdmImprovement");
      final int _cursorIndexOfLastHealthCheckUp = _cursor.getColumnIndexOrThrow("LastHealthCheckUp");
      final int _cursorIndexOfMdmLogoUrl = _cursor.getColumnIndexOrThrow("MdmLogoUrl");
      final int _cursorIndexOfKitchenShedUrl = _cursor.getColumnIndexOrThrow("KitchenShedUrl");
      final int _cursorIndexOfMDMTakerUrl = _cursor.getColumnIndexOrThrow("MDMTakerUrl");
      final int _cursorIndexOfKITCHENGardenUrl = _cursor.getColumnIndexOrThrow("KITCHENGardenUrl");
      final int _cursorIndexOfDrinkingWaterUrl = _cursor.getColumnIndexOrThrow("DrinkingWaterUrl");
      final int _cursorIndexOfEnquiryStatus = _cursor.getColumnIndexOrThrow("EnquiryStatus");
      final Enquiry _result;
      // moveToFirst returns false on an empty result, which selects the null branch. When a row
      // exists, it is copied field by field into one new Enquiry.
      if(_cursor.moveToFirst()) {
        _result = new Enquiry();
        final int _tmpEnquiryId;
        // The key is read back with getInt, so the returned object's id equals the id that was
        // looked up.
        _tmpEnquiryId = _cursor.getInt(_cursorIndexOfEnquiryId);
        _result.setEnquiryId(_tmpEnquiryId);
        final String _tmpCurrentDate;
        _tmpCurrentDate = _cursor.getString(_cursorIndexOfCurrentDate);
        _result.setCurrentDate(_tmpCurrentDate);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        _result.setStateId(_tmpStateId);
        final String _tmpDistrictId;
        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpBlockMunicipalityId;
        _tmpBlockMunicipalityId = _cursor.getString(_cursorIndexOfBlockMunicipalityId);
        _result.setBlockMunicipalityId(_tmpBlockMunicipalityId);
        final String _tmpGramPanchayetId;
        _tmpGramPanchayetId = _cursor.getString(_cursorIndexOfGramPanchayetId);
        _result.setGramPanchayetId(_tmpGramPanchayetId);
        final String _tmpSchoolId;
        _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        _result.setSchoolId(_tmpSchoolId);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _result.setSchoolName(_tmpSchoolName);
        final String _tmpInspectorName;
        _tmpInspectorName = _cursor.getString(_cursorIndexOfInspectorName);
        _result.setInspectorName(_tmpInspectorName);
        final String _tmpInspectorDesignation;
        _tmpInspectorDesignation = _cursor.getString(_cursorIndexOfInspectorDesignation);
        _result.setInspectorDesignation(_tmpInspectorDesignation);
        final String _tmpOrderNo;
        _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
        _result.setOrderNo(_tmpOrderNo);
        final String _tmpOrderBy;
        _tmpOrderBy = _cursor.getString(_cursorIndexOfOrderBy);
        _result.setOrderBy(_tmpOrderBy);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpCreatedBy;
        _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
        _result.setCreatedBy(_tmpCreatedBy);
        final Long _tmp;
        // Same null guard on the timestamp as in the list reader, keeping NULL distinct from a
        // zero value before conversion.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final Date _tmp_1;
        _tmp_1 = DateConverter.fromTimestamp(_tmp);
        _result.setCreatedDate(_tmp_1);
        final int _tmpModifiedDate;
        // ModifiedDate again read as an int with no null guard, exactly as in getAllEnquiries.
        _tmpModifiedDate = _cursor.getInt(_cursorIndexOfModifiedDate);
        _result.setModifiedDate(_tmpModifiedDate);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastSyncTriedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastSyncTriedDate);
        }
        final Date _tmp_3;
        _tmp_3 = DateConverter.fromTimestamp(_tmp_2);
        _result.setLastSyncTriedDate(_tmp_3);
        final String _tmpMdmIsRunningToday;
        _tmpMdmIsRunningToday = _cursor.getString(_cursorIndexOfMdmIsRunningToday);
        _result.setMdmIsRunningToday(_tmpMdmIsRunningToday);
        final String _tmpIsKichenShedAvailable;
        _tmpIsKichenShedAvailable = _cursor.getString(_cursorIndexOfIsKichenShedAvailable);
        _result.setIsKichenShedAvailable(_tmpIsKichenShedAvailable);
        final String _tmpConditionKichenShed;
        _tmpConditionKichenShed = _cursor.getString(_cursorIndexOfConditionKichenShed);
        _result.setConditionKichenShed(_tmpConditionKichenShed);
        final String _tmpCleanlinessKichen;
        _tmpCleanlinessKichen = _cursor.getString(_cursorIndexOfCleanlinessKichen);
        _result.setCleanlinessKichen(_tmpCleanlinessKichen);
        final String _tmpFireSafetyAvailable;
        _tmpFireSafetyAvailable = _cursor.getString(_cursorIndexOfFireSafetyAvailable);
        _result.setFireSafetyAvailable(_tmpFireSafetyAvailable);
        final String _tmpConditionFireSafety;
        _tmpConditionFireSafety = _cursor.getString(_cursorIndexOfConditionFireSafety);
        _result.setConditionFireSafety(_tmpConditionFireSafety);
        final String _tmpDailyDisplyBoardAvailable;
        _tmpDailyDisplyBoardAvailable = _cursor.getString(_cursorIndexOfDailyDisplyBoardAvailable);
        _result.setDailyDisplyBoardAvailable(_tmpDailyDisplyBoardAvailable);
        final String _tmpTicOrHMMaintained;
        _tmpTicOrHMMaintained = _cursor.getString(_cursorIndexOfTicOrHMMaintained);
        _result.setTicOrHMMaintained(_tmpTicOrHMMaintained);
        final String _tmpWeeklyDisplayBoardAvailable;
        _tmpWeeklyDisplayBoardAvailable = _cursor.getString(_cursorIndexOfWeeklyDisplayBoardAvailable);
        _result.setWeeklyDisplayBoardAvailable(_tmpWeeklyDisplayBoardAvailable);
        final String _tmpStudentNoShowingDailyDisplay;
        _tmpStudentNoShowingDailyDisplay = _cursor.getString(_cursorIndexOfStudentNoShowingDailyDisplay);
        _result.setStudentNoShowingDailyDisplay(_tmpStudentNoShowingDailyDisplay);
        final String _tmpIsMenuChartDispay;
        _tmpIsMenuChartDispay = _cursor.getString(_cursorIndexOfIsMenuChartDispay);
        _result.setIsMenuChartDispay(_tmpIsMenuChartDispay);
        final String _tmpLogoOfMdmPresent;
        _tmpLogoOfMdmPresent = _cursor.getString(_cursorIndexOfLogoOfMdmPresent);
        _result.setLogoOfMdmPresent(_tmpLogoOfMdmPresent);
        final String _tmpNoOfSHG;
        _tmpNoOfSHG = _cursor.getString(_cursorIndexOfNoOfSHG);
        _result.setNoOfSHG(_tmpNoOfSHG);
        final String _tmpWhetherApronIsUsed;
        _tmpWhetherApronIsUsed = _cursor.getString(_cursorIndexOfWhetherApronIsUsed);
        _result.setWhetherApronIsUsed(_tmpWhetherApronIsUsed);
        final String _tmpDrinkingWaterAvailable;
        _tmpDrinkingWaterAvailable = _cursor.getString(_cursorIndexOfDrinkingWaterAvailable);
        _result.setDrinkingWaterAvailable(_tmpDrinkingWaterAvailable);
        final String _tmpSeparateToiletAvailable;
        _tmpSeparateToiletAvailable = _cursor.getString(_cursorIndexOfSeparateToiletAvailable);
        _result.setSeparateToiletAvailable(_tmpSeparateToiletAvailable);
        final String _tmpConditionToilet;
        _tmpConditionToilet = _cursor.getString(_cursorIndexOfConditionToilet);
        _result.setConditionToilet(_tmpConditionToilet);
        final String _tmpEnrollmentOfSchoolClassVIII;
        _tmpEnrollmentOfSchoolClassVIII = _cursor.getString(_cursorIndexOfEnrollmentOfSchoolClassVIII);
        _result.setEnrollmentOfSchoolClassVIII(_tmpEnrollmentOfSchoolClassVIII);
        final String _tmpWhyNotMdmRunning;
        _tmpWhyNotMdmRunning = _cursor.getString(_cursorIndexOfWhyNotMdmRunning);
        _result.setWhyNotMdmRunning(_tmpWhyNotMdmRunning);
        final String _tmpNoOfStudentTakingMDMToday;
        _tmpNoOfStudentTakingMDMToday = _cursor.getString(_cursorIndexOfNoOfStudentTakingMDMToday);
        _result.setNoOfStudentTakingMDMToday(_tmpNoOfStudentTakingMDMToday);
        final String _tmpSHGCookName;
        _tmpSHGCookName = _cursor.getString(_cursorIndexOfSHGCookName);
        _result.setSHGCookName(_tmpSHGCookName);
        final String _tmpExplainWhyApronNotUsed;
        _tmpExplainWhyApronNotUsed = _cursor.getString(_cursorIndexOfExplainWhyApronNotUsed);
        _result.setExplainWhyApronNotUsed(_tmpExplainWhyApronNotUsed);
        final String _tmpExplainWhyWaterNotAvailable;
        _tmpExplainWhyWaterNotAvailable = _cursor.getString(_cursorIndexOfExplainWhyWaterNotAvailable);
        _result.setExplainWhyWaterNotAvailable(_tmpExplainWhyWaterNotAvailable);
        final String _tmpWashStatus;
        _tmpWashStatus = _cursor.getString(_cursorIndexOfWashStatus);
        _result.setWashStatus(_tmpWashStatus);
        final String _tmpSufficientNoOfUtensils;
        _tmpSufficientNoOfUtensils = _cursor.getString(_cursorIndexOfSufficientNoOfUtensils);
        _result.setSufficientNoOfUtensils(_tmpSufficientNoOfUtensils);
        final String _tmpHMTeacherTasteMDM;
        _tmpHMTeacherTasteMDM = _cursor.getString(_cursorIndexOfHMTeacherTasteMDM);
        _result.setHMTeacherTasteMDM(_tmpHMTeacherTasteMDM);
        final String _tmpHMSatisfiedMDMCooked;
        _tmpHMSatisfiedMDMCooked = _cursor.getString(_cursorIndexOfHMSatisfiedMDMCooked);
        _result.setHMSatisfiedMDMCooked(_tmpHMSatisfiedMDMCooked);
        final String _tmpDoesOffcerTasteMDM;
        _tmpDoesOffcerTasteMDM = _cursor.getString(_cursorIndexOfDoesOffcerTasteMDM);
        _result.setDoesOffcerTasteMDM(_tmpDoesOffcerTasteMDM);
        final String _tmpDoesOfficerSatisfiedCookedMDM;
        _tmpDoesOfficerSatisfiedCookedMDM = _cursor.getString(_cursorIndexOfDoesOfficerSatisfiedCookedMDM);
        _result.setDoesOfficerSatisfiedCookedMDM(_tmpDoesOfficerSatisfiedCookedMDM);
        final String _tmpKitchenGardenIsAvailable;
        _tmpKitchenGardenIsAvailable = _cursor.getString(_cursorIndexOfKitchenGardenIsAvailable);
        _result.setKitchenGardenIsAvailable(_tmpKitchenGardenIsAvailable);
        final String _tmpDiningShedAvailable;
        _tmpDiningShedAvailable = _cursor.getString(_cursorIndexOfDiningShedAvailable);
        _result.setDiningShedAvailable(_tmpDiningShedAvailable);
        final String _tmpFoodGrainRegister;
        _tmpFoodGrainRegister = _cursor.getString(_cursorIndexOfFoodGrainRegister);
        _result.setFoodGrainRegister(_tmpFoodGrainRegister);
        final String _tmpCookingCost;
        _tmpCookingCost = _cursor.getString(_cursorIndexOfCookingCost);
        _result.setCookingCost(_tmpCookingCost);
        final String _tmpMdmInspectionBook;
        _tmpMdmInspectionBook = _cursor.getString(_cursorIndexOfMdmInspectionBook);
        _result.setMdmInspectionBook(_tmpMdmInspectionBook);
        final String _tmpHMWhyNotSatisfiedMDMCooked;
        _tmpHMWhyNotSatisfiedMDMCooked = _cursor.getString(_cursorIndexOfHMWhyNotSatisfiedMDMCooked);
        _result.setHMWhyNotSatisfiedMDMCooked(_tmpHMWhyNotSatisfiedMDMCooked);
        final String _tmpNoOfReferralCase;
        _tmpNoOfReferralCase = _cursor.getString(_cursorIndexOfNoOfReferralCase);
        _result.setNoOfReferralCase(_tmpNoOfReferralCase);
        final String _tmpMentionTheStockOfRice;
        _tmpMentionTheStockOfRice = _cursor.getString(_cursorIndexOfMentionTheStockOfRice);
        _result.setMentionTheStockOfRice(_tmpMentionTheStockOfRice);
        final String _tmpFundOfCookingCost;
        _tmpFundOfCookingCost = _cursor.getString(_cursorIndexOfFundOfCookingCost);
        _result.setFundOfCookingCost(_tmpFundOfCookingCost);
        final String _tmpMmeFund;
        _tmpMmeFund = _cursor.getString(_cursorIndexOfMmeFund);
        _result.setMmeFund(_tmpMmeFund);
        final String _tmpHmTicComplied;
        _tmpHmTicComplied = _cursor.getString(_cursorIndexOfHmTicComplied);
        _result.setHmTicComplied(_tmpHmTicComplied);
        final String _tmpMdmImprovement;
        _tmpMdmImprovement = _cursor.getString(_cursorIndexOfMdmImprovement);
        _result.setMdmImprovement(_tmpMdmImprovement);
        final String _tmpLastHealthCheckUp;
        _tmpLastHealthCheckUp = _cursor.getString(_cursorIndexOfLastHealthCheckUp);
        _result.setLastHealthCheckUp(_tmpLastHealthCheckUp);
        final String _tmpMdmLogoUrl;
        _tmpMdmLogoUrl = _cursor.getString(_cursorIndexOfMdmLogoUrl);
        _result.setMdmLogoUrl(_tmpMdmLogoUrl);
        final String _tmpKitchenShedUrl;
        _tmpKitchenShedUrl = _cursor.getString(_cursorIndexOfKitchenShedUrl);
        _result.setKitchenShedUrl(_tmpKitchenShedUrl);
        final String _tmpMDMTakerUrl;
        _tmpMDMTakerUrl = _cursor.getString(_cursorIndexOfMDMTakerUrl);
        _result.setMDMTakerUrl(_tmpMDMTakerUrl);
        final String _tmpKITCHENGardenUrl;
        _tmpKITCHENGardenUrl = _cursor.getString(_cursorIndexOfKITCHENGardenUrl);
        _result.setKITCHENGardenUrl(_tmpKITCHENGardenUrl);
        final String _tmpDrinkingWaterUrl;
        _tmpDrinkingWaterUrl = _cursor.getString(_cursorIndexOfDrinkingWaterUrl);
        _result.setDrinkingWaterUrl(_tmpDrinkingWaterUrl);
        final EnquiryStatus _tmpEnquiryStatus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnquiryStatus);
        // Same int-to-status conversion as the list reader, so both read paths give the same
        // EnquiryStatus for the same stored int.
        _tmpEnquiryStatus = EnquiryStatusConverter.fromInt(_tmp_4);
        _result.setEnquiryStatus(_tmpEnquiryStatus);
      } else {
        // When no row matches, the method returns null rather than an empty Enquiry, so callers
        // must check for null before using the result.
        _result = null;
      }
      // The single exit point for both outcomes; the finally block runs before the value reaches
      // the caller.
      return _result;
    } finally {
      // Cleanup runs in the found case, the not-found case, and when mapping throws, returning the
      // pooled query object after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }
}
