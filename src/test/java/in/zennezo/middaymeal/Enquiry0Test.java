/*
 * Exercises step 0 of an inspection: the date and cascading lists loaded from the portal, the
 * device position, the order fields, the 400 m school-distance check, and saving a new or edited
 * row before step 1 opens. The helper open logs in, starts the screen and waits until the state
 * list and date have arrived, so each test starts with portal data in place. The helper choose
 * walks the five spinners from the top down, because each level lists only the children of its
 * parent's selection. standAt sets up the location service and permission before "Get GPS" is
 * pressed, and answerPermission hands a permission result back to the screen. Results are read
 * through the DAO and the next started intent.
 */
package in.zennezo.middaymeal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;

import in.zennezo.middaymeal.Api.BaseApi;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Step 0 of an inspection, new and edit: portal lists, officer, GPS, the 400 m rule, save, step 1. */
public class Enquiry0Test extends AppTestBase {

    @Test
    public void newInspectionIsSavedAndOpensStep1() {
        // An intent without EnquiryId makes this a new inspection.
        Enquiry0Activity step0 = open(new Intent());
        // The date label has the form yyyy-MM-dd HH:mm:ss and is later stored unchanged as
        // CurrentDate.
        assertTrue(text(step0, R.id.lblCurrentDateEq0).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("Anirban Ghosh", text(step0, R.id.lblEnquiryOfficerEq0));
        assertEquals("Block Inspector", text(step0, R.id.lblEnquiryOfficerDesignationEq0));

        choose(step0, "West Bengal", "Hooghly", "Chinsurah-Mogra", "Bandel", "Bandel Primary School");
        // With the provider on and the permission granted, Get GPS reads the last known location
        // with no dialog.
        standAt(22.9196, 88.3834, true);
        press(step0, "Get GPS");
        assertEquals("22.9196", text(step0, R.id.lblLatitudeEq0));
        assertEquals("88.3834", text(step0, R.id.lblLongitudeEq0));
        type(step0, R.id.txtOrderNoDateEq0, "17/2024 dt 02-01-2024");
        type(step0, R.id.txtOrderByEq0, "DM Hooghly");
        press(step0, "Save & Next");
        later(200);

        Enquiry1Activity step1 = next(Enquiry1Activity.class);
        List<Enquiry> rows = dao().getAllEnquiries();
        assertEquals(1, rows.size());
        Enquiry row = rows.get(0);
        assertEquals(row.getEnquiryId(), step1.getIntent().getIntExtra("EnquiryId", -1));
        // The row stores the id of each chosen level, not its name or spinner position; the school
        // name is stored separately as text.
        assertEquals(Arrays.asList("1", "11", "101", "1002", "5001"), Arrays.asList(row.getStateId(),
                row.getDistrictId(), row.getBlockMunicipalityId(), row.getGramPanchayetId(), row.getSchoolId()));
        assertEquals("Bandel Primary School", row.getSchoolName());
        assertEquals("Anirban Ghosh", row.getInspectorName());
        assertEquals("Block Inspector", row.getInspectorDesignation());
        // CreatedBy is the logged-in officer's id, not a name.
        assertEquals("7", row.getCreatedBy());
        assertEquals(text(step0, R.id.lblCurrentDateEq0), row.getCurrentDate());
        // A tolerance of 1e-7 degrees compares the stored doubles with the chosen position.
        assertEquals(22.9196, row.getLatitude(), 1e-7);
        assertEquals(88.3834, row.getLongitude(), 1e-7);
        assertEquals("17/2024 dt 02-01-2024", row.getOrderNo());
        assertEquals("DM Hooghly", row.getOrderBy());
        // A new row leaves step 0 as Step0Complete; the edit test below shows that a later status
        // is kept.
        assertEquals(EnquiryStatus.Step0Complete, row.getEnquiryStatus());
        assertTrue(step0.isFinishing());
    }

    @Test
    public void eachLevelListsOnlyTheChildrenOfTheChosenParent() {
        Enquiry0Activity step0 = open(new Intent());
        // Each list starts with the "Select One" placeholder, and only states are filled before
        // any choice is made.
        assertEquals(Arrays.asList("Select One", "West Bengal", "Jharkhand"), items(step0, R.id.cmbStateEq0));
        select(step0, R.id.cmbStateEq0, "Jharkhand");
        assertEquals(Arrays.asList("Select One", "Ranchi"), items(step0, R.id.cmbDistrictEq0));
        // Switching the state back replaces the districts with the new parent's children instead
        // of adding to the previous list.
        select(step0, R.id.cmbStateEq0, "West Bengal");
        assertEquals(Arrays.asList("Select One", "Hooghly", "Nadia"), items(step0, R.id.cmbDistrictEq0));
        select(step0, R.id.cmbDistrictEq0, "Hooghly");
        assertEquals(Arrays.asList("Select One", "Chinsurah-Mogra", "Polba-Dadpur"), items(step0, R.id.cmbBlockMunicipalityEq0));
        select(step0, R.id.cmbBlockMunicipalityEq0, "Chinsurah-Mogra");
        assertEquals(Arrays.asList("Select One", "Digsui", "Bandel"), items(step0, R.id.cmbGramPanchyatMunicipalityEq0));
        select(step0, R.id.cmbGramPanchyatMunicipalityEq0, "Digsui");
        assertEquals(Arrays.asList("Select One", "Digsui Junior High School", "Digsui Girls Primary School"),
                items(step0, R.id.cmbSchoolEq0));

        // Resetting a parent to the placeholder shrinks its child list to just "Select One".
        select(step0, R.id.cmbDistrictEq0, "Select One");
        assertEquals(Arrays.asList("Select One"), items(step0, R.id.cmbBlockMunicipalityEq0));
    }

    @Test
    public void schoolFartherThan400MetresIsRefused() {
        Enquiry0Activity step0 = open(new Intent());
        choose(step0, "West Bengal", "Hooghly", "Chinsurah-Mogra", "Digsui", "Digsui Girls Primary School");
        // About 600 m is over the 400 m limit, so the save must be refused.
        standAt(22.942, 88.351, true); // at Digsui Junior High School, about 600 m away
        press(step0, "Get GPS");
        type(step0, R.id.txtOrderNoDateEq0, "18/2024");
        type(step0, R.id.txtOrderByEq0, "SDO");
        press(step0, "Save & Next");
        later(200);

        String toast = toast();
        // The toast carries the distance; removing every character except digits and dots turns,
        // for example, "School location distance is 601.3 meters" into 601.3.
        assertTrue(toast, toast.startsWith("School location distance is ") && toast.endsWith(" meters"));
        float metres = Float.parseFloat(toast.replaceAll("[^0-9.]", ""));
        // A 500–700 m window keeps the test independent of the exact distance formula.
        assertTrue(toast, metres > 500 && metres < 700);
        // A refused save starts no activity and inserts no row.
        assertNull(nextStarted());
        assertTrue(dao().getAllEnquiries().isEmpty());
    }

    /** A device whose language writes decimals with a comma still saves the position it shows. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void positionIsSavedOnACommaDecimalDevice() {
        Enquiry0Activity step0 = open(new Intent());
        choose(step0, "West Bengal", "Hooghly", "Chinsurah-Mogra", "Bandel", "Bandel Primary School");
        standAt(22.9196, 88.3834, true);
        press(step0, "Get GPS");
        type(step0, R.id.txtOrderNoDateEq0, "17/2024");
        type(step0, R.id.txtOrderByEq0, "DM Hooghly");
        press(step0, "Save & Next");
        later(200);
        next(Enquiry1Activity.class);
        // The stored double is checked rather than the label, because under de-rDE the label may
        // use a comma.
        assertEquals(22.9196, dao().getAllEnquiries().get(0).getLatitude(), 1e-7);
    }

    /** The portal down or answering an error page: the failure is reported and the screen stays. */
    @Test
    public void portalFailureIsReportedAndStep0StaysOpen() throws Exception {
        loggedIn();
        // The portal fails before the screen starts, so both initial loads fail.
        portalAnswersPage(503);
        Enquiry0Activity step0 = start(Enquiry0Activity.class, new Intent());
        // One toast appears for each failed load; the last one shown is the connection message.
        waitUntil(() -> ShadowToast.shownToastCount() == 2); // the date and the lists
        assertEquals(Constants.strDataConnectionOrServerProblem, toast());
        assertFalse(step0.isFinishing());

        // For both a 503 and an error page returned with 200, the callback must get ok false and
        // null data; the one-element array lets the lambda set the flag.
        for (int status : new int[]{503, 200}) {
            portalAnswersPage(status);
            boolean[] failed = {false};
            BaseApi.GetStep0EnquiryDataObject(step0, (ok, data) -> failed[0] = !ok && data == null);
            waitUntil(() -> failed[0]);
        }
    }

    @Test
    public void editRestoresTheChoicesAndUpdatesTheSameRow() {
        // Only the fields that step 0 shows are set, plus CreatedBy and a later status that must
        // survive the save.
        Enquiry stored = new Enquiry();
        stored.setStateId("1");
        stored.setDistrictId("11");
        stored.setBlockMunicipalityId("101");
        stored.setGramPanchayetId("1001");
        stored.setSchoolId("5002");
        stored.setSchoolName("Digsui Junior High School");
        stored.setOrderNo("5/2024");
        stored.setOrderBy("BDO");
        stored.setCreatedBy("7");
        stored.setEnquiryStatus(EnquiryStatus.Step2Complete);
        int id = (int) dao().addEnquiry(stored);

        Intent intent = new Intent();
        intent.putExtra("EnquiryId", id);
        // An EnquiryId extra opens step 0 in edit mode for that row.
        Enquiry0Activity step0 = open(intent);
        later(1000); // the restore runs as a chain of 200 ms posts
        // Each spinner must turn its stored id back into the matching name.
        assertEquals("West Bengal", selected(step0, R.id.cmbStateEq0));
        assertEquals("Hooghly", selected(step0, R.id.cmbDistrictEq0));
        assertEquals("Chinsurah-Mogra", selected(step0, R.id.cmbBlockMunicipalityEq0));
        assertEquals("Digsui", selected(step0, R.id.cmbGramPanchyatMunicipalityEq0));
        assertEquals("Digsui Junior High School", selected(step0, R.id.cmbSchoolEq0));
        assertEquals("5/2024", text(step0, R.id.txtOrderNoDateEq0));
        assertEquals("BDO", text(step0, R.id.txtOrderByEq0));

        // Standing at the stored school keeps the distance under 400 m.
        standAt(22.9421, 88.3511, true);
        press(step0, "Get GPS");
        type(step0, R.id.txtOrderByEq0, "BDO Chinsurah");
        press(step0, "Save & Next");
        later(200);

        Enquiry1Activity step1 = next(Enquiry1Activity.class);
        assertEquals(id, step1.getIntent().getIntExtra("EnquiryId", -1));
        List<Enquiry> rows = dao().getAllEnquiries();
        // Still one row with the same id: an edit updates the row in place and does not insert.
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getEnquiryId());
        assertEquals("BDO Chinsurah", rows.get(0).getOrderBy());
        assertEquals("5002", rows.get(0).getSchoolId());
        assertEquals(22.9421, rows.get(0).getLatitude(), 1e-7);
        // Saving step 0 does not lower a status that is already later.
        assertEquals(EnquiryStatus.Step2Complete, rows.get(0).getEnquiryStatus());
    }

    @Test
    public void gpsAsksPermissionAndOffersSettingsWhenNoProviderIsOn() {
        Enquiry0Activity step0 = open(new Intent());
        // No provider is on and no permission is granted yet.
        standAt(22.9196, 88.3834, false);

        press(step0, "Get GPS");
        // A refusal brings neither a settings alert nor a position.
        answerPermission(step0, false);
        assertFalse("alert though refused", dialog() instanceof AlertDialog);
        assertEquals("", text(step0, R.id.lblLatitudeEq0));

        press(step0, "Get GPS");
        // Granted, but with no provider on, the screen offers the location settings instead of a
        // position.
        answerPermission(step0, true);
        assertTrue("no settings alert", dialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) dialog();
        assertEquals("GPS settings", title(alert));
        assertEquals("", text(step0, R.id.lblLatitudeEq0));
        // The alert's positive button starts the system location-source settings.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void emptyOrderNumberStopsTheSave() {
        Enquiry0Activity step0 = open(new Intent());
        choose(step0, "West Bengal", "Hooghly", "Chinsurah-Mogra", "Bandel", "Bandel Primary School");
        standAt(22.9196, 88.3834, true);
        press(step0, "Get GPS");
        type(step0, R.id.txtOrderByEq0, "DM Hooghly");
        // Everything is filled except the order number.
        press(step0, "Save & Next");
        later(200);

        // getError returns a CharSequence that may be null; String.valueOf turns null into "null",
        // so a missing error fails the assertion instead of throwing.
        assertEquals("This Field Required", String.valueOf(((EditText) step0.findViewById(R.id.txtOrderNoDateEq0)).getError()));
        assertNull(nextStarted());
        assertTrue(dao().getAllEnquiries().isEmpty());
    }

    /** Starts step 0 for the logged-in officer and waits for the portal's date and lists. */
    private static Enquiry0Activity open(Intent intent) {
        // Logs in before the start so the screen can read the officer's name and designation.
        loggedIn();
        Enquiry0Activity step0 = start(Enquiry0Activity.class, intent);
        Spinner states = step0.findViewById(R.id.cmbStateEq0);
        // Waits until more than the placeholder is listed and the date is filled, because both
        // arrive from the portal.
        waitUntil(() -> states.getCount() > 1 && !text(step0, R.id.lblCurrentDateEq0).isEmpty());
        return step0;
    }

    /**
     * The order matters: each spinner's items exist only after its parent has been selected.
     */
    private static void choose(Activity activity, String state, String district, String block, String gp, String school) {
        select(activity, R.id.cmbStateEq0, state);
        select(activity, R.id.cmbDistrictEq0, district);
        select(activity, R.id.cmbBlockMunicipalityEq0, block);
        select(activity, R.id.cmbGramPanchyatMunicipalityEq0, gp);
        select(activity, R.id.cmbSchoolEq0, school);
    }

    /** Answers the permission dialog the activity opened, as the system hands the answer back. */
    private static void answerPermission(Activity activity, boolean granted) {
        ShadowActivity shadow = shadowOf(activity);
        // The last permission request holds the permissions asked for; fine location must be the
        // first.
        String[] asked = shadow.getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        // Granting in the application shadow makes later permission checks agree with the reply.
        if (granted) shadowOf(activity.getApplication()).grantPermissions(asked);
        Intent data = new Intent();
        // These two extras are the keys the framework reads when a permission request returns, so
        // the screen's permission callback receives these arrays.
        data.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked);
        data.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Takes the pending request intent and answers it with RESULT_OK and the result data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        idle();
    }

    /** The device's position; with providersOn false no location source is enabled. */
    private static void standAt(double lat, double lon, boolean providersOn) {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS follows providersOn and network is always off, so false leaves no location source
        // enabled.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, providersOn);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        // The last location is set even when providers are off; the refusal tests expect the
        // screen not to show it.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Permission is granted here only with providers on; otherwise the test answers the
        // request itself.
        if (providersOn) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static List<String> items(Activity activity, int id) {
        Spinner spinner = activity.findViewById(id);
        List<String> items = new ArrayList<>();
        // Collects the text of every item in order, the placeholder included.
        for (int i = 0; i < spinner.getCount(); i++) items.add(spinner.getItemAtPosition(i).toString());
        return items;
    }

}
