/*
 * Tests step 1 of an inspection on a row stored at Step0Complete: saving the answers, showing and
 * hiding the fields that depend on them, the rule that students taking the meal can't exceed those
 * enrolled, reopening, and refusing a malformed number. openStep opens the screen for a stored id,
 * and fill gives every question a fixed answer. Each test presses "Save & Next" and reads the row
 * back through the DAO and the next started intent. A refused save leaves the stored status
 * unchanged and starts nothing.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** Step 1 shows the fields its answers require, checks the numbers, saves and moves on. */
public class Enquiry1Test extends AppTestBase {

    @Test
    public void savesAnswersAndOpensStep2() {
        // The row starts at Step0Complete, so a save should move it to Step1Complete.
        int id = store("Digsui Junior High School", EnquiryStatus.Step0Complete);
        Enquiry1Activity step1 = openStep(Enquiry1Activity.class, id);
        // 110 taking out of 120 enrolled passes the limit.
        fill(step1, "120", "110");
        press(step1, "Save & Next");
        later(200);
        Enquiry saved = dao().getEnquiryById(id);
        assertEquals(EnquiryStatus.Step1Complete, saved.getEnquiryStatus());
        assertEquals("120", saved.getEnrollmentOfSchoolClassVIII());
        // Spinner answers are stored as their visible text, e.g. "Yes" or "Average".
        assertEquals("Yes", saved.getMdmIsRunningToday());
        assertEquals("Average", saved.getConditionKichenShed());
        assertEquals("3", saved.getNoOfSHG());
        assertEquals("Aprons worn out", saved.getExplainWhyApronNotUsed());
        assertEquals("Bad", saved.getConditionToilet());
        assertEquals("Data saved", toast());
        assertEquals(id, next(Enquiry2Activity.class).getIntent().getIntExtra("EnquiryId", 0));
    }

    @Test
    public void answersShowTheFieldsTheyRequire() {
        int id = store("Digsui Junior High School", EnquiryStatus.Step0Complete);
        Enquiry1Activity step1 = openStep(Enquiry1Activity.class, id);
        View why = step1.findViewById(R.id.txtWhyNotMdmRunningEq1), taking = step1.findViewById(R.id.txtNoOfStudentTakingMDMTodayEq1);
        // "No" for the meal shows the reason field and hides the taking count; "Yes" reverses
        // both, using INVISIBLE rather than GONE.
        select(step1, R.id.cmbMdmIsRunningTodayEq1, "No");
        assertEquals(View.VISIBLE, why.getVisibility());
        assertEquals(View.INVISIBLE, taking.getVisibility());
        select(step1, R.id.cmbMdmIsRunningTodayEq1, "Yes");
        assertEquals(View.INVISIBLE, why.getVisibility());
        assertEquals(View.VISIBLE, taking.getVisibility());
        // answer spinner, the field it requires, and the answer that requires it (1 = "Yes")
        int[][] pairs = {{R.id.cmbIsKichenShedEq1, R.id.cmbConditionKichenShedEq1, 1},
                {R.id.cmbFireSafetyEq1, R.id.cmbConditionFireSafetyEq1, 1},
                {R.id.cmbDailyDisplyBoardEq1, R.id.cmbTicOrHMMaintainedEq1, 1},
                {R.id.cmbWhetherApronIsUsedEq1, R.id.txtExplainWhyApronEq1, 0},
                {R.id.cmbDrinkingWaterAvailableEq1, R.id.txtExplainWhyWaterEq1, 0}};
        // For each pair, the triggering answer shows the dependent field and the other answer
        // hides it; e.g. a kitchen-shed "Yes" shows its condition, and an apron "No" shows the
        // reason.
        for (int[] p : pairs) {
            select(step1, p[0], p[2] == 1 ? "Yes" : "No");
            assertEquals(View.VISIBLE, step1.findViewById(p[1]).getVisibility());
            select(step1, p[0], p[2] == 1 ? "No" : "Yes");
            assertEquals(View.INVISIBLE, step1.findViewById(p[1]).getVisibility());
        }

        // A "No" for the meal demands its reason, and the reason is then enough.
        fill(step1, "120", "");
        // The taking count is left empty, yet the save below succeeds once the reason is typed,
        // because a "No" hides that count.
        select(step1, R.id.cmbMdmIsRunningTodayEq1, "No");
        press(step1, "Save & Next");
        // The first save stops on the missing reason, leaving the error on that field.
        assertEquals("This Field Required", ((EditText) why).getError());
        type(step1, R.id.txtWhyNotMdmRunningEq1, "Cook absent");
        press(step1, "Save & Next");
        later(200);
        assertEquals("Cook absent", dao().getEnquiryById(id).getWhyNotMdmRunning());
    }

    @Test
    public void takingCanNotExceedEnrolled() {
        int id = store("Digsui Junior High School", EnquiryStatus.Step0Complete);
        Enquiry1Activity step1 = openStep(Enquiry1Activity.class, id);
        // 121 is more than 120 enrolled, so the save is refused; 120 is accepted below, so equal
        // counts pass.
        fill(step1, "120", "121");
        press(step1, "Save & Next");
        later(200);
        assertEquals("No. of student taking Mid-Day-Meal can not be larger than total no student up to VIII", toast());
        // The refused save leaves the status at Step0Complete and starts no activity.
        assertEquals(EnquiryStatus.Step0Complete, dao().getEnquiryById(id).getEnquiryStatus());
        assertNull(nextStarted());
        type(step1, R.id.txtNoOfStudentTakingMDMTodayEq1, "120");
        press(step1, "Save & Next");
        later(200);
        assertEquals(EnquiryStatus.Step1Complete, dao().getEnquiryById(id).getEnquiryStatus());
        next(Enquiry2Activity.class);
    }

    @Test
    public void reopenedShowsStoredAnswersAndKeepsLaterStatus() {
        int id = store("Digsui Junior High School", EnquiryStatus.Step0Complete);
        Enquiry1Activity first = openStep(Enquiry1Activity.class, id);
        fill(first, "120", "110");
        press(first, "Save & Next");
        later(200);
        // Consumes the first save's step-2 intent, so the checks after the second save see only
        // their own intent.
        nextStarted();
        Enquiry stored = dao().getEnquiryById(id);
        // The status is raised to Step2Complete to show that saving step 1 again does not lower
        // it.
        stored.setEnquiryStatus(EnquiryStatus.Step2Complete);
        dao().updateEnquiry(stored);

        Enquiry1Activity step1 = openStep(Enquiry1Activity.class, id);
        assertEquals("120", text(step1, R.id.txtEnrollmentOfSchoolClassVIIIEq1));
        assertEquals("Yes", selected(step1, R.id.cmbMdmIsRunningTodayEq1));
        assertEquals("110", text(step1, R.id.txtNoOfStudentTakingMDMTodayEq1));
        // The restored answers set visibility again: a meal "Yes" hides its reason, a fire-safety
        // "No" hides its condition, and an apron "No" shows its reason.
        assertEquals(View.INVISIBLE, step1.findViewById(R.id.txtWhyNotMdmRunningEq1).getVisibility());
        assertEquals(View.INVISIBLE, step1.findViewById(R.id.cmbConditionFireSafetyEq1).getVisibility());
        assertEquals("3", selected(step1, R.id.cmbNoOfSHGEq1));
        assertEquals("Aprons worn out", text(step1, R.id.txtExplainWhyApronEq1));
        assertEquals(View.VISIBLE, step1.findViewById(R.id.txtExplainWhyApronEq1).getVisibility());
        assertEquals("Bad", selected(step1, R.id.cmbConditionToiletEq1));

        // Saving again leaves the later status alone.
        press(step1, "Save & Next");
        later(200);
        assertEquals(EnquiryStatus.Step2Complete, dao().getEnquiryById(id).getEnquiryStatus());
        assertEquals("Aprons worn out", dao().getEnquiryById(id).getExplainWhyApronNotUsed());
        next(Enquiry2Activity.class);
    }

    @Test
    public void invalidEnrolmentIsRefusedAndBackGoesToStep0() {
        int id = store("Digsui Junior High School", EnquiryStatus.Step0Complete);
        Enquiry1Activity step1 = openStep(Enquiry1Activity.class, id);
        // "12O" ends in a letter, not a zero, so it must be refused as an invalid number.
        fill(step1, "12O", "100");
        press(step1, "Save & Next");
        later(200);
        assertEquals("Invalid number", ((EditText) step1.findViewById(R.id.txtEnrollmentOfSchoolClassVIIIEq1)).getError());
        assertEquals(EnquiryStatus.Step0Complete, dao().getEnquiryById(id).getEnquiryStatus());
        // The refused save never wrote step-1 values, so the enrolment column is still null.
        assertNull(dao().getEnquiryById(id).getEnrollmentOfSchoolClassVIII());
        assertNull(nextStarted());
        // Back returns to step 0 with the same id, so step 0 opens in edit mode.
        press(step1, "Back");
        Intent back = nextStarted();
        assertEquals(Enquiry0Activity.class.getName(), back.getComponent().getClassName());
        assertEquals(id, back.getIntExtra("EnquiryId", 0));
    }

    /** Answers every question; the apron "No" brings its reason. */
    private static void fill(Enquiry1Activity a, String enrolled, String taking) {
        type(a, R.id.txtEnrollmentOfSchoolClassVIIIEq1, enrolled);
        // "Yes" is chosen before the taking count is typed; that answer is the one that shows the
        // taking field.
        select(a, R.id.cmbMdmIsRunningTodayEq1, "Yes");
        type(a, R.id.txtNoOfStudentTakingMDMTodayEq1, taking);
        select(a, R.id.cmbIsKichenShedEq1, "Yes");
        select(a, R.id.cmbConditionKichenShedEq1, "Average");
        select(a, R.id.cmbCleanlinessKichenEq1, "Yes");
        select(a, R.id.cmbFireSafetyEq1, "No");
        select(a, R.id.cmbDailyDisplyBoardEq1, "Yes");
        select(a, R.id.cmbTicOrHMMaintainedEq1, "Yes");
        select(a, R.id.cmbWeeklyDisplayBoardEq1, "No");
        select(a, R.id.cmbStudentNumberShowingDailyDisplayEq1, "Yes");
        select(a, R.id.cmbIsMenuChartDispayEq1, "Yes");
        select(a, R.id.cmbLogoOfMdmPresentEq1, "Yes");
        select(a, R.id.cmbNoOfSHGEq1, "3");
        type(a, R.id.txtSHGCookedTodayEq1, "Maa Durga SHG");
        // The apron "No" brings up its reason field, which is then filled.
        select(a, R.id.cmbWhetherApronIsUsedEq1, "No");
        type(a, R.id.txtExplainWhyApronEq1, "Aprons worn out");
        select(a, R.id.cmbDrinkingWaterAvailableEq1, "Yes");
        select(a, R.id.cmbToiletAvailableEq1, "Yes");
        select(a, R.id.cmbConditionToiletEq1, "Bad");
    }

}
