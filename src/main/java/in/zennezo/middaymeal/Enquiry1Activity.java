/*
 * Runs the first checklist step of a school meal enquiry: a form of dropdowns and text boxes that
 * loads a stored Enquiry by the "EnquiryId" intent extra, checks the answers, writes them back to
 * the database and then opens Enquiry2Activity. onCreate builds the dropdowns first. Delayed
 * main-thread posts then load the record into the form and, only after that, attach selection
 * listeners. Several answers make a follow-up field required: this is applied live through
 * onItemSelected and handleMustField, and enforced again at save time in ValidateUi. The
 * isFormBinding flag is shared between setEditContent and onItemSelected so that filling the form
 * from stored data is not treated as user input.
 */
package in.zennezo.middaymeal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import in.zennezo.middaymeal.BO.DBHelper;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;
import in.zennezo.middaymeal.BO.MDMDatabase;
import in.zennezo.middaymeal.Core.BaseActivity;

import java.util.List;

/**
 * handleMustField is not declared here, so it is inherited through BaseActivity. The activity is
 * also registered as the spinners' OnItemSelectedListener, and onItemSelected overrides a method
 * it inherits.
 */
public class Enquiry1Activity extends BaseActivity {

    /**
     * Every spinner is filled in onCreate; ValidateUi treats the "Select One" entry as no answer
     * for each one it checks.
     */
    Spinner cmbMdmIsRunningTodayEq1, cmbIsKichenShedAvailableEq1, cmbConditionKichenShedEq1, cmbCleanlinessKichenEq1;
    Spinner cmbFireSafetyAvailableEq1, cmbConditionFireSafetyEq1, cmbDailyDisplyBoardAvailableEq1, cmbTicOrHMMaintainedEq1;
    Spinner cmbWeeklyDisplayBoardAvailableEq1, cmbStudentNoInDailyDisplayEq1, cmbIsMenuChartDispayEq1, cmbLogoOfMdmPresentEq1;
    Spinner cmbNoOfSHGEq1, cmbWhetherApronIsUsedEq1, cmbDrinkingWaterAvailableEq1, cmbSeparateToiletAvailableEq1, cmbConditionToiletEq1;

    /**
     * The enrollment and student-count boxes must hold integers, and ValidateUi checks this before
     * it calls Integer.parseInt on them.
     */
    EditText txtEnrollmentOfSchoolClassVIIIEq1, txtWhyNotMdmRunningEq1, txtNoOfStudentTakingMDMTodayEq1, txtSHGCookedTodayEq1;
    EditText txtExplainWhyApronEq1, txtExplainWhyWaterEq1;

    Context context;
    /**
     * Set by checkIfInEditMode and read by setEditContent; ValidateAndSave then changes its fields
     * and persists it. It stays unset when the intent has no "EnquiryId" extra.
     */
    Enquiry editEnquiry;
    Session session;
    MDMDatabase mdmDatabase;
    /**
     * Static, so one array is shared by every instance of this activity; each onCreate replaces it
     * with a new array whose index 0 is "Select One", followed by the SHG count choices.
     */
    static String[] shgNumbers = new String[] {};

    /**
     * True only while setEditContent copies stored values into the widgets; while it is set,
     * onItemSelected returns immediately.
     */
    boolean isFormBinding =false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry1);
        UIHelper uiHelper = new UIHelper();
        // The placeholder goes in at position 0 so the SHG spinner starts on it and ValidateUi can
        // reject it as unanswered, just like the other dropdowns.
        List<String> shgList= uiHelper.GetNumricList(Constants.numShgMinNumber, Constants.numShgMaxNumber);
        shgList.add(0,"Select One");
        shgNumbers =new String[shgList.size()];
        // The presized array is filled by toArray and then assigned back to the static field.
        shgNumbers =shgList.toArray(shgNumbers);

        // take refrence  from xml
        cmbMdmIsRunningTodayEq1 = findViewById(R.id.cmbMdmIsRunningTodayEq1);
        cmbIsKichenShedAvailableEq1 = findViewById(R.id.cmbIsKichenShedEq1);
        cmbConditionKichenShedEq1 = findViewById(R.id.cmbConditionKichenShedEq1);
        cmbCleanlinessKichenEq1 = findViewById(R.id.cmbCleanlinessKichenEq1);
        cmbFireSafetyAvailableEq1 = findViewById(R.id.cmbFireSafetyEq1);
        cmbConditionFireSafetyEq1 = findViewById(R.id.cmbConditionFireSafetyEq1);
        cmbDailyDisplyBoardAvailableEq1 = findViewById(R.id.cmbDailyDisplyBoardEq1);
        cmbTicOrHMMaintainedEq1 = findViewById(R.id.cmbTicOrHMMaintainedEq1);
        cmbWeeklyDisplayBoardAvailableEq1 = findViewById(R.id.cmbWeeklyDisplayBoardEq1);
        cmbStudentNoInDailyDisplayEq1 = findViewById(R.id.cmbStudentNumberShowingDailyDisplayEq1);
        cmbIsMenuChartDispayEq1 = findViewById(R.id.cmbIsMenuChartDispayEq1);
        cmbLogoOfMdmPresentEq1 = findViewById(R.id.cmbLogoOfMdmPresentEq1);
        cmbNoOfSHGEq1 = findViewById(R.id.cmbNoOfSHGEq1);
        cmbWhetherApronIsUsedEq1 = findViewById(R.id.cmbWhetherApronIsUsedEq1);
        cmbDrinkingWaterAvailableEq1 = findViewById(R.id.cmbDrinkingWaterAvailableEq1);
        cmbSeparateToiletAvailableEq1 = findViewById(R.id.cmbToiletAvailableEq1);
        cmbConditionToiletEq1 = findViewById(R.id.cmbConditionToiletEq1);
        txtEnrollmentOfSchoolClassVIIIEq1 = findViewById(R.id.txtEnrollmentOfSchoolClassVIIIEq1);
        txtWhyNotMdmRunningEq1 = findViewById(R.id.txtWhyNotMdmRunningEq1);
        txtNoOfStudentTakingMDMTodayEq1 = findViewById(R.id.txtNoOfStudentTakingMDMTodayEq1);
        txtSHGCookedTodayEq1 = findViewById(R.id.txtSHGCookedTodayEq1);
        txtExplainWhyApronEq1 = findViewById(R.id.txtExplainWhyApronEq1);
        txtExplainWhyWaterEq1 = findViewById(R.id.txtExplainWhyWaterEq1);

        // initailizing the dropdown lists
        uiHelper.InitializeComboBox(this, cmbMdmIsRunningTodayEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbIsKichenShedAvailableEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbConditionKichenShedEq1, Constants.shedConditions);
        uiHelper.InitializeComboBox(this, cmbCleanlinessKichenEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbFireSafetyAvailableEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbConditionFireSafetyEq1, Constants.fireSaftyConditions);
        uiHelper.InitializeComboBox(this, cmbDailyDisplyBoardAvailableEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbTicOrHMMaintainedEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbWeeklyDisplayBoardAvailableEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbStudentNoInDailyDisplayEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbIsMenuChartDispayEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbLogoOfMdmPresentEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbNoOfSHGEq1, shgNumbers);
        uiHelper.InitializeComboBox(this, cmbWhetherApronIsUsedEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbDrinkingWaterAvailableEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbSeparateToiletAvailableEq1, Constants.yesNoValues);
        uiHelper.InitializeComboBox(this, cmbConditionToiletEq1, Constants.shedConditions);

        // One database handle loads the enquiry in checkIfInEditMode and updates it in
        // ValidateAndSave; both DAO calls run on the main thread from Handler posts.
        mdmDatabase = DBHelper.getDatabase(this);

        context = this;
        // load the enquiry first, then attach selection listeners so binding does not trigger them
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkIfInEditMode();
                // A second 100 ms post runs after the record has been bound. Only the six spinners
                // that gate another field get a listener, because onItemSelected handles no other
                // view ids.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cmbMdmIsRunningTodayEq1.setOnItemSelectedListener(Enquiry1Activity.this);
                        cmbWhetherApronIsUsedEq1.setOnItemSelectedListener(Enquiry1Activity.this);
                        cmbDrinkingWaterAvailableEq1.setOnItemSelectedListener(Enquiry1Activity.this);
                        cmbDailyDisplyBoardAvailableEq1.setOnItemSelectedListener(Enquiry1Activity.this);
                        cmbIsKichenShedAvailableEq1.setOnItemSelectedListener(Enquiry1Activity.this);
                        cmbFireSafetyAvailableEq1.setOnItemSelectedListener(Enquiry1Activity.this);
                    }
                }, 100);
            }
        }, 100);
    }

    /**
     * Takes a View so it can serve as a click handler. It validates the form, copies every widget
     * into editEnquiry, advances the status, and then posts the database write and the move to
     * step 2.
     */
    public void ValidateAndSave(View view) {
        final ProgressDialog pd = new ProgressDialog(this);

        try {

            // Validation runs before the progress dialog is shown, so a failed check returns
            // without showing a dialog; ValidateUi has already marked the first failing field or
            // shown a toast.
            if (!ValidateUi()) {
                return;
            }

            pd.setMessage("Saving Data");
            pd.show();
            // Every field is copied, including follow-ups whose gating answer makes them
            // irrelevant. For example, a reason typed while "No" was chosen is still saved after
            // the dropdown is switched to "Yes".
            editEnquiry.setEnrollmentOfSchoolClassVIII(txtEnrollmentOfSchoolClassVIIIEq1.getText().toString());
            editEnquiry.setMdmIsRunningToday(Constants.getValueSpiner(cmbMdmIsRunningTodayEq1));
            editEnquiry.setWhyNotMdmRunning(txtWhyNotMdmRunningEq1.getText().toString());
            editEnquiry.setNoOfStudentTakingMDMToday(txtNoOfStudentTakingMDMTodayEq1.getText().toString());
            editEnquiry.setIsKichenShedAvailable(Constants.getValueSpiner(cmbIsKichenShedAvailableEq1));
            editEnquiry.setConditionKichenShed(Constants.getValueSpiner(cmbConditionKichenShedEq1));
            editEnquiry.setCleanlinessKichen(Constants.getValueSpiner(cmbCleanlinessKichenEq1));
            editEnquiry.setFireSafetyAvailable(Constants.getValueSpiner(cmbFireSafetyAvailableEq1));
            editEnquiry.setConditionFireSafety(Constants.getValueSpiner(cmbConditionFireSafetyEq1));
            editEnquiry.setDailyDisplyBoardAvailable(Constants.getValueSpiner(cmbDailyDisplyBoardAvailableEq1));
            editEnquiry.setTicOrHMMaintained(Constants.getValueSpiner(cmbTicOrHMMaintainedEq1));
            editEnquiry.setWeeklyDisplayBoardAvailable(Constants.getValueSpiner(cmbWeeklyDisplayBoardAvailableEq1));
            editEnquiry.setStudentNoShowingDailyDisplay(Constants.getValueSpiner(cmbStudentNoInDailyDisplayEq1));
            editEnquiry.setIsMenuChartDispay(Constants.getValueSpiner(cmbIsMenuChartDispayEq1));
            editEnquiry.setLogoOfMdmPresent(Constants.getValueSpiner(cmbLogoOfMdmPresentEq1));
            editEnquiry.setNoOfSHG(Constants.getValueSpiner(cmbNoOfSHGEq1));
            editEnquiry.setSHGCookName(txtSHGCookedTodayEq1.getText().toString());
            editEnquiry.setWhetherApronIsUsed(Constants.getValueSpiner(cmbWhetherApronIsUsedEq1));
            editEnquiry.setExplainWhyApronNotUsed(txtExplainWhyApronEq1.getText().toString());
            editEnquiry.setDrinkingWaterAvailable(Constants.getValueSpiner(cmbDrinkingWaterAvailableEq1));
            editEnquiry.setExplainWhyWaterNotAvailable(txtExplainWhyWaterEq1.getText().toString());
            editEnquiry.setSeparateToiletAvailable(Constants.getValueSpiner(cmbSeparateToiletAvailableEq1));
            editEnquiry.setConditionToilet(Constants.getValueSpiner(cmbConditionToiletEq1));
            // Only an enquiry that has just finished step 0 is moved to Step1Complete; any other
            // status is kept when this step is saved again.
            if(editEnquiry.getEnquiryStatus()== EnquiryStatus.Step0Complete){
                editEnquiry.setEnquiryStatus(EnquiryStatus.Step1Complete);
            }
            // The fields are already set on editEnquiry, so only the database write and the
            // navigation are deferred. They run on the main thread 200 ms later, after the
            // progress dialog is showing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // updateEnquiry writes the whole object back. The dialog is dismissed only
                        // after the write succeeds.
                        mdmDatabase.enquiryDAO().updateEnquiry(editEnquiry);
                        pd.dismiss();
                        Toast.makeText(Enquiry1Activity.this, "Data saved", Toast.LENGTH_SHORT).show();
                        // The next step receives the same id, and finish removes this screen from
                        // the back stack.
                        Intent intent = new Intent(Enquiry1Activity.this, Enquiry2Activity.class);
                        intent.putExtra("EnquiryId", editEnquiry.getEnquiryId());
                        startActivity(intent);
                        finish();
                    } catch (Exception ex) {
                        // A failed write or navigation shows a generic error toast and logs the
                        // exception.
                        Toast.makeText(Enquiry1Activity.this, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
                        Log.e("", ex.toString());
                    }

                }
            }, 200);

        } catch (Exception ex) {
            // Reached only for exceptions thrown before the post, such as while copying fields.
            // Errors in the delayed write are handled by the inner catch instead.
            pd.dismiss();
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens step 0 for the same enquiry and closes this screen without saving anything entered
     * here.
     */
    public void gotoStep0(View view) {
        Intent intent = new Intent(this, Enquiry0Activity.class);
        intent.putExtra("EnquiryId", editEnquiry.getEnquiryId());
        startActivity(intent);
        finish();
    }

    /**
     * Checks fields in screen order and returns false at the first failure, leaving the marker set
     * by the UIHelper helper on that field. Follow-up fields are required only when their gating
     * answer matches: "No" for the not-running reason, apron and water explanations, and "Yes" for
     * the student count, shed condition, fire-safety condition and TIC/HM question.
     */
    boolean ValidateUi() {
        UIHelper uiHelper = new UIHelper();
        if (!uiHelper.SetErrorMessageOnTextbox(txtEnrollmentOfSchoolClassVIIIEq1, "This Field Required")) {
            return false;
        }
        // The emptiness check above runs first, so this integer check only sees non-empty text.
        // Together they ensure the parseInt of the enrollment below receives integer text.
        if(!uiHelper.SetErrorMessageOnTextboxIfNotIntger(txtEnrollmentOfSchoolClassVIIIEq1,"Invalid number")){
            return false;
        }
        if (!uiHelper.SetErrorMessageOnComboBox(cmbMdmIsRunningTodayEq1, "Select One", "Please select")) {
            return false;
        }
        
        // Clears any error left from an earlier attempt made while "No" was selected; the check
        // below sets an error only if "No" is still chosen.
        txtWhyNotMdmRunningEq1.setError(null);
        if (cmbMdmIsRunningTodayEq1.getSelectedItem().toString().equals("No")) {
            if (!uiHelper.SetErrorMessageOnTextbox(txtWhyNotMdmRunningEq1, "This Field Required")) {
                return false;
            }
        }

        // With "Yes" the student count is required and must be an integer; with any other answer
        // it is neither checked nor parsed below.
        if (cmbMdmIsRunningTodayEq1.getSelectedItem().toString().equals("Yes")) {
            if (!uiHelper.SetErrorMessageOnTextbox(txtNoOfStudentTakingMDMTodayEq1, "This Field Required")) {
                return false;
            }
            if(!uiHelper.SetErrorMessageOnTextboxIfNotIntger(txtNoOfStudentTakingMDMTodayEq1, "Invalid number")){
                return false;
            }
        }

        // Parsed only after both checks on the enrollment box have passed.
        int totalStudentUpTo_VIII = Integer.parseInt(txtEnrollmentOfSchoolClassVIIIEq1.getText().toString());
        if (cmbMdmIsRunningTodayEq1.getSelectedItem().toString().equals("Yes")) {
            int studentNoTakingMDM_Today = Integer.parseInt(txtNoOfStudentTakingMDMTodayEq1.getText().toString());
            // Only a strictly larger count fails. With 120 enrolled, 120 taking the meal passes
            // and 121 is rejected; this case uses a toast and focus instead of a field error.
            if(totalStudentUpTo_VIII < studentNoTakingMDM_Today){
                Toast.makeText(this, "No. of student taking Mid-Day-Meal can not be larger than total no student up to VIII", Toast.LENGTH_SHORT).show();
                txtNoOfStudentTakingMDMTodayEq1.requestFocus();
                return false;
            }
        }

        if (!uiHelper.SetErrorMessageOnComboBox(cmbIsKichenShedAvailableEq1, "Select One", "Please select")) {
            return false;
        }

        // Clears the error marker left by an earlier failed check, so switching the shed answer
        // away from "Yes" does not leave a stale error on the condition spinner.
        UIHelper.clearError(cmbConditionKichenShedEq1,this);
        if (cmbIsKichenShedAvailableEq1.getSelectedItem().toString().equals("Yes")) {
            if (!uiHelper.SetErrorMessageOnComboBox(cmbConditionKichenShedEq1, "Select One", "Please select")) {
                return false;
            }
        }

        if (!uiHelper.SetErrorMessageOnComboBox(cmbCleanlinessKichenEq1, "Select One", "Please select")) {
            return false;
        }
            
        if (!uiHelper.SetErrorMessageOnComboBox(cmbFireSafetyAvailableEq1, "Select One", "Please select")) {
            return false;
        }
        
        // The fire-safety condition is required only when fire safety is answered "Yes".
        if (cmbFireSafetyAvailableEq1.getSelectedItem().toString().equals("Yes")) {
            if (!uiHelper.SetErrorMessageOnComboBox(cmbConditionFireSafetyEq1, "Select One", "Please select")) {
                return false;
            }
        }

        if (!uiHelper.SetErrorMessageOnComboBox(cmbDailyDisplyBoardAvailableEq1, "Select One", "Please select")) {
            return false;
        }
        // The TIC or HM question becomes required only when the daily display board is "Yes".
        if (cmbDailyDisplyBoardAvailableEq1.getSelectedItem().toString().equals("Yes")) {
            if (!uiHelper.SetErrorMessageOnComboBox(cmbTicOrHMMaintainedEq1, "Select One", "Please select")) {
                return false;
            }
        }
        
        if (!uiHelper.SetErrorMessageOnComboBox(cmbWeeklyDisplayBoardAvailableEq1, "Select One", "Please select")) {
            return false;
        }
        if (!uiHelper.SetErrorMessageOnComboBox(cmbStudentNoInDailyDisplayEq1, "Select One", "Please select")) {
            return false;
        }
        if (!uiHelper.SetErrorMessageOnComboBox(cmbIsMenuChartDispayEq1, "Select One", "Please select")) {
            return false;
        }
        if (!uiHelper.SetErrorMessageOnComboBox(cmbLogoOfMdmPresentEq1, "Select One", "Please select")) {
            return false;
        }
        
        // The SHG count spinner holds shgNumbers, so its "Select One" placeholder is rejected like
        // the yes/no ones.
        if (!uiHelper.SetErrorMessageOnComboBox(cmbNoOfSHGEq1, "Select One", "Please select")) {
            return false;
        }
        
        // The cook name is required whatever SHG count was chosen.
        if (!uiHelper.SetErrorMessageOnTextbox(txtSHGCookedTodayEq1, "This Field Required")) {
            return false;
        }

        if (!uiHelper.SetErrorMessageOnComboBox(cmbWhetherApronIsUsedEq1, "Select One", "Please select")) {
            return false;
        }
        // Same clearing pattern as for the not-running reason: a stale error is removed first,
        // then set again only if "No" is still selected.
        txtExplainWhyApronEq1.setError(null);
        if (cmbWhetherApronIsUsedEq1.getSelectedItem().toString().equals("No")) {
            if (!uiHelper.SetErrorMessageOnTextbox(txtExplainWhyApronEq1, "This Field Required")) {
                return false;
            }
        }

        if (!uiHelper.SetErrorMessageOnComboBox(cmbDrinkingWaterAvailableEq1, "Select One", "Please select")) {
            return false;
        }
        // Clears the water explanation error before rechecking it, in the same way as the apron
        // explanation above.
        txtExplainWhyWaterEq1.setError(null);
        if (cmbDrinkingWaterAvailableEq1.getSelectedItem().toString().equals("No")) {
            if (!uiHelper.SetErrorMessageOnTextbox(txtExplainWhyWaterEq1, "This Field Required")) {
                return false;
            }
        }
            // Toilet availability and toilet condition are both always required, with no
            // dependency between them.
            if (!uiHelper.SetErrorMessageOnComboBox(cmbSeparateToiletAvailableEq1, "Select One", "Please select")) {
            return false;
        }    
        if (!uiHelper.SetErrorMessageOnComboBox(cmbConditionToiletEq1, "Select One", "Please select")) {
            return false;
        }
        // Reached only when every required field and the enrollment comparison have passed.
        return true;
    }
    
        /**
         * One listener serves the six gating spinners. It dispatches on the spinner's view id and
         * passes handleMustField the follow-up field, the answer that makes it required, and the
         * newly selected text. For example, choosing "No" for drinking water passes "No" and "No"
         * for the explanation box.
         */
        @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Ignores callbacks while the form is being filled from the stored enquiry, because
        // setEditContent calls handleMustField itself with the stored values.
        if (isFormBinding) {
            return;
        }
        // Reads the selected item's text from the adapter by position, so the comparison inside
        // handleMustField uses the same labels that ValidateUi checks.
        String curValue = adapterView.getItemAtPosition(i).toString();
        switch (adapterView.getId()) {
            case R.id.cmbDailyDisplyBoardEq1:
                handleMustField(cmbTicOrHMMaintainedEq1, "Yes", curValue);
                break;
            case R.id.cmbWhetherApronIsUsedEq1:
                handleMustField(txtExplainWhyApronEq1, "No", curValue);
                break;
            case R.id.cmbDrinkingWaterAvailableEq1:
                handleMustField(txtExplainWhyWaterEq1, "No", curValue);
                break;
            case R.id.cmbIsKichenShedEq1:
                handleMustField(cmbConditionKichenShedEq1, "Yes", curValue);
                break;
            case R.id.cmbFireSafetyEq1:
                handleMustField(cmbConditionFireSafetyEq1, "Yes", curValue);
                break;
            // This single answer gates two fields in opposite directions: "No" applies to the
            // reason box and "Yes" to the student count, matching the checks in ValidateUi.
            case R.id.cmbMdmIsRunningTodayEq1:{
                handleMustField(txtWhyNotMdmRunningEq1, "No", curValue);
                handleMustField(txtNoOfStudentTakingMDMTodayEq1, "Yes", curValue);
                break;
            }
        }

    }
    
    /**
     * Loads and binds the enquiry only when the intent carries "EnquiryId". Any exception from the
     * DAO or from binding is caught, shown as a generic error toast and logged, and the form is
     * left as far as binding got.
     */
    private void checkIfInEditMode() {
        try {
            if (getIntent().hasExtra("EnquiryId")) {
                int EnquiryId = getIntent().getIntExtra("EnquiryId", 0);
                editEnquiry = mdmDatabase.enquiryDAO().getEnquiryById(EnquiryId);
                setEditContent();
            }
        }
        catch (Exception ex){
            Toast.makeText(context, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", ex.toString());
        }
    }

    /**
     * Copies each stored value into its widget while isFormBinding is set. Spinners are matched by
     * value through UIHelper.setSpinnerByValue, and text boxes receive the stored strings
     * directly.
     */
    private void setEditContent() {
        isFormBinding = true;

        txtEnrollmentOfSchoolClassVIIIEq1.setText(editEnquiry.getEnrollmentOfSchoolClassVIII());
        UIHelper.setSpinnerByValue(cmbMdmIsRunningTodayEq1, editEnquiry.getMdmIsRunningToday());
        // Listeners are not attached yet and onItemSelected ignores binding, so handleMustField is
        // called here with the stored gating answer. This gives each dependent field the state
        // that a user selection would have produced.
        handleMustField(txtWhyNotMdmRunningEq1, "No", editEnquiry.getMdmIsRunningToday());
        handleMustField(txtNoOfStudentTakingMDMTodayEq1, "Yes", editEnquiry.getMdmIsRunningToday());
        txtWhyNotMdmRunningEq1.setText(editEnquiry.getWhyNotMdmRunning());
        txtNoOfStudentTakingMDMTodayEq1.setText(editEnquiry.getNoOfStudentTakingMDMToday());
        UIHelper.setSpinnerByValue(cmbIsKichenShedAvailableEq1, editEnquiry.getIsKichenShedAvailable());
        // The gating spinner is set before its dependent condition spinner, and handleMustField
        // runs before the stored condition is restored.
        handleMustField(cmbConditionKichenShedEq1,"Yes",editEnquiry.getIsKichenShedAvailable());
        UIHelper.setSpinnerByValue(cmbConditionKichenShedEq1, editEnquiry.getConditionKichenShed());
        UIHelper.setSpinnerByValue(cmbCleanlinessKichenEq1, editEnquiry.getCleanlinessKichen());
        UIHelper.setSpinnerByValue(cmbFireSafetyAvailableEq1, editEnquiry.getFireSafetyAvailable());
        handleMustField(cmbConditionFireSafetyEq1,"Yes",editEnquiry.getFireSafetyAvailable());
        UIHelper.setSpinnerByValue(cmbConditionFireSafetyEq1, editEnquiry.getConditionFireSafety());
        UIHelper.setSpinnerByValue(cmbDailyDisplyBoardAvailableEq1, editEnquiry.getDailyDisplyBoardAvailable());
        handleMustField(cmbTicOrHMMaintainedEq1,"Yes",editEnquiry.getDailyDisplyBoardAvailable());
        UIHelper.setSpinnerByValue(cmbTicOrHMMaintainedEq1, editEnquiry.getTicOrHMMaintained());
        UIHelper.setSpinnerByValue(cmbWeeklyDisplayBoardAvailableEq1, editEnquiry.getWeeklyDisplayBoardAvailable());
        UIHelper.setSpinnerByValue(cmbStudentNoInDailyDisplayEq1, editEnquiry.getStudentNoShowingDailyDisplay());
        UIHelper.setSpinnerByValue(cmbIsMenuChartDispayEq1,editEnquiry.getIsMenuChartDispay());
        UIHelper.setSpinnerByValue(cmbLogoOfMdmPresentEq1,editEnquiry.getLogoOfMdmPresent());
        UIHelper.setSpinnerByValue(cmbNoOfSHGEq1,editEnquiry.getNoOfSHG());
        txtSHGCookedTodayEq1.setText(editEnquiry.getSHGCookName());
        UIHelper.setSpinnerByValue(cmbWhetherApronIsUsedEq1,editEnquiry.getWhetherApronIsUsed());
        handleMustField(txtExplainWhyApronEq1, "No",editEnquiry.getWhetherApronIsUsed());
        txtExplainWhyApronEq1.setText(editEnquiry.getExplainWhyApronNotUsed());
        UIHelper.setSpinnerByValue(cmbDrinkingWaterAvailableEq1,editEnquiry.getDrinkingWaterAvailable());
        handleMustField(txtExplainWhyWaterEq1, "No",editEnquiry.getDrinkingWaterAvailable());
        txtExplainWhyWaterEq1.setText(editEnquiry.getExplainWhyWaterNotAvailable());
        UIHelper.setSpinnerByValue(cmbSeparateToiletAvailableEq1,editEnquiry.getSeparateToiletAvailable());
        UIHelper.setSpinnerByValue(cmbConditionToiletEq1,editEnquiry.getConditionToilet());
        // Reset so that later selections by the user reach onItemSelected again.
        isFormBinding = false;
    }
}
