/*
 * Collects the first step of an enquiry, which is a cascading choice of state, district, block, Gp
 * and school, plus order details and a GPS fix, then stores the enquiry and opens
 * Enquiry1Activity. onCreate fetches the current date and the full location lists through BaseApi
 * and shows the session user's name and designation. It also wires each combo box so that a
 * selection rebuilds the next level from enquiryStep1Data. When the intent carries an EnquiryId,
 * the stored enquiry is loaded and its selections are replayed level by level after short delays.
 * Saving needs every field filled, a GPS fix, and that fix within 400 meters of the chosen school.
 */
package in.zennezo.middaymeal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.zennezo.middaymeal.Api.BaseApi;
import in.zennezo.middaymeal.Api.BaseCallBack;
import in.zennezo.middaymeal.Api.Block;
import in.zennezo.middaymeal.Api.CurrentDateResponse;
import in.zennezo.middaymeal.Api.District;
import in.zennezo.middaymeal.Api.EnquiryStep1Data;
import in.zennezo.middaymeal.Api.GPSTracker;
import in.zennezo.middaymeal.Api.Gp;
import in.zennezo.middaymeal.Api.School;
import in.zennezo.middaymeal.Api.State;
import in.zennezo.middaymeal.Api.User;
import in.zennezo.middaymeal.BO.DBHelper;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;
import in.zennezo.middaymeal.BO.MDMDatabase;
import in.zennezo.middaymeal.Core.BaseActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Enquiry0Activity extends BaseActivity {

    TextView lblCurrentDate, lblEnquiryOfficerName, lblEnquiryOfficerDesignation, lblLongitude, lblLatitude;
    MDMDatabase mdmDatabase;
    Session session;
    Context context;
    UIHelper uiHelper;
    BaseApi baseApi;
    /**
     * Holds the complete, unfiltered state, district, block, Gp and school lists from the server;
     * each Handle*Change method filters one of these lists. It stays null until the step-0 request
     * succeeds.
     */
    EnquiryStep1Data enquiryStep1Data;
    Spinner cmbState, cmbDistrict, cmbBlockMunicipality, cmbGramPanchyatMunicipality, cmbSchool;
    EditText txtOrderNoDate, txtOrderBy;
    /**
     * Index i here matches position i in cmbState, because this list is passed to the combo box
     * with the placeholder at index 0.
     */
    List<State> allStates;
    /**
     * Rebuilt on every state change; positions match cmbDistrict, so HandleDistrictChange can
     * index it directly. The blocks, Gp and schools lists below follow the same rule for their own
     * combo boxes.
     */
    List<District> filteredDistricts;
    List<Block> filteredBlocks;
    List<Gp> filteredGramPanchayets;
    List<School> filteredSchools;
    GPSTracker gps;
    LocationManager locationManager;

    //Edit Mode
    Enquiry editEnquiry;
    String TAG = "Debug";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ProgressDialog pd = null;
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_enquiry0);
            // Shown before any lookup so that it also covers the synchronous setup below; the
            // catch block dismisses it if setup throws.
            pd = new ProgressDialog(this);
            pd.setMessage("Loading...");
            pd.show();


            lblCurrentDate = findViewById(R.id.lblCurrentDateEq0);
            cmbState = findViewById(R.id.cmbStateEq0);
            cmbDistrict = findViewById(R.id.cmbDistrictEq0);
            cmbBlockMunicipality = findViewById(R.id.cmbBlockMunicipalityEq0);
            cmbGramPanchyatMunicipality = findViewById(R.id.cmbGramPanchyatMunicipalityEq0);
            cmbSchool = findViewById(R.id.cmbSchoolEq0);
            lblEnquiryOfficerName = findViewById(R.id.lblEnquiryOfficerEq0);
            lblEnquiryOfficerDesignation = findViewById(R.id.lblEnquiryOfficerDesignationEq0);
            txtOrderNoDate = findViewById(R.id.txtOrderNoDateEq0);
            txtOrderBy = findViewById(R.id.txtOrderByEq0);
            lblLongitude = findViewById(R.id.lblLongitudeEq0);
            lblLatitude = findViewById(R.id.lblLatitudeEq0);

            mdmDatabase = DBHelper.getDatabase(this);
            session = new Session(this);
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            context = this;
            uiHelper = new UIHelper();
            // The date text shown here is later saved as the enquiry's current date, so a failed
            // request leaves that field as whatever the layout holds.
            BaseApi.GetCurrentDate(this, new BaseCallBack() {
                @Override
                public void onComplete(boolean isSuccess, Object data) {
                    if (isSuccess) {
                        CurrentDateResponse currentDateResponse = (CurrentDateResponse) data;
                        lblCurrentDate.setText(currentDateResponse.getDateTime());
                    }
                }
            });
            User user = session.getUser();
            lblEnquiryOfficerName.setText(user.getFirstName() + " " + user.getLastName());
            lblEnquiryOfficerDesignation.setText(user.getDesignation());

            BaseApi.GetStep0EnquiryDataObject(this, new BaseCallBack() {
                @Override
                public void onComplete(boolean isSuccess, Object data) {
                    // A failed call leaves the lists empty; BaseApi has already told the user.
                    if (!isSuccess) return;
                    enquiryStep1Data = (EnquiryStep1Data) data;
                    allStates = enquiryStep1Data.getState();
                    // A placeholder with id "-1" is put at index 0. validateUi looks for the
                    // "Select One" text to reject an unchosen state.
                    State state = new State();
                    state.setId("-1");
                    state.setStateName("Select One");
                    allStates.add(0, state);
                    uiHelper.InitializeComboBox(context, cmbState, allStates);
                    cmbState.requestFocus();
                    // Edit mode starts only here, after the state combo box has been filled,
                    // because setEditContent searches that combo box's adapter for the saved
                    // state.
                    checkIfInEditMode();
                }
            });

            // Each level's listener rebuilds the level below it, so changing a state resets the
            // district, block, Gp and school lists in a cascade. cmbSchool has no listener, so the
            // chain ends there.
            cmbState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    HandleStateChange(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            cmbDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    HandleDistrictChange(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            cmbBlockMunicipality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    HandleBlockChange(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            cmbGramPanchyatMunicipality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    HandleGramPanchayetChange(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            pd.dismiss();
        } catch (Exception ex) {
            if (pd != null) pd.dismiss();
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
            Log.e("", ex.toString());
        }
    }

    /**
     * Builds filteredDistricts from the districts whose state id equals the selected state's id,
     * then adds a "Select One" placeholder at index 0. For example, choosing a state with id "5"
     * keeps only districts whose getStateId() is "5". The placeholder is always added, so the list
     * is never empty and position 0 is always the placeholder.
     */
    void HandleStateChange(int position) {

        State selectedState = allStates.get(position);
        List<District> allDistricts = enquiryStep1Data.getDistrict();
        filteredDistricts = new ArrayList<>();
        if (selectedState.getStateName() != "Select One") {
            for (District district : allDistricts) {
                if (district.getStateId().equals(selectedState.getId()))
                    filteredDistricts.add(district);
            }
            cmbDistrict.requestFocus();
        }
        District district = new District();
        district.setId("-1");
        district.setDistrict("Select One");
        filteredDistricts.add(0, district);
        uiHelper.InitializeComboBox(context, cmbDistrict, filteredDistricts);
    }

    /**
     * Same pattern one level down: blocks are kept when their district id equals the selected
     * district's id, and the placeholder is put at index 0.
     */
    void HandleDistrictChange(int position) {
        District selectedDistrict = filteredDistricts.get(position);
        List<Block> allBlocks = enquiryStep1Data.getBlock();
        filteredBlocks = new ArrayList<>();
        if (selectedDistrict.getDistrict() != "Select One") {
            for (Block block : allBlocks) {
                if (block.getDistrictId().equals(selectedDistrict.getId()))
                    filteredBlocks.add(block);
            }
            cmbBlockMunicipality.requestFocus();
        }

        Block block = new Block();
        block.setId("-1");
        block.setBlockMuniName("Select One");
        filteredBlocks.add(0, block);
        uiHelper.InitializeComboBox(context, cmbBlockMunicipality, filteredBlocks);
    }

    /**
     * Keeps the Gp entries whose block id equals the selected block's id, and puts the placeholder
     * at index 0 so positions line up with cmbGramPanchyatMunicipality.
     */
    void HandleBlockChange(int position) {
        Block selectedBlock = filteredBlocks.get(position);
        List<Gp> allGramPanchayets = enquiryStep1Data.getGp();
        filteredGramPanchayets = new ArrayList<>();
        if (selectedBlock.getBlockMuniName() != "Select One") {
            for (Gp gp : allGramPanchayets) {
                if (gp.getBlockMuniId().equals(selectedBlock.getId()))
                    filteredGramPanchayets.add(gp);
            }
            cmbGramPanchyatMunicipality.requestFocus();
        }

        Gp gp = new Gp();
        gp.setId("-1");
        gp.setGpMuniName("Select One");
        filteredGramPanchayets.add(0, gp);
        uiHelper.InitializeComboBox(context, cmbGramPanchyatMunicipality, filteredGramPanchayets);
    }

    /**
     * Last level: keeps the schools whose Gp id equals the selected Gp's id. The school list
     * carries the coordinates that ValidateAndSave compares with the GPS fix.
     */
    void HandleGramPanchayetChange(int position) {
        Gp selectedGp = filteredGramPanchayets.get(position);
        List<School> allSchools = enquiryStep1Data.getSchool();
        filteredSchools = new ArrayList<>();
        if (selectedGp.getGpMuniName() != "Select One") {
            for (School school : allSchools) {
                if (school.getGpMuniId().equals(selectedGp.getId()))
                    filteredSchools.add(school);
            }
            cmbSchool.requestFocus();
        }

        School school = new School();
        school.setId("-1");
        school.setName("Select One");
        filteredSchools.add(0, school);
        uiHelper.InitializeComboBox(context, cmbSchool, filteredSchools);
    }

    /**
     * Runs only when the intent has an EnquiryId extra. The load and the replay are posted 200 ms
     * later so that the state combo box filled just before can settle first.
     */
    private void checkIfInEditMode() {
        try {
            if (getIntent().hasExtra("EnquiryId")) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The default of 0 is used only if the extra is present but not an int.
                        int enquiryId = getIntent().getIntExtra("EnquiryId", 0);
                        editEnquiry = mdmDatabase.enquiryDAO().getEnquiryById(enquiryId);
                        setEditContent();
                    }
                }, 200);
            }
        } catch (Exception ex) {
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", ex.toString());
        }
    }

    /**
     * Replays the stored selections from the top level down. Each lower level is searched only
     * after a further 200 ms delay. Selecting a level fires its listener, which rebuilds the next
     * list again, and the delay lets that rebuild finish before the next adapter is read. Each
     * step is nested inside the match of the step above, so when a stored id is not found, every
     * lower level is left unselected.
     */
    private void setEditContent() {
        //Set State
        ArrayAdapter adapterState = (ArrayAdapter) cmbState.getAdapter();
        for (int i = 0; i < adapterState.getCount(); i++) {
            State aState = (State) adapterState.getItem(i);
            if (aState.getId().equals(editEnquiry.getStateId())) {
                cmbState.setSelection(i);
                // Called directly so that the district list exists at once, not only when the
                // selection listener later fires.
                HandleStateChange(i);
                break;
            }
        }


        //Set district
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayAdapter adapterDistrict = (ArrayAdapter) cmbDistrict.getAdapter();
                int districtCount = adapterDistrict.getCount();
                for (int i = 0; i < districtCount; i++) {
                    District aDistrict = (District) adapterDistrict.getItem(i);
                    if (aDistrict.getId().equals(editEnquiry.getDistrictId())) {
                        cmbDistrict.setSelection(i);
                        HandleDistrictChange(i);
                        //Set block
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ArrayAdapter adapterBlockMuni = (ArrayAdapter) cmbBlockMunicipality.getAdapter();
                                int blockCount = adapterBlockMuni.getCount();
                                for (int j = 0; j < blockCount; j++) {
                                    Block aBlock = (Block) adapterBlockMuni.getItem(j);
                                    if (aBlock.getId().equals(editEnquiry.getBlockMunicipalityId())) {
                                        cmbBlockMunicipality.setSelection(j);
                                        HandleBlockChange(j);

                                        //Set GP
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ArrayAdapter adapterGp = (ArrayAdapter) cmbGramPanchyatMunicipality.getAdapter();
                                                int gpCount = adapterGp.getCount();
                                                for (int k = 0; k < gpCount; k++) {
                                                    Gp aGramPanchaty = (Gp) adapterGp.getItem(k);
                                                    if (aGramPanchaty.getId().equals(editEnquiry.getGramPanchayetId())) {
                                                        cmbGramPanchyatMunicipality.setSelection(k);
                                                        HandleGramPanchayetChange(k);

                                                        //Set school
                                                        Handler handler = new Handler();
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Schools are the last level, so this step selects
                                                                // the match and calls no handler.
                                                                ArrayAdapter adapterSchool = (ArrayAdapter) cmbSchool.getAdapter();
                                                                int schoolCount = adapterSchool.getCount();
                                                                for (int k = 0; k < schoolCount; k++) {
                                                                    School aSchool = (School) adapterSchool.getItem(k);
                                                                    if (aSchool.getId().equals(editEnquiry.getSchoolId())) {
                                                                        cmbSchool.setSelection(k);

                                                                        break;
                                                                    }
                                                                }


                                                            }
                                                        }, 200);

                                                        break;
                                                    }
                                                }


                                            }
                                        }, 200);

                                        break;
                                    }
                                }


                            }
                        }, 200);

                        break;
                    }
                }


            }
        }, 200);


        // The order fields are filled at once, before any of the delayed selections run.
        txtOrderBy.setText(editEnquiry.getOrderBy());
        txtOrderNoDate.setText(editEnquiry.getOrderNo());
    }

    /**
     * Checks the fields in screen order and returns false at the first failure, so only one error
     * is flagged at a time. Each combo box fails while it still shows the "Select One"
     * placeholder.
     */
    public boolean validateUi() {
        boolean isValid = true;
        UIHelper uiHelper = new UIHelper();
        isValid = uiHelper.SetErrorMessageOnComboBox(cmbState, "Select One", "This Field Required");
        if (!isValid) return false;

        isValid = uiHelper.SetErrorMessageOnComboBox(cmbDistrict, "Select One", "This Field Required");
        if (!isValid) return false;

        isValid = uiHelper.SetErrorMessageOnComboBox(cmbBlockMunicipality, "Select One", "This Field Required");
        if (!isValid) return false;

        isValid = uiHelper.SetErrorMessageOnComboBox(cmbGramPanchyatMunicipality, "Select One", "This Field Required");
        if (!isValid) return false;

        isValid = uiHelper.SetErrorMessageOnComboBox(cmbSchool, "Select One", "This Field Required");
        if (!isValid) return false;

        isValid = uiHelper.SetErrorMessageOnTextbox(txtOrderNoDate, "This Field Required");
        if (!isValid) return false;

        isValid = uiHelper.SetErrorMessageOnTextbox(txtOrderBy, "This Field Required");
        if (!isValid) return false;

        // Only longitude is checked, because CalculateGPSLocation always fills latitude and
        // longitude together. Empty text means GetGPS has not produced a fix yet.
        String strLong = lblLongitude.getText().toString();
        if (strLong.isEmpty()) {
            Toast.makeText(this, "Location data required", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Validates the form, checks distance, fills an Enquiry, then saves it on a delayed runnable
     * and moves to Enquiry1Activity with the enquiry's id. If validation fails, it returns before
     * the progress dialog is shown.
     */
    public void ValidateAndSave(View v) {
        final ProgressDialog pd = new ProgressDialog(this);
        try {

            boolean isValid = validateUi();
            if (!isValid) return;

            pd.setMessage("Saving Data");
            pd.show();

            State selectedState = (State) cmbState.getSelectedItem();
            District selectedDistrict = (District) cmbDistrict.getSelectedItem();
            Block selectedBlock = (Block) cmbBlockMunicipality.getSelectedItem();
            Gp selectedGp = (Gp) cmbGramPanchyatMunicipality.getSelectedItem();
            final School selectedSchool = (School) cmbSchool.getSelectedItem();

            // The GPS labels are parsed back into numbers. This works because CalculateGPSLocation
            // formats them with Locale.US, which gives a dot as the decimal separator.
            Location enquiryLocation = new Location("");
            enquiryLocation.setLatitude(new Double(lblLatitude.getText().toString()));
            enquiryLocation.setLongitude(new Double(lblLongitude.getText().toString()));
            Location schoolLocation = new Location("");
            try {
                // School coordinates come from the server as text. A missing or non-numeric value
                // throws here and stops the save with its own message.
                schoolLocation.setLatitude(new Double(selectedSchool.getLat()));
                schoolLocation.setLongitude(new Double(selectedSchool.getLong()));
            } catch (Exception ex) {
                pd.dismiss();
                Toast.makeText(Enquiry0Activity.this, "Invalid location data for school", Toast.LENGTH_SHORT).show();
                return;
            }
            //Calculate the distance in meters
            final float distanceInMeters = enquiryLocation.distanceTo(schoolLocation);

            if (distanceInMeters > 400 || distanceInMeters < -400) {
                Toast.makeText(Enquiry0Activity.this, "School location distance is " + distanceInMeters + " meters", Toast.LENGTH_SHORT).show();
                pd.dismiss();
                return;
            }

            Enquiry enquiry = null;
            if (editEnquiry == null) {
                enquiry = new Enquiry();
            } else {
                enquiry = editEnquiry;
            }
            // Creator, creation date and Step0Complete status are set only for a new enquiry. An
            // edited enquiry keeps its original creator, date and status, and only the fields
            // below are overwritten.
            if (editEnquiry == null) {
                enquiry.setCreatedBy(session.getUser().getId());
                enquiry.setCreatedDate(new Date());
                enquiry.setEnquiryStatus(EnquiryStatus.Step0Complete);
            }
            enquiry.setStateId(selectedState.getId());
            enquiry.setDistrictId(selectedDistrict.getId());
            enquiry.setBlockMunicipalityId(selectedBlock.getId());
            enquiry.setGramPanchayetId(selectedGp.getId());
            enquiry.setSchoolId(selectedSchool.getId());
            enquiry.setSchoolName(selectedSchool.getName());
            enquiry.setCurrentDate(lblCurrentDate.getText().toString());
            enquiry.setInspectorDesignation(lblEnquiryOfficerDesignation.getText().toString());
            enquiry.setInspectorName(lblEnquiryOfficerName.getText().toString());
            enquiry.setLatitude(new Double(lblLatitude.getText().toString()));
            enquiry.setLongitude(new Double(lblLongitude.getText().toString()));
            enquiry.setOrderBy(txtOrderBy.getText().toString());
            enquiry.setOrderNo(txtOrderNoDate.getText().toString());
            // A final copy is needed so that the runnable can capture the enquiry.
            final Enquiry finalEnquiry = enquiry;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (editEnquiry == null) {
                            // The inserted row id is a long, and it is turned into an int through
                            // its decimal text. An id above Integer.MAX_VALUE would throw
                            // NumberFormatException, which the inner catch turns into the generic
                            // error toast.
                            long id = mdmDatabase.enquiryDAO().addEnquiry(finalEnquiry);
                            finalEnquiry.setEnquiryId(Integer.parseInt(id + ""));
                        } else {
                            mdmDatabase.enquiryDAO().updateEnquiry(finalEnquiry);
                        }
                        pd.dismiss();
                        Toast.makeText(Enquiry0Activity.this, "Data saved", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Enquiry0Activity.this, Enquiry1Activity.class);
                        // The next step is keyed by this id, so it must be read after the insert
                        // has set it.
                        intent.putExtra("EnquiryId", finalEnquiry.getEnquiryId());
                        startActivity(intent);
                        // Finishing removes this step from the back stack, so going back from step
                        // 1 does not reopen the form.
                        finish();
                    } catch (Exception ex) {
                        pd.dismiss();
                        Toast.makeText(Enquiry0Activity.this, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
                        Log.e("", ex.toString());
                    }
                }
            }, 200);


        } catch (Exception ex) {
            pd.dismiss();
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * requestGPSPermission reports the grant as a Boolean in data. The location is read only when
     * the call succeeds and access was granted.
     */
    public void GetGPS(View view) {
        requestGPSPermission(new BaseCallBack() {
            @Override
            public void onComplete(boolean isSuccess, Object data) {
                if (isSuccess) {
                    boolean accessGranted = (Boolean) data;
                    if (accessGranted) {
                        CalculateGPSLocation();
                    }
                }
            }
        });

    }

    public void CalculateGPSLocation() {
        gps = new GPSTracker(Enquiry0Activity.this);

        // check if GPS enabled
        if (gps.canGetLocation()) {

            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            // Locale.US forces a dot as the decimal separator, which the Double parsing in
            // ValidateAndSave needs. FLOOR with up to 7 fraction digits rounds toward negative
            // infinity: for example, 22.57264198 becomes "22.5726419", and 88.0 becomes "88"
            // because the minimum is 0 digits.
            NumberFormat numberFormat = DecimalFormat.getInstance(Locale.US);
            numberFormat.setRoundingMode(RoundingMode.FLOOR);
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(7);
            lblLatitude.setText(numberFormat.format(latitude));
            lblLongitude.setText(numberFormat.format(longitude));

        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
    }

    /**
     * Leaves the form without saving. finish() drops this screen, so anything entered is lost.
     */
    public void gotoDashboard(View view) {
        Intent intent = new Intent(this, DashboardActivity.class);
        startActivity(intent);
        finish();
    }
}
