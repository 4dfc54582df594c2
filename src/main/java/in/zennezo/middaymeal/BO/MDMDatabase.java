/*
 * Declares the Room database holding only the Enquiry table at schema version 3, with converters
 * for Dates and EnquiryStatus. Room generates the implementation, including enquiryDAO. The two
 * migrations add columns so that databases at version 1 or 2 keep their rows when they reach
 * version 3. DBHelper registers both migrations and builds the single shared instance.
 */
package in.zennezo.middaymeal.BO;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;

/**
 * The version must equal the target of the last migration. A database at version 1 runs
 * MIGRATION_1_2 and then MIGRATION_2_3 in that order before Room checks its columns against
 * Enquiry.
 */
@Database(entities = {Enquiry.class}, version = 3)
@TypeConverters({DateConverter.class, EnquiryStatusConverter.class})
public abstract class MDMDatabase extends RoomDatabase {
    // Room supplies the body, returning a DAO bound to this database.
    public abstract EnquiryDAO enquiryDAO();

    // Adds the nineteen nullable TEXT columns that Enquiry gained in version 2. Existing rows get
    // NULL in each of them, and every name must match its Enquiry field or the schema check fails
    // after the upgrade.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN WashStatus TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN SufficientNoOfUtensils TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN HMTeacherTasteMDM TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN HMSatisfiedMDMCooked TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN DoesOffcerTasteMDM TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN DoesOfficerSatisfiedCookedMDM TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN KitchenGardenIsAvailable TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN DiningShedAvailable TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN FoodGrainRegister TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN CookingCost TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN MdmInspectionBook TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN HMWhyNotSatisfiedMDMCooked TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN NoOfReferralCase TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN MentionTheStockOfRice TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN FundOfCookingCost TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN MmeFund TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN HmTicComplied TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN MdmImprovement TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN LastHealthCheckUp TEXT");
        }
    };

    // Adds the five URL columns as nullable TEXT. This leaves a version 2 table matching the
    // version 3 Enquiry entity, and old rows read null for these fields.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN MdmLogoUrl TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN KitchenShedUrl TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN MDMTakerUrl TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN KITCHENGardenUrl TEXT");
            database.execSQL("ALTER TABLE Enquiry  ADD COLUMN DrinkingWaterUrl TEXT");
        }
    };
}
