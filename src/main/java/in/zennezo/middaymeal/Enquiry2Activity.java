/*
 * Second step of a multi-step enquiry form. It loads an Enquiry record by the id in the launching
 * Intent, shows its stored answers in yes/no spinners, text boxes and a date label, and writes
 * them back on save. Loading runs in a delayed post once the views and spinner lists are set up,
 * and the spinner listeners are attached one post later; isFormBinding makes onItemSelected ignore
 * selections made while binding. Some answers make other fields required through handleMustField,
 * and ValidateUi checks the same rules before ValidateAndSave copies every control into the
 * record, moves its status on and opens the third step with the same id.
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
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.zennezo.middaymeal.BO.DBHelper;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;
import in.zennezo.middaymeal.BO.MDMDatabase;
import in.zennezo.middaymeal.Core.BaseActivity;
import in.zennezo.middaymeal.Core.KSUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Acts as the listener for the health-checkup date picker through onDateSet, and also handles
 * spinner selections in onItemSelected, which it passes to the spinners as their item-selected
 * listener.
 */
public class Enquiry2Activity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    Spinner cmbWashStatusEq2;
    Spinner cmbSufficientNoOfUtensilsEq2;
    Spinner cmbHMTeacherTasteMDMEq2;
    Spinner cmbHMSatisfiedMDMCookedEq2;
    EditText txtHMWhyNotSatisfiedMDMCookedEq2;
    Spinner cmbDoesOffcerTasteMDMEq2;
    Spinner cmbDoesOfficerSatisfiedCookedMDMEq2;
    TextView lbLastHealthCheckUp;
    ImageButton dpLastHealthCheckUpEq2;
    EditText txtNoOfReferralCaseEq2;
    Spinner cmbKitchenGardenIsAvailableEq2;
    Spinner cmbDiningShedAvailableEq2;
    Spinner cmbFoodGrainRegisterEq2;
    EditText txtMentionTheStockOfRiceEq2;
    Spinner cmbCookingCostEq2;
    EditText txtFundOfCookingCostEq2;
    EditText txtMmeFundEq2;
    Spinner cmbMdmInspectionBookEq2;
    EditText txtHmTicCompliedEq2;
    EditText txtMdmImprovementEq2;
    /**
     * The record being edited. It is set only when the launching Intent carries an "EnquiryId"
     * extra. Save and gotoStep1 both read it, and its id is passed to whichever step opens next.
     */
    Enquiry editEnquiry;
    /**
     * Set in onCreate before the delayed load runs, so checkIfInEditMode can use it for its error
     * toast.
     */
    Context context;
    MDMDatabase mdmDatabase;
    Session session;
    /**
     * True only while setEditContent is pushing stored values into the controls, so onItemSelected
     * skips the dependent-field handling that those programmatic selections would otherwise
     * trigger.
     */
    boolean isFormBinding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry2);
        UIHelper helper = new UIHelper();
        cmbWashStatusEq2 = findViewById(R.id.cmbWashStatusEq2);
        cmbSufficientNoOfUtensilsEq2 = findViewById(R.id.cmbSufficientNoOfUtensilsEq2);
        cmbHMTeacherTasteMDMEq2 = findViewById(R.id.cmbHMTeacherTasteMDMEq2);
        cmbHMSatisfiedMDMCookedEq2 = findViewById(R.id.cmbHMSatisfiedMDMCookedEq2);
        txtHMWhyNotSatisfiedMDMCookedEq2 = findViewById(R.id.txtHMWhyNotSatisfiedMDMCookedEq2);
        cmbDoesOffcerTasteMDMEq2 = findViewById(R.id.cmbDoesOffcerTasteMDMEq2);
        cmbDoesOfficerSatisfiedCookedMDMEq2 = findViewById(R.id.cmbDoesOfficerSatisfiedCookedMDMEq2);
        dpLastHealthCheckUpEq2 = findViewById(R.id.dpLastHealthCheckUpEq2);
        txtNoOfReferralCaseEq2 = findViewById(R.id.txtNoOfReferralCaseEq2);
        cmbKitchenGardenIsAvailableEq2 = findViewById(R.id.cmbKitchenGardenIsAvailableEq2);
        cmbDiningShedAvailableEq2 = findViewById(R.id.cmbDiningShedAvailableEq2);
        cmbFoodGrainRegisterEq2 = findViewById(R.id.cmbFoodGrainRegisterEq2);
        txtMentionTheStockOfRiceEq2 = findViewById(R.id.txtMentionTheStockOfRiceEq2);
        cmbCookingCostEq2 = findViewById(R.id.cmbCookingCostEq2);
        txtFundOfCookingCostEq2 = findViewById(R.id.txtFundOfCookingCostEq2);
        txtMmeFundEq2 = findViewById(R.id.txtMmeFundEq2);
        cmbMdmInspectionBookEq2 = findViewById(R.id.cmbMdmInspectionBookEq2);
        txtHmTicCompliedEq2 = findViewById(R.id.txtHmTicCompliedEq2);
        txtMdmImprovementEq2 = findViewById(R.id.txtMdmImprovementEq2);
        lbLastHealthCheckUp = findViewById(R.id.lblLastHealthCheckUpEq2);
        // Every spinner gets the same yes/no list, so the validation and binding below can compare
        // selections against "Yes" and "No" and the "Select One" placeholder.
        helper.InitializeComboBox(Enquiry2Activity.this, cmbWashStatusEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbSufficientNoOfUtensilsEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbHMTeacherTasteMDMEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbHMSatisfiedMDMCookedEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbDoesOffcerTasteMDMEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbDoesOfficerSatisfiedCookedMDMEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbKitchenGardenIsAvailableEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbDiningShedAvailableEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbFoodGrainRegisterEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbCookingCostEq2, Constants.yesNoValues);
        helper.InitializeComboBox(Enquiry2Activity.this, cmbMdmInspectionBookEq2, Constants.yesNoValues);
        // The DAO reached through this database handles both the load in checkIfInEditMode and the
        // update in ValidateAndSave, and both run on the main thread.
        mdmDatabase = DBHelper.getDatabase(Enquiry2Activity.this);
        context = Enquiry2Activity.this;
        // The record is loaded and bound in a post 100 ms after onCreate instead of inline, so the
        // layout and spinner adapters exist before values are set into them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkIfInEditMode();
                // Listeners are attached only in a second post after binding. Selections made by
                // setEditContent therefore occur before these five spinners have a listener, and
                // isFormBinding covers any that still arrive while it is set. Only the five
                // spinners that control another field get a listener.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cmbHMTeacherTasteMDMEq2.setOnItemSelectedListener(Enquiry2Activity.this);
                        cmbDoesOffcerTasteMDMEq2.setOnItemSelectedListener(Enquiry2Activity.this);
                        cmbFoodGrainRegisterEq2.setOnItemSelectedListener(Enquiry2Activity.this);
                        cmbCookingCostEq2.setOnItemSelectedListener(Enquiry2Activity.this);
                        cmbMdmInspectionBookEq2.setOnItemSelectedListener(Enquiry2Activity.this);
                    }
                }, 100);

            }
        }, 100);

    }

    /**
     * Takes a View, in the form of a click handler. It opens the date picker seeded from the date
     * now shown in the label. If reading that text or opening the picker throws, the user gets the
     * generic error toast and the label is left unchanged.
     */
    public void GetHealthCheckUpDate(View view) {
        try {
            ShowDatePicker(view, KSUtility.GetCalenderFromString(lbLastHealthCheckUp.getText().toString()));
        } catch (Exception e) {
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
            Log.e("", e.toString());
        }
    }

    /**
     * Checks fields in on-screen order and returns false at the first failure, so only one error
     * is shown at a time. A plain spinner counts as missing while it still shows "Select One".
     */
    public boolean ValidateUi() {
        UIHelper helper = new UIHelper();
        if (!helper.SetErrorMessageOnComboBox(cmbWashStatusEq2, "Select One", "Please select")) {
            return false;
        }
        if (!helper.SetErrorMessageOnComboBox(cmbSufficientNoOfUtensilsEq2, "Select One", "Please select")) {
            return false;
        }
        if (!helper.SetErrorMessageOnComboBox(cmbHMTeacherTasteMDMEq2, "Select One", "Please select")) {
            return false;
        }
        // The satisfied-with-meal answer is required only when the tasting answer is "Yes".
        if (cmbHMTeacherTasteMDMEq2.getSelectedItem().toString() == "Yes") {
            if (!helper.SetErrorMessageOnComboBox(cmbHMSatisfiedMDMCookedEq2, "Select One", "Please select")) {
                return false;
            }
        }
        // Clears any earlier error first, so a field that is no longer required does not keep a
        // stale error mark from an earlier failed save.
        txtHMWhyNotSatisfiedMDMCookedEq2.setError(null);
        // Here the reason text is required only when the tasting answer is "No". For example,
        // picking "No" with an empty reason box stops validation at this field.
        if (cmbHMTeacherTasteMDMEq2.getSelectedItem().toString().equals("No")) {
            if (!helper.SetErrorMessageOnTextbox(txtHMWhyNotSatisfiedMDMCookedEq2, "This Field Required")) {
                return false;
            }
        }
        if (!helper.SetErrorMessageOnComboBox(cmbDoesOffcerTasteMDMEq2, "Select One", "Please select")) {
            return false;
        }
        if (cmbDoesOffcerTasteMDMEq2.getSelectedItem().toString() == "Yes") {
            if (!helper.SetErrorMessageOnComboBox(cmbDoesOfficerSatisfiedCookedMDMEq2, "Select One", "Please select")) {
                return false;
            }
        }
        // The date is a TextView filled by the picker, not an editable box, so a missing date is
        // reported with a toast instead of a field error.
        if (lbLastHealthCheckUp.getText().toString().equals("")) {
            Toast.makeText(this, "Date of last health checkup is required", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!helper.SetErrorMessageOnTextbox(txtNoOfReferralCaseEq2, "This Field Required")) {
            return false;
        }
        if (!helper.SetErrorMessageOnComboBox(cmbKitchenGardenIsAvailableEq2, "Select One", "Please select")) {
            return false;
        }
        if (!helper.SetErrorMessageOnComboBox(cmbDiningShedAvailableEq2, "Select One", "Please select")) {
            return false;
        }
        if (!helper.SetErrorMessageOnComboBox(cmbFoodGrainRegisterEq2, "Select One", "Please select")) {
            return false;
        }
        // Rice stock must be filled in only when the food grain register answer is "Yes". Its
        // error is cleared first for the same reason as the reason box above.
        txtMentionTheStockOfRiceEq2.setError(null);
        if (cmbFoodGrainRegisterEq2.getSelectedItem().toString() == "Yes") {
            if (!helper.SetErrorMessageOnTextbox(txtMentionTheStockOfRiceEq2, "This Field Required")) {
                return false;
            }
        }

        if (!helper.SetErrorMessageOnComboBox(cmbCookingCostEq2, "Select One", "Please select")) {
            return false;
        }
        // Same pattern for the cooking-cost fund: cleared first, then required only on "Yes".
        txtFundOfCookingCostEq2.setError(null);
        if (cmbCookingCostEq2.getSelectedItem().toString().equals("Yes")) {
            if (!helper.SetErrorMessageOnTextbox(txtFundOfCookingCostEq2, "This Field Required")) {
                return false;
            }
        }
        if (!helper.SetErrorMessageOnTextbox(txtMmeFundEq2, "This Field Required")) {
            return false;
        }
        if (!helper.SetErrorMessageOnComboBox(cmbMdmInspectionBookEq2, "Select One", "Please select")) {
            return false;
        }
        // The compliance text is required only when the inspection book answer is "Yes".
        txtHmTicCompliedEq2.setError(null);
        if (cmbMdmInspectionBookEq2.getSelectedItem().toString().equals("Yes")) {
            if (!helper.SetErrorMessageOnTextbox(txtHmTicCompliedEq2, "This Field Required")) {
                return false;
            }
        }
        if (!helper.SetErrorMessageOnTextbox(txtMdmImprovementEq2, "This Field Required")) {
            return false;
        }
        return true;
    }

    /**
     * Takes a View, in the form of a click handler. Saving assumes editEnquiry was loaded. If it
     * was not, the first setter throws and the outer catch dismisses the dialog and shows the
     * generic error.
     */
    public void ValidateAndSave(View view) {
        if (!ValidateUi()) {
            return;
        }
        final ProgressDialog pd = new ProgressDialog(Enquiry2Activity.this);
        try {
            if (!ValidateUi()) {
                return;
            }
            pd.setMessage("Saving Data");
            pd.show();
            // Every control is copied into the record, dependent fields included, whether or not
            // they were required. A field that was not required is stored with whatever it
            // currently holds.
            editEnquiry.setWashStatus(Constants.getValueSpiner(cmbWashStatusEq2));
            editEnquiry.setSufficientNoOfUtensils(Constants.getValueSpiner(cmbSufficientNoOfUtensilsEq2));
            editEnquiry.setHMTeacherTasteMDM(Constants.getValueSpiner(cmbHMTeacherTasteMDMEq2));
            editEnquiry.setHMSatisfiedMDMCooked(Constants.getValueSpiner(cmbHMSatisfiedMDMCookedEq2));
            editEnquiry.setHMWhyNotSatisfiedMDMCooked(txtHMWhyNotSatisfiedMDMCookedEq2.getText().toString());
            editEnquiry.setDoesOffcerTasteMDM(Constants.getValueSpiner(cmbDoesOffcerTasteMDMEq2));
            editEnquiry.setDoesOfficerSatisfiedCookedMDM(Constants.getValueSpiner(cmbDoesOfficerSatisfiedCookedMDMEq2));
            editEnquiry.setLastHealthCheckUp(lbLastHealthCheckUp.getText().toString());
            editEnquiry.setNoOfReferralCase(txtNoOfReferralCaseEq2.getText().toString());
            editEnquiry.setKitchenGardenIsAvailable(Constants.getValueSpiner(cmbKitchenGardenIsAvailableEq2));
            editEnquiry.setDiningShedAvailable(Constants.getValueSpiner(cmbDiningShedAvailableEq2));
            editEnquiry.setFoodGrainRegister(Constants.getValueSpiner(cmbFoodGrainRegisterEq2));
            editEnquiry.setMentionTheStockOfRice(txtMentionTheStockOfRiceEq2.getText().toString());
            editEnquiry.setCookingCost(Constants.getValueSpiner(cmbCookingCostEq2));
            editEnquiry.setFundOfCookingCost(txtFundOfCookingCostEq2.getText().toString());
            editEnquiry.setMmeFund(txtMmeFundEq2.getText().toString());
            editEnquiry.setMdmInspectionBook(Constants.getValueSpiner(cmbMdmInspectionBookEq2));
            editEnquiry.setHmTicComplied(txtHmTicCompliedEq2.getText().toString());
            editEnquiry.setMdmImprovement(txtMdmImprovementEq2.getText().toString());
            // Status moves on only from Step1Complete to Step2Complete. Any other status is left
            // as it is, so saving this page again does not overwrite it.
            if (editEnquiry.getEnquiryStatus() == EnquiryStatus.Step1Complete) {
                editEnquiry.setEnquiryStatus(EnquiryStatus.Step2Complete);
            }
            // The update runs 200 ms later on the same main-thread handler. This lets the "Saving
            // Data" dialog appear before the database call blocks the thread. The dialog is
            // dismissed on both the success and the failure path.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        mdmDatabase.enquiryDAO().updateEnquiry(editEnquiry);
                        pd.dismiss();
                        Toast.makeText(Enquiry2Activity.this, "Data saved", Toast.LENGTH_SHORT).show();
                        // Opens step three with the same enquiry id. Finishing this activity keeps
                        // it from staying on the back stack behind step three.
                        Intent intent = new Intent(Enquiry2Activity.this, Enquiry3Activity.class);
                        intent.putExtra("EnquiryId", editEnquiry.getEnquiryId());
                        startActivity(intent);
                        Enquiry2Activity.this.finish();
                    } catch (Exception e) {
                        pd.dismiss();
                        Toast.makeText(Enquiry2Activity.this, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
                        Log.e("", e.toString());
                    }
                }
            }, 200);
        } catch (Exception e) {
            pd.dismiss();
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
            Log.e("", e.toString());
        }
    }

    /**
     * Takes a View, in the form of a click handler. Goes back to step one with the current enquiry
     * id and finishes this screen. Nothing typed here is saved.
     */
    public void gotoStep1(View view) {
        Intent intent = new Intent(this, Enquiry1Activity.class);
        intent.putExtra("EnquiryId", editEnquiry.getEnquiryId());
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        // Selections made during setEditContent are ignored here. The binding code calls
        // handleMustField itself, using the stored value instead of a spinner event.
        if (isFormBinding) {
            return;
        }
        String selectedItem = parent.getItemAtPosition(position).toString();
        // Connects each controlling spinner to the field that depends on it, with the value that
        // makes that field required. The HM tasting spinner has two dependents with opposite
        // triggers. Picking "Yes" marks the satisfied spinner, and picking "No" marks the reason
        // box.
        switch (parent.getId()) {
            case R.id.cmbCookingCostEq2:
                handleMustField(txtFundOfCookingCostEq2, "Yes", selectedItem);
                break;
            case R.id.cmbDoesOffcerTasteMDMEq2:
                handleMustField(cmbDoesOfficerSatisfiedCookedMDMEq2, "Yes", selectedItem);
                break;
            case R.id.cmbFoodGrainRegisterEq2:
                handleMustField(txtMentionTheStockOfRiceEq2, "Yes", selectedItem);
                break;
            case R.id.cmbHMTeacherTasteMDMEq2:
                handleMustField(cmbHMSatisfiedMDMCookedEq2, "Yes", selectedItem);
                handleMustField(txtHMWhyNotSatisfiedMDMCookedEq2, "No", selectedItem);
                break;
            case R.id.cmbMdmInspectionBookEq2:
                handleMustField(txtHmTicCompliedEq2, "Yes", selectedItem);
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        try {
            // The chosen day is stored as text with a four-digit year, then month and day,
            // separated by hyphens. ValidateUi checks only that this label is not empty, and save
            // copies the label text into the record as it is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = KSUtility.GetCalenderFromYearMonthDay(year, monthOfYear, dayOfMonth);
            lbLastHealthCheckUp.setText(simpleDateFormat.format(calendar.getTime()));
        } catch (Exception e) {
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
            Log.e("", e.toString());
        }
    }

    /**
     * Without an "EnquiryId" extra nothing is loaded and editEnquiry stays null. A DAO failure is
     * caught and shown as the generic error toast.
     */
    private void checkIfInEditMode() {
        try {
            if (getIntent().hasExtra("EnquiryId")) {
                // The default of 0 applies only if the extra exists but cannot be read as an int.
                final int enquiryId = getIntent().getIntExtra("EnquiryId", 0);
                editEnquiry = mdmDatabase.enquiryDAO().getEnquiryById(enquiryId);
                setEditContent();
            }
        } catch (Exception e) {
            Toast.makeText(context, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
            Log.e("", e.toString());
        }
    }

    /**
     * Put the editable enquiry data in to UI controls
     */
    private void setEditContent() {
        isFormBinding = true;
        UIHelper.setSpinnerByValue(cmbWashStatusEq2, editEnquiry.getWashStatus());
        UIHelper.setSpinnerByValue(cmbSufficientNoOfUtensilsEq2, editEnquiry.getSufficientNoOfUtensils());
        UIHelper.setSpinnerByValue(cmbHMTeacherTasteMDMEq2, editEnquiry.getHMTeacherTasteMDM());
        // Each handleMustField call comes right after its controlling spinner is set and before
        // the dependent value is restored. It is passed the stored answer, so the dependent field
        // is marked to match the saved record before its own value is filled in.
        handleMustField(cmbHMSatisfiedMDMCookedEq2, "Yes", editEnquiry.getHMTeacherTasteMDM());
        handleMustField(txtHMWhyNotSatisfiedMDMCookedEq2, "No", editEnquiry.getHMTeacherTasteMDM());
        UIHelper.setSpinnerByValue(cmbHMSatisfiedMDMCookedEq2, editEnquiry.getHMSatisfiedMDMCooked());
        txtHMWhyNotSatisfiedMDMCookedEq2.setText(editEnquiry.getHMWhyNotSatisfiedMDMCooked());
        UIHelper.setSpinnerByValue(cmbDoesOffcerTasteMDMEq2, editEnquiry.getDoesOffcerTasteMDM());
        handleMustField(cmbDoesOfficerSatisfiedCookedMDMEq2, "Yes", editEnquiry.getDoesOffcerTasteMDM());
        UIHelper.setSpinnerByValue(cmbDoesOfficerSatisfiedCookedMDMEq2, editEnquiry.getDoesOfficerSatisfiedCookedMDM());
        // The stored date text goes straight into the label. That is also the text
        // GetHealthCheckUpDate later parses to seed the picker.
        lbLastHealthCheckUp.setText(editEnquiry.getLastHealthCheckUp());
        txtNoOfReferralCaseEq2.setText(editEnquiry.getNoOfReferralCase());
        UIHelper.setSpinnerByValue(cmbKitchenGardenIsAvailableEq2, editEnquiry.getKitchenGardenIsAvailable());
        UIHelper.setSpinnerByValue(cmbDiningShedAvailableEq2, editEnquiry.getDiningShedAvailable());
        UIHelper.setSpinnerByValue(cmbFoodGrainRegisterEq2, editEnquiry.getFoodGrainRegister());
        handleMustField(txtMentionTheStockOfRiceEq2, "Yes", editEnquiry.getFoodGrainRegister());
        txtMentionTheStockOfRiceEq2.setText(editEnquiry.getMentionTheStockOfRice());
        UIHelper.setSpinnerByValue(cmbCookingCostEq2, editEnquiry.getCookingCost());
        handleMustField(txtFundOfCookingCostEq2, "Yes", editEnquiry.getCookingCost());
        txtFundOfCookingCostEq2.setText(editEnquiry.getFundOfCookingCost());
        txtMmeFundEq2.setText(editEnquiry.getMmeFund());
        UIHelper.setSpinnerByValue(cmbMdmInspectionBookEq2, editEnquiry.getMdmInspectionBook());
        handleMustField(txtHmTicCompliedEq2, "Yes", editEnquiry.getMdmInspectionBook());
        txtHmTicCompliedEq2.setText(editEnquiry.getHmTicComplied());
        txtMdmImprovementEq2.setText(editEnquiry.getMdmImprovement());
        // The flag is reset only when every binding step finishes. onItemSelected resumes
        // dependent-field handling for user selections after this.
        isFormBinding = false;
    }
}
