/*
 * Drives step 2 of the enquiry through its activity. Each test stores a row at step-1-complete
 * status, opens the screen for it and answers every question with fill. It then either picks the
 * health check-up date with pickDate or leaves it blank. After Save & Next, the test checks the
 * stored row, the next activity started and any field errors. The row's status shows whether a
 * save happened: it moves to step-2-complete only when the date is set and every shown dependent
 * field is filled, and stays unchanged otherwise.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Step 2 takes the health check-up date from the picker, demands the fields its answers require, saves and moves on. */
public class Enquiry2Test extends AppTestBase {

    @Test
    public void savesAnswersWithPickedDateAndOpensStep3() {
        // The row starts at step-1-complete, so a status of step-2-complete afterwards can only
        // come from this screen's save.
        int id = store("Digsui Junior High School", EnquiryStatus.Step1Complete);
        Enquiry2Activity step2 = openStep(Enquiry2Activity.class, id);
        fill(step2);
        // Month 10 of the picker comes back as month 11 in the label and the stored value, so the
        // picker's month is zero-based and the screen adds one; year and day pass through
        // unchanged.
        pickDate(step2, 2023, 10, 14);
        assertEquals("2023-11-14", ((TextView) step2.findViewById(R.id.lblLastHealthCheckUpEq2)).getText().toString());
        press(step2, "Save & Next");
        // The row is queried only after later(200), so the save is not assumed to have landed by
        // the time press returns.
        later(200);
        Enquiry saved = dao().getEnquiryById(id);
        assertEquals(EnquiryStatus.Step2Complete, saved.getEnquiryStatus());
        assertEquals("2023-11-14", saved.getLastHealthCheckUp());
        assertEquals("No", saved.getDoesOfficerSatisfiedCookedMDM());
        assertEquals("45 kg", saved.getMentionTheStockOfRice());
        assertEquals("3200", saved.getFundOfCookingCost());
        assertEquals("Serve seasonal fruit", saved.getMdmImprovement());
        // Step 3 must receive the same row id under EnquiryId; 0 is only the default read when the
        // extra is missing.
        Intent next = nextStarted();
        assertEquals(Enquiry3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("EnquiryId", 0));
    }

    @Test
    public void answersShowAndDemandTheFieldsTheyRequire() {
        int id = store("Digsui Junior High School", EnquiryStatus.Step1Complete);
        Enquiry2Activity step2 = openStep(Enquiry2Activity.class, id);
        fill(step2);
        pickDate(step2, 2024, 0, 31);
        EditText reason = step2.findViewById(R.id.txtHMWhyNotSatisfiedMDMCookedEq2), rice = step2.findViewById(R.id.txtMentionTheStockOfRiceEq2);
        View satisfied = step2.findViewById(R.id.cmbHMSatisfiedMDMCookedEq2);

        // With fill's "Yes" to the HM tasting question, the satisfaction answer is shown and the
        // why-not reason is hidden.
        assertEquals(View.VISIBLE, satisfied.getVisibility());
        assertEquals(View.INVISIBLE, reason.getVisibility());
        // HM did not taste: the reason appears and is required, the satisfaction answer goes.
        select(step2, R.id.cmbHMTeacherTasteMDMEq2, "No");
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertEquals(View.INVISIBLE, satisfied.getVisibility());
        press(step2, "Save & Next");
        // The refused save marks the empty reason with the required-field error instead of saving.
        assertEquals("This Field Required", reason.getError());
        type(step2, R.id.txtHMWhyNotSatisfiedMDMCookedEq2, "HM on leave");

        // A food grain register demands the rice stock; without one the stock is not asked.
        type(step2, R.id.txtMentionTheStockOfRiceEq2, "");
        press(step2, "Save & Next");
        assertEquals("This Field Required", rice.getError());
        select(step2, R.id.cmbFoodGrainRegisterEq2, "No");
        assertEquals(View.INVISIBLE, rice.getVisibility());
        int[][] pairs = {{R.id.cmbDoesOffcerTasteMDMEq2, R.id.cmbDoesOfficerSatisfiedCookedMDMEq2},
                {R.id.cmbCookingCostEq2, R.id.txtFundOfCookingCostEq2},
                {R.id.cmbMdmInspectionBookEq2, R.id.txtHmTicCompliedEq2}};
        // Each pair is a Yes/No question and the field it reveals. The loop ends on "Yes", so
        // those fields are visible again with the values fill typed, and the final save must
        // accept them.
        for (int[] p : pairs) {
            select(step2, p[0], "No");
            assertEquals(View.INVISIBLE, step2.findViewById(p[1]).getVisibility());
            select(step2, p[0], "Yes");
            assertEquals(View.VISIBLE, step2.findViewById(p[1]).getVisibility());
        }
        // Both refused saves left no activity started and the stored status untouched.
        assertNull(nextStarted());
        assertEquals(EnquiryStatus.Step1Complete, dao().getEnquiryById(id).getEnquiryStatus());

        press(step2, "Save & Next");
        later(200);
        Enquiry saved = dao().getEnquiryById(id);
        assertEquals(EnquiryStatus.Step2Complete, saved.getEnquiryStatus());
        assertEquals("HM on leave", saved.getHMWhyNotSatisfiedMDMCooked());
        assertEquals("2024-01-31", saved.getLastHealthCheckUp());
    }

    @Test
    public void missingDateIsRefusedAndBackGoesToStep1() {
        int id = store("Digsui Junior High School", EnquiryStatus.Step1Complete);
        Enquiry2Activity step2 = openStep(Enquiry2Activity.class, id);
        fill(step2);
        // No date was picked, so the save is refused with a toast before anything is written.
        press(step2, "Save & Next");
        later(200);
        assertEquals("Date of last health checkup is required", toast());
        assertEquals(EnquiryStatus.Step1Complete, dao().getEnquiryById(id).getEnquiryStatus());
        assertNull(nextStarted());
        // Back returns to step 1 for the same row.
        press(step2, "Back");
        Enquiry1Activity step1 = next(Enquiry1Activity.class);
        assertEquals(id, step1.getIntent().getIntExtra("EnquiryId", 0));
    }

    /** Opens the picker with the calendar button, chooses the day in it and presses its OK. */
    private static void pickDate(Enquiry2Activity step2, int year, int monthOfYear, int day) {
        // The dialog is looked up through the activity's framework fragment manager under the tag
        // DatePickerDialog. The day is chosen by calling the picker's own selection callback, and
        // then its OK button is clicked, so the screen receives the date as it would from a tap.
        click(step2, R.id.dpLastHealthCheckUpEq2);
        DatePickerDialog picker = (DatePickerDialog) step2.getFragmentManager().findFragmentByTag("DatePickerDialog");
        assertNotNull("no date picker shown", picker);
        picker.onDayOfMonthSelected(year, monthOfYear, day);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
    }

    /** Answers every question but the date. */
    private static void fill(Enquiry2Activity a) {
        // Each value here is what the first test reads back from the stored row. The Yes answers
        // for food grain register, cooking cost and inspection book make their text fields visible
        // before they are typed into.
        select(a, R.id.cmbWashStatusEq2, "Yes");
        select(a, R.id.cmbSufficientNoOfUtensilsEq2, "Yes");
        select(a, R.id.cmbHMTeacherTasteMDMEq2, "Yes");
        select(a, R.id.cmbHMSatisfiedMDMCookedEq2, "Yes");
        select(a, R.id.cmbDoesOffcerTasteMDMEq2, "Yes");
        select(a, R.id.cmbDoesOfficerSatisfiedCookedMDMEq2, "No");
        type(a, R.id.txtNoOfReferralCaseEq2, "2");
        select(a, R.id.cmbKitchenGardenIsAvailableEq2, "No");
        select(a, R.id.cmbDiningShedAvailableEq2, "Yes");
        select(a, R.id.cmbFoodGrainRegisterEq2, "Yes");
        type(a, R.id.txtMentionTheStockOfRiceEq2, "45 kg");
        select(a, R.id.cmbCookingCostEq2, "Yes");
        type(a, R.id.txtFundOfCookingCostEq2, "3200");
        type(a, R.id.txtMmeFundEq2, "500");
        select(a, R.id.cmbMdmInspectionBookEq2, "Yes");
        type(a, R.id.txtHmTicCompliedEq2, "Complied on 2 Jan");
        type(a, R.id.txtMdmImprovementEq2, "Serve seasonal fruit");
    }
}
