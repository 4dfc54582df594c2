/*
 * Shows the third enquiry step, where five photo buttons each attach one photo to the enquiry
 * being edited, and then submits the finished enquiry. The enquiry is loaded by id from the local
 * database shortly after creation. A photo button hands the enquiry id, the button's id and its
 * current path to ImageSelectionActivity and finishes this screen; that screen restarts this one
 * with the chosen path, which is written into the enquiry and saved. Buttons for sections not
 * answered "Yes" are disabled, and ValidateAndSync checks the required photos before posting the
 * enquiry and marking it synced.
 */
package in.zennezo.middaymeal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import in.zennezo.middaymeal.Api.BaseApi;
import in.zennezo.middaymeal.Api.BaseCallBack;
import in.zennezo.middaymeal.Api.SubmitEnquiryResponse;
import in.zennezo.middaymeal.BO.DBHelper;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryStatus;
import in.zennezo.middaymeal.BO.MDMDatabase;
import in.zennezo.middaymeal.Core.BaseActivity;
import in.zennezo.middaymeal.Core.KSUtility;

public class Enquiry3Activity extends BaseActivity {

    /**
     * The view ids of these five buttons are also the keys that selectImage and saveImageinDB
     * switch on to pick the matching enquiry field.
     */
    Button btnMdmLogoEq3, btnKitchenShedEq3, btnMDMTakerEq3, btnKITCHENGardenEq3, btnDrinkingWaterEq3;
    /**
     * Read from the database in checkIfInEditMode; every handler below reads or updates this
     * object, so they depend on that load having run.
     */
    Enquiry editEnquiry;

    MDMDatabase mdmDatabase;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry3);

        btnMdmLogoEq3 = findViewById(R.id.btnMdmLogoEq3);
        btnKitchenShedEq3 = findViewById(R.id.btnKitchenShedEq3);
        btnMDMTakerEq3 = findViewById(R.id.btnMDMTakerEq3);
        btnKITCHENGardenEq3 = findViewById(R.id.btnKITCHENGardenEq3);
        btnDrinkingWaterEq3 = findViewById(R.id.btnDrinkingWaterEq3);

        btnMdmLogoEq3.setOnClickListener(this);
        btnKitchenShedEq3.setOnClickListener(this);
        btnMDMTakerEq3.setOnClickListener(this);
        btnKITCHENGardenEq3.setOnClickListener(this);
        btnDrinkingWaterEq3.setOnClickListener(this);

        mdmDatabase = DBHelper.getDatabase(this);

        context = this;

        // Loading is deferred 100 ms through a Handler on the current thread, so editEnquiry is
        // still null until this runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkIfInEditMode();
            }
        }, 100);
    }

    public void gotoStep2(View view) {

        // The enquiry id is passed so step 2 can reload the same enquiry, and finish removes this
        // screen from the back stack.
        Intent intent = new Intent(this, Enquiry2Activity.class);
        intent.putExtra("EnquiryId", editEnquiry.getEnquiryId());
        startActivity(intent);
        finish();

    }

    public void onDashboard(View view)
    {
        // Asks for confirmation first; only a positive answer leaves for the dashboard, again
        // finishing this screen.
        UIHelper.DoYouWantTo(this, "Move", "Do you want to go to dashboard?", new BaseCallBack() {
            @Override
            public void onComplete(boolean isDone, Object outData) {
                if (isDone) {
                    Intent intent = new Intent(Enquiry3Activity.this, DashboardActivity.class);
                    intent.putExtra("EnquiryId", editEnquiry.getEnquiryId());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        selectImage(view);
    }

    /**
     * Maps the clicked button to its stored photo path, which may be null when none is set yet, so
     * the picker can show the existing photo.
     */
    public void selectImage(View view) {

        String strImagePath = null;

        switch (view.getId()) {
            case R.id.btnMdmLogoEq3:
                strImagePath = editEnquiry.getMdmLogoUrl();
                break;
            case R.id.btnKitchenShedEq3:
                strImagePath = editEnquiry.getKitchenShedUrl();
                break;
            case R.id.btnMDMTakerEq3:
                strImagePath = editEnquiry.getMDMTakerUrl();
                break;
            case R.id.btnKITCHENGardenEq3:
                strImagePath = editEnquiry.getKITCHENGardenUrl();
                break;
            case R.id.btnDrinkingWaterEq3:
                strImagePath = editEnquiry.getDrinkingWaterUrl();
                break;
        }

        // The picker gets what it needs to restart this screen for the same enquiry and button;
        // this screen finishes, so its state is rebuilt from the database when the picker returns.
        Intent intent = new Intent(this, ImageSelectionActivity.class);
        intent.putExtra("EnquiryId", editEnquiry.getEnquiryId());
        intent.putExtra("Enquiry3ImageSelectButtonId", view.getId());
        intent.putExtra("Enquiry3ImagePath", strImagePath);
        startActivity(intent);
        finish();
    }

    /**
     * Writes the returned path into the enquiry field tied to buttonId, colours that button, then
     * stores the whole entity, so any other change already made to editEnquiry is saved with it.
     */
    public void saveImageinDB(int buttonId, String strImagePath) {

        Button buttonTosetStyle = null;

        switch (buttonId) {
            case R.id.btnMdmLogoEq3:
                buttonTosetStyle = btnMdmLogoEq3;
                editEnquiry.setMdmLogoUrl(strImagePath);
                break;
            case R.id.btnKitchenShedEq3:
                buttonTosetStyle = btnKitchenShedEq3;
                editEnquiry.setKitchenShedUrl(strImagePath);
                break;
            case R.id.btnMDMTakerEq3:
                buttonTosetStyle = btnMDMTakerEq3;
                editEnquiry.setMDMTakerUrl(strImagePath);
                break;
            case R.id.btnKITCHENGardenEq3:
                buttonTosetStyle = btnKITCHENGardenEq3;
                editEnquiry.setKITCHENGardenUrl(strImagePath);
                break;
            case R.id.btnDrinkingWaterEq3:
                buttonTosetStyle = btnDrinkingWaterEq3;
                editEnquiry.setDrinkingWaterUrl(strImagePath);
                break;
        }

        setButtonStyle(buttonTosetStyle, strImagePath);

        mdmDatabase.enquiryDAO().updateEnquiry(editEnquiry);

    }

    /**
     * Gives a button the next-button colour only when the path is non-empty; it never restores the
     * default background, so an empty or null path leaves the button as it is.
     */
    void setButtonStyle(Button button, String strImagePath) {
        try {
            if (strImagePath != null && !strImagePath.isEmpty())
                button.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.colorbtnNext));
        } catch (Exception e) {
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", e.toString());
        }
    }

    /**
     * A plain entry carries only EnquiryId, while a return from ImageSelectionActivity also
     * carries the button id, a completed flag and the path.
     */
    private void checkIfInEditMode() {
        try {
            int enquiryId = getIntent().getIntExtra("EnquiryId", 0);
            editEnquiry = mdmDatabase.enquiryDAO().getEnquiryById(enquiryId);

            int imageSelectButtonId = getIntent().getIntExtra("Enquiry3ImageSelectButtonId", 0);

            // 0 is the default when the extra is absent, so it means no picker result is being
            // returned.
            if (imageSelectButtonId != 0) {

                boolean isImageSelected = getIntent().getBooleanExtra("Enquiry3ImageSelectCompleted", false);

                // The picker sets this flag true only from its Done button; Back sends false, so
                // the path is ignored and nothing is saved.
                if (isImageSelected) {

                    String strImagePath = getIntent().getStringExtra("Enquiry3ImagePath");

                    saveImageinDB(imageSelectButtonId, strImagePath);
                }
            }


            // Runs after the save above, so the button for the photo just chosen is coloured along
            // with every other button that already has a path.
            setButtonStyle(btnDrinkingWaterEq3, editEnquiry.getDrinkingWaterUrl());
            setButtonStyle(btnKITCHENGardenEq3, editEnquiry.getKITCHENGardenUrl());
            setButtonStyle(btnKitchenShedEq3, editEnquiry.getKitchenShedUrl());
            setButtonStyle(btnMdmLogoEq3, editEnquiry.getMdmLogoUrl());
            setButtonStyle(btnMDMTakerEq3, editEnquiry.getMDMTakerUrl());


            // Any answer other than exactly "Yes" gets a not-applicable label and a disabled
            // button; ValidateAndSync skips the same three photos under the same test.
            if(!editEnquiry.getMdmIsRunningToday().equals("Yes"))
            {
                btnMDMTakerEq3.setText(Constants.strButtonNotApplicable);
                btnMDMTakerEq3.setEnabled(false);
            }

            if(!editEnquiry.getIsKichenShedAvailable().equals("Yes"))
            {
                btnKitchenShedEq3.setText(Constants.strButtonNotApplicable);
                btnKitchenShedEq3.setEnabled(false);
            }

            if(!editEnquiry.getKitchenGardenIsAvailable().equals("Yes"))
            {
                btnKITCHENGardenEq3.setText(Constants.strButtonNotApplicable);
                btnKITCHENGardenEq3.setEnabled(false);
            }


        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Checks the photos in a fixed order and reports only the first one missing. The logo and
     * drinking-water photos are always required, and the other three only when their section is
     * "Yes". For example, with every photo missing, only the logo message appears.
     */
    public void ValidateAndSync(View view) {
        try {
            if (KSUtility.isEmptyOrNull(editEnquiry.getMdmLogoUrl())) {
                Toast.makeText(context, "Photo of Mid-Day-Meal logo is mandatory", Toast.LENGTH_SHORT).show();
            } else if (KSUtility.isEmptyOrNull(editEnquiry.getKitchenShedUrl()) && editEnquiry.getIsKichenShedAvailable().equals("Yes")) {
                Toast.makeText(context, "Photo of kitchen shed is mandatory", Toast.LENGTH_SHORT).show();
            } else if (KSUtility.isEmptyOrNull(editEnquiry.getMDMTakerUrl()) && editEnquiry.getMdmIsRunningToday().equals("Yes")) {
                Toast.makeText(context, "Photo of Mid-Day-Meal taker is mandatory", Toast.LENGTH_SHORT).show();
            } else if (KSUtility.isEmptyOrNull(editEnquiry.getKITCHENGardenUrl()) && editEnquiry.getKitchenGardenIsAvailable().equals("Yes")) {
                Toast.makeText(context, "Photo of kitchen garden is mandatory", Toast.LENGTH_SHORT).show();
            } else if (KSUtility.isEmptyOrNull(editEnquiry.getDrinkingWaterUrl())) {
                Toast.makeText(context, "Photo of source of drinking water is mandatory", Toast.LENGTH_SHORT).show();
            } else {

                // The dialog stays up until the callback runs and is dismissed on every callback
                // path.
                final ProgressDialog pd = new ProgressDialog(this);

                try {

                    pd.setMessage("Sync in progress..");
                    pd.show();

                    BaseApi.SubmmitEnquiryData(this, editEnquiry, new BaseCallBack() {
                        @Override
                        public void onComplete(boolean isDone, Object outData) {
                            if (isDone) {
                                SubmitEnquiryResponse response = (SubmitEnquiryResponse) outData;
                                // Code 1 means the server accepted the enquiry: it is marked
                                // Synced, saved locally, and the user goes to the dashboard with
                                // this screen finished. Any other code shows the server's message
                                // and keeps the user here to try again.
                                if (response.getCode() == 1) {
                                    pd.dismiss();
                                    Toast.makeText(Enquiry3Activity.this, response.getMessage(), Toast.LENGTH_LONG).show();

                                    editEnquiry.setEnquiryStatus(EnquiryStatus.Synced);
                                    mdmDatabase.enquiryDAO().updateEnquiry(editEnquiry);

                                    Intent intent = new Intent(Enquiry3Activity.this, DashboardActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    pd.dismiss();
                                    Toast.makeText(Enquiry3Activity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                pd.dismiss();
                            }
                        }
                    });

                } catch (Exception e) {
                    Toast.makeText(context, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
                    Log.e("", e.toString());
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", e.toString());
        }
    }
}
