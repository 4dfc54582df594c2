/*
 * Shows every stored enquiry in a list and lets the user start a new inspection. onCreate sets up
 * the RecyclerView and gets the database from DBHelper, then loadDashboard reads all enquiries and
 * binds them through DashboardAdaptar. A result with request code 1 reloads the list.
 */
package in.zennezo.middaymeal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import in.zennezo.middaymeal.BO.DBHelper;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.MDMDatabase;
import in.zennezo.middaymeal.Core.BaseActivity;

import java.util.List;

public class DashboardActivity extends BaseActivity {

    RecyclerView lstInspection;
    DashboardAdaptar adaptar;
    MDMDatabase mdmDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_dashboard);

            lstInspection = findViewById(R.id.lstInspectionDas);
            lstInspection.setLayoutManager(new LinearLayoutManager(this));

            // Must be assigned before loadDashboard runs, because loadDashboard queries it.
            mdmDatabase = DBHelper.getDatabase(this);

            loadDashboard();
        } catch (Exception ex) {
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", ex.toString());
        }
    }

    public void loadDashboard() {
        // The dialog is shown and dismissed within this one call, since the query runs on the
        // calling thread.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data");
        progressDialog.show();
        lstInspection.invalidate();

        List<Enquiry> lst;
        lst = mdmDatabase.enquiryDAO().getAllEnquiries();
        // A new adapter is built on every call, so a reload rebinds the whole list.
        adaptar = new DashboardAdaptar(this, lst);
        lstInspection.setAdapter(adaptar);
        lstInspection.invalidate();
        progressDialog.dismiss();
    }

    public void startInspection(View view) {
        startActivity(new Intent(this, Enquiry0Activity.class));
        // Finishing removes the dashboard from the back stack, as the adapter's edit button also
        // does.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1 triggers a reload, and every other code is ignored.
        if (requestCode == 1) {
            loadDashboard();
        } else
            return;
    }
}
