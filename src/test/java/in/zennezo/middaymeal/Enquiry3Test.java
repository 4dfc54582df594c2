/*
 * Tests step 3 of the enquiry: five photo slots that send the officer to ImageSelectionActivity
 * and take back the returned URL, and Submit, which checks the photos and posts the whole row to
 * the portal. Rows are built directly through the DAO by addRow at step-2-complete status, with
 * chosen answers and photo names, so each test controls which slots apply and which photos exist.
 * A picker's answer is simulated by starting the activity again with the extras that returned
 * builds. Posted reports are observed as files listed by reports(), compared before and after a
 * submit.
 */
package in.zennezo.middaymeal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;

import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Step 3's photo slots, and submitting the whole report to the portal. */
public class Enquiry3Test extends AppTestBase {

    /**
     * Prefix of every photo URL that addRow stores, and of each photo field the report must carry.
     */
    static final String URL = "http://meal-portal.example/uploads/";

    @Test
    public void photoSlotOpensPickerAndStoresReturnedPhoto() {
        // Three Yes answers make every slot apply.
        int id = addRow("Yes", "Yes", "Yes");
        Enquiry3Activity step3 = openStep(Enquiry3Activity.class, id);
        click(step3, R.id.btnKitchenShedEq3);
        // The slot button starts the picker with the row id and the slot's button id, so the
        // answer can be routed back to the same slot. No path is sent because the row has no photo
        // yet.
        Intent pick = nextStarted();
        assertEquals(ImageSelectionActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(id, pick.getIntExtra("EnquiryId", 0));
        assertEquals(R.id.btnKitchenShedEq3, pick.getIntExtra("Enquiry3ImageSelectButtonId", 0));
        assertNull(pick.getStringExtra("Enquiry3ImagePath"));

        // A completed return for the shed button stores its URL in the shed column and colours
        // only that button; the logo button, with no photo, stays uncoloured.
        Enquiry3Activity back = start(Enquiry3Activity.class, returned(id, R.id.btnKitchenShedEq3, URL + "shed.png", true));
        later(100);
        assertEquals(URL + "shed.png", dao().getEnquiryById(id).getKitchenShedUrl());
        assertColoured(back, R.id.btnKitchenShedEq3, true);
        assertColoured(back, R.id.btnMdmLogoEq3, false);

        press(back, "Back");
        assertEquals(id, next(Enquiry2Activity.class).getIntent().getIntExtra("EnquiryId", 0));
    }

    @Test
    public void dashboardButtonAsksFirst() {
        Enquiry3Activity step3 = openStep(Enquiry3Activity.class, addRow("Yes", "Yes", "Yes"));
        press(step3, "Dashboard");
        idle();
        // No closes the question without leaving; Yes opens the dashboard and finishes this
        // screen.
        AlertDialog ask = (AlertDialog) dialog();
        assertEquals("Do you want to go to dashboard?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(nextStarted());
        assertFalse(step3.isFinishing());
        press(step3, "Dashboard");
        idle();
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        next(DashboardActivity.class);
        assertTrue(step3.isFinishing());
    }

    /** Mistake: coming back from the picker without Done stores nothing. */
    @Test
    public void returnWithoutDoneStoresNothing() {
        int id = addRow("Yes", "Yes", "Yes");
        // Completed is false and the path is null, as on a return without Done.
        Enquiry3Activity back = start(Enquiry3Activity.class, returned(id, R.id.btnMdmLogoEq3, null, false));
        later(100);
        assertNull(dao().getEnquiryById(id).getMdmLogoUrl());
        assertColoured(back, R.id.btnMdmLogoEq3, false);
    }

    /** A slot is N/A exactly when its answer is not "Yes"; logo and water always apply. */
    @Test
    public void slotsNotApplicableFollowTheAnswers() {
        // The three answers map to the taker, shed and garden slots in that order, and an empty
        // answer counts as not Yes just like No. The logo and drinking water slots have no answer
        // and stay open in both rows.
        Enquiry3Activity step3 = openStep(Enquiry3Activity.class, addRow("No", "Yes", ""));
        assertSlot(step3, R.id.btnMDMTakerEq3, false);
        assertSlot(step3, R.id.btnKitchenShedEq3, true);
        assertSlot(step3, R.id.btnKITCHENGardenEq3, false);
        assertSlot(step3, R.id.btnMdmLogoEq3, true);
        assertSlot(step3, R.id.btnDrinkingWaterEq3, true);
        step3 = openStep(Enquiry3Activity.class, addRow("Yes", "No", "Yes"));
        assertSlot(step3, R.id.btnMDMTakerEq3, true);
        assertSlot(step3, R.id.btnKitchenShedEq3, false);
        assertSlot(step3, R.id.btnKITCHENGardenEq3, true);
    }

    @Test
    public void submitPostsReportAndMarksSynced() throws Exception {
        // All three slots apply and all five photos exist, so nothing blocks the submit.
        int id = addRow("Yes", "Yes", "Yes", "logo", "shed", "taker", "garden", "water");
        List<File> before = Arrays.asList(reports());
        Enquiry3Activity step3 = openStep(Enquiry3Activity.class, id);
        press(step3, "Submit");
        // Success is seen as the screen finishing, the dashboard opening and the row moving to
        // synced status.
        waitUntil(step3::isFinishing);
        next(DashboardActivity.class);
        assertEquals(EnquiryStatus.Synced, dao().getEnquiryById(id).getEnquiryStatus());

        // Removing the files present before leaves exactly the one report this submit posted,
        // which is read as a properties file in UTF-8.
        List<File> now = new ArrayList<>(Arrays.asList(reports()));
        now.removeAll(before);
        assertEquals(1, now.size());
        Properties report = new Properties();
        try (Reader r = new InputStreamReader(new FileInputStream(now.get(0)), StandardCharsets.UTF_8)) {
            report.load(r);
        }
        // Pairs of field name and expected value. User 7 comes from createdBy, institution 5001
        // from the school id, enrolment 120 from the class VIII enrolment, the inspection time
        // from the current-date field, and each photo from its slot URL.
        String[] sent = {"user_id", "7", "institution_id", "5001", "tot_enrolement", "120", "kitchen_shed", "Yes",
                "inspection_date_time", "2024-05-06 10:30:00", "logo_of_mdm", URL + "logo.png", "kitchen_shed_photo", URL + "shed.png",
                "mdm_taker_photo", URL + "taker.png", "kitchen_garden_photo", URL + "garden.png", "drinking_water_photo", URL + "water.png"};
        // Stepping by two reads each name and its value; the name doubles as the failure message.
        for (int i = 0; i < sent.length; i += 2) assertEquals(sent[i], sent[i + 1], report.getProperty(sent[i]));
    }

    /** Photos are checked in order, the first missing named; a "No" answer skips its photo. Starts with the mistake of no logo. */
    @Test
    public void mandatoryPhotosCheckedInOrder() {
        int posted = reports().length;
        String[] photos = {"logo", "shed", "taker", "garden"};
        String[] expected = {"Mid-Day-Meal logo", "kitchen shed", "Mid-Day-Meal taker", "kitchen garden", "source of drinking water"};
        for (int i = 0; i < expected.length; i++) {
            // Row i gets the first i photos. With none, the logo is named; with four, the drinking
            // water photo is the first missing. Each refusal keeps the screen open.
            Enquiry3Activity step3 = openStep(Enquiry3Activity.class, addRow("Yes", "Yes", "Yes", Arrays.copyOf(photos, i)));
            press(step3, "Submit");
            idle();
            assertEquals("Photo of " + expected[i] + " is mandatory", toast());
            assertFalse(step3.isFinishing());
        }
        // With all three answers No, only the logo and water photos are required; the row has the
        // logo, so water is the one named.
        press(openStep(Enquiry3Activity.class, addRow("No", "No", "No", "logo")), "Submit");
        idle();
        assertEquals("Photo of source of drinking water is mandatory", toast());
        // No refused submit posted a report.
        assertEquals(posted, reports().length);
    }

    @Test
    public void refusedSubmitShowsMessageAndStaysUnsynced() {
        // Only the logo and water photos are present, which is enough because all three answers
        // are No.
        int id = addRow("No", "No", "No", "logo", null, null, null, "water");
        Enquiry row = dao().getEnquiryById(id);
        // An institution the portal does not know makes it refuse the report, and its own message
        // is shown as the toast.
        row.setSchoolId("9999");
        dao().updateEnquiry(row);
        int posted = reports().length;
        Enquiry3Activity step3 = openStep(Enquiry3Activity.class, id);
        press(step3, "Submit");
        waitUntil(() -> "Unknown institution_id: 9999".equals(toast()));
        // After the refusal the row stays at step-2-complete, the screen stays open and no report
        // file is added.
        assertEquals(EnquiryStatus.Step2Complete, dao().getEnquiryById(id).getEnquiryStatus());
        assertFalse(step3.isFinishing());
        assertNull(nextStarted());
        assertEquals(posted, reports().length);
    }

    @Test
    public void failedSubmitClosesProgressAndStaysUnsynced() throws Exception {
        int id = addRow("No", "No", "No", "logo", null, null, null, "water");
        Enquiry3Activity step3 = openStep(Enquiry3Activity.class, id);
        // With the portal answering a 503 page, the generic connection-or-server message is shown,
        // the progress dialog is dismissed and the row stays unsynced.
        portalAnswersPage(503);
        press(step3, "Submit");
        waitUntil(() -> Constants.strDataConnectionOrServerProblem.equals(toast()));
        assertFalse("progress left open", dialog().isShowing());
        assertEquals(EnquiryStatus.Step2Complete, dao().getEnquiryById(id).getEnquiryStatus());
        assertFalse(step3.isFinishing());
    }

    // ---- helpers

    /**
     * A step-2-complete row of officer 7 at school 5001; every text the report sends is non-null.
     * Photos, in slot order (logo, shed, taker, garden, water), are stored as URL + name + ".png".
     */
    private static int addRow(String running, String shed, String garden, String... photos) {
        // Every public setter taking one String is first called with an empty string, so each text
        // field sent in the report is non-null. The named setters after it then overwrite the
        // fields these tests depend on. A reflection failure is rethrown unchecked.
        Enquiry e = new Enquiry();
        try {
            for (Method m : Enquiry.class.getMethods())
                if (m.getName().startsWith("set") && Arrays.equals(m.getParameterTypes(), new Class<?>[]{String.class})) m.invoke(e, "");
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        e.setCurrentDate("2024-05-06 10:30:00");
        e.setStateId("1");
        e.setDistrictId("11");
        e.setBlockMunicipalityId("101");
        e.setGramPanchayetId("1002");
        e.setSchoolId("5001");
        e.setCreatedBy("7");
        e.setEnrollmentOfSchoolClassVIII("120");
        e.setNoOfStudentTakingMDMToday("98");
        e.setMdmIsRunningToday(running);
        e.setIsKichenShedAvailable(shed);
        e.setKitchenGardenIsAvailable(garden);
        e.setEnquiryStatus(EnquiryStatus.Step2Complete);
        // copyOf pads the names to five with null, so fewer names leave the later slots without a
        // photo. For example, {"logo"} gives URL + "logo.png" for the logo and null for the other
        // four.
        String[] urls = Arrays.copyOf(photos, 5);
        for (int i = 0; i < 5; i++) if (urls[i] != null) urls[i] = URL + urls[i] + ".png";
        e.setMdmLogoUrl(urls[0]);
        e.setKitchenShedUrl(urls[1]);
        e.setMDMTakerUrl(urls[2]);
        e.setKITCHENGardenUrl(urls[3]);
        e.setDrinkingWaterUrl(urls[4]);
        // The DAO's new id is narrowed to int, the type the activities read from the EnquiryId
        // extra.
        return (int) dao().addEnquiry(e);
    }

    /**
     * Builds the extras a picker hands back: row id, slot button id, photo path and whether Done
     * was pressed.
     */
    private static Intent returned(int id, int button, String path, boolean completed) {
        return new Intent().putExtra("EnquiryId", id).putExtra("Enquiry3ImageSelectButtonId", button)
                .putExtra("Enquiry3ImagePath", path).putExtra("Enquiry3ImageSelectCompleted", completed);
    }

    private static void assertColoured(Activity activity, int id, boolean coloured) {
        View b = activity.findViewById(id);
        // A slot counts as coloured only when its background is a plain colour equal to
        // colorbtnNext; any other drawable counts as not coloured.
        assertEquals(coloured, b.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) b.getBackground()).getColor() == ContextCompat.getColor(activity, R.color.colorbtnNext));
    }

    private static void assertSlot(Activity activity, int id, boolean applies) {
        // A slot that applies is enabled and labelled SELECT; one that does not is disabled and
        // labelled N/A.
        Button b = activity.findViewById(id);
        assertEquals(applies, b.isEnabled());
        assertEquals(applies ? "SELECT" : "N/A", b.getText().toString());
    }
}
