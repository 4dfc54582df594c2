/*
 * Checks the app's database across versions and field mapping. The first test writes a version-1
 * database file by hand with raw SQLite, then opens it through DBHelper.getDatabase. The app's
 * upgrade steps therefore run on the old file; the old row must keep its values, the newer columns
 * must read back as null, and the version must read 3. The second test uses reflection to give
 * each declared Enquiry field its own value. It inserts the row, compares every field, then
 * updates with another tag and compares again. A column read into the wrong field, or dropped on
 * write, fails with that field's name.
 */
package in.zennezo.middaymeal;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import in.zennezo.middaymeal.BO.DBHelper;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryDAO;
import in.zennezo.middaymeal.BO.EnquiryStatus;
import in.zennezo.middaymeal.BO.MDMDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** An older database file opens as version 3 and keeps its rows; every column round-trips. */
public class DatabaseUpgradeTest extends AppTestBase {

    @Test
    public void version1FileOpensAsVersion3WithItsRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The raw file goes where the app's own database lives, under Constants.mdmDatabaseName;
        // mkdirs creates the databases folder, which may not exist yet.
        File file = activity.getDatabasePath(Constants.mdmDatabaseName);
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old schema has no WashStatus or MdmLogoUrl column, so after the upgrade those must
        // read as null.
        old.execSQL("CREATE TABLE Enquiry (EnquiryId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, CurrentDate TEXT,"
                + " StateId TEXT, DistrictId TEXT, BlockMunicipalityId TEXT, GramPanchayetId TEXT, SchoolId TEXT,"
                + " SchoolName TEXT, InspectorName TEXT, InspectorDesignation TEXT, OrderNo TEXT, OrderBy TEXT,"
                + " Latitude REAL NOT NULL, Longitude REAL NOT NULL, CreatedBy TEXT, CreatedDate INTEGER,"
                + " ModifiedDate INTEGER NOT NULL, LastSyncTriedDate INTEGER, MdmIsRunningToday TEXT,"
                + " IsKichenShedAvailable TEXT, ConditionKichenShed TEXT, CleanlinessKichen TEXT,"
                + " FireSafetyAvailable TEXT, ConditionFireSafety TEXT, DailyDisplyBoardAvailable TEXT,"
                + " TicOrHMMaintained TEXT, WeeklyDisplayBoardAvailable TEXT, StudentNoShowingDailyDisplay TEXT,"
                + " IsMenuChartDispay TEXT, LogoOfMdmPresent TEXT, NoOfSHG TEXT, WhetherApronIsUsed TEXT,"
                + " DrinkingWaterAvailable TEXT, SeparateToiletAvailable TEXT, ConditionToilet TEXT,"
                + " EnrollmentOfSchoolClassVIII TEXT, WhyNotMdmRunning TEXT, NoOfStudentTakingMDMToday TEXT,"
                + " SHGCookName TEXT, ExplainWhyApronNotUsed TEXT, ExplainWhyWaterNotAvailable TEXT, EnquiryStatus INTEGER)");
        // Only the NOT NULL columns and a few others are set; the stored status integer 2 must
        // come back as Step1Complete, as checked below.
        old.execSQL("INSERT INTO Enquiry (SchoolName, Latitude, Longitude, ModifiedDate, MdmIsRunningToday, EnquiryStatus)"
                + " VALUES ('Bandel Primary School', 22.9196, 88.3834, 0, 'Yes', 2)");
        // The user version written here is what the helper compares on open, so the open below
        // takes the upgrade path from 1.
        old.setVersion(1);
        old.close();

        MDMDatabase database = DBHelper.getDatabase(activity);
        List<Enquiry> rows = database.enquiryDAO().getAllEnquiries();

        assertEquals(1, rows.size());
        Enquiry row = rows.get(0);
        // AUTOINCREMENT gave the only row id 1, so the display text is "1:" plus the school name.
        assertEquals("1:Bandel Primary School", row.getDisplay());
        assertEquals("Yes", row.getMdmIsRunningToday());
        assertEquals(EnquiryStatus.Step1Complete, row.getEnquiryStatus());
        assertNull(row.getWashStatus());
        assertNull(row.getMdmLogoUrl());
        assertEquals(3, database.getOpenHelper().getReadableDatabase().getVersion());
        // Writing a newly added column and reading it back by id 1 shows that the column exists
        // and is mapped after the upgrade.
        row.setMdmLogoUrl("http://meal-portal.example/uploads/logo.jpg");
        database.enquiryDAO().updateEnquiry(row);
        assertEquals(row.getMdmLogoUrl(), database.enquiryDAO().getEnquiryById(1).getMdmLogoUrl());
    }

    @Test
    public void everyColumnSurvivesInsertUpdateAndRead() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EnquiryDAO dao = DBHelper.getDatabase(activity).enquiryDAO();
        Enquiry enquiry = new Enquiry();
        fill(enquiry, "a");
        // addEnquiry returns the new id as a long; writing it back puts the id into the comparison
        // and points the later update at this row.
        enquiry.setEnquiryId((int) dao.addEnquiry(enquiry));
        assertSameColumns(enquiry, dao.getEnquiryById(enquiry.getEnquiryId()));

        fill(enquiry, "b");
        // A null date shows that the nullable column stays null through an update.
        enquiry.setLastSyncTriedDate(null);
        dao.updateEnquiry(enquiry);
        // This is the only row, so the first row of the full list is the updated one.
        assertSameColumns(enquiry, dao.getAllEnquiries().get(0));
    }

    /** Gives every field a value of its own, so a column read into another field shows. */
    private static void fill(Enquiry enquiry, String tag) throws Exception {
        // n rises once for every declared field, even the ones left unset, so numeric values
        // differ by field: the first field sees 2, giving 2.5 for a double or 2000 ms for a Date.
        int n = 1;
        for (Field field : Enquiry.class.getDeclaredFields()) {
            field.setAccessible(true);
            n++;
            // Strings get the tag followed by the field name, so the second pass with "b" changes
            // every string.
            if (field.getType() == String.class) field.set(enquiry, tag + field.getName());
            else if (field.getType() == double.class) field.set(enquiry, n + 0.5);
            else if (field.getType() == Date.class) field.set(enquiry, new Date(n * 1000L));
            else if (field.getType() == EnquiryStatus.class) field.set(enquiry, EnquiryStatus.Step2Complete);
            else if (field.getName().equals("ModifiedDate")) field.set(enquiry, n);
        }
    }

    /**
     * Compares every declared field by reflection, using the field's name as the failure message.
     */
    private static void assertSameColumns(Enquiry expected, Enquiry actual) throws Exception {
        for (Field field : Enquiry.class.getDeclaredFields()) {
            field.setAccessible(true);
            assertEquals(field.getName(), field.get(expected), field.get(actual));
        }
    }
}
