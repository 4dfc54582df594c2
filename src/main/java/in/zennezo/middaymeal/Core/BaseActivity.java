package in.zennezo.middaymeal.Core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.zennezo.middaymeal.Api.BaseCallBack;

import java.util.Calendar;

/**
 * Base of every screen but MainActivity. Screens pass themselves as click and spinner listener,
 * so empty defaults are kept here.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private static final int GPS_PERMISSION_REQUEST = 101;
    private static final int STORAGE_PERMISSION_REQUEST = 102;

    /**
     * Waits for the answer of the permission dialog.
     */
    private BaseCallBack permissionCallBack;

    public void requestGPSPermission(BaseCallBack callBack) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, GPS_PERMISSION_REQUEST, callBack);
    }

    public void requestStoragePermission(BaseCallBack callBack) {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, STORAGE_PERMISSION_REQUEST, callBack);
    }

    /**
     * A granted permission calls back at once with (true, true). Otherwise the user is asked and
     * onRequestPermissionsResult calls back with (true, granted).
     */
    private void requestPermission(String permission, int requestCode, BaseCallBack callBack) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callBack.onComplete(true, Boolean.TRUE);
        } else {
            permissionCallBack = callBack;
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode == GPS_PERMISSION_REQUEST || requestCode == STORAGE_PERMISSION_REQUEST) && permissionCallBack != null) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            BaseCallBack callBack = permissionCallBack;
            permissionCallBack = null;
            callBack.onComplete(true, Boolean.valueOf(granted));
        }
    }

    /**
     * Shows or hides the dependent field for a changed answer. A null answer hides it. Hidden
     * fields are INVISIBLE rather than GONE: a GONE spinner gets no layout pass, so it may have no
     * selected view for UIHelper.clearError.
     */
    public void handleMustField(View field, String mustValue, String currentValue) {
        if (mustValue.equals(currentValue)) {
            field.setVisibility(View.VISIBLE);
        } else {
            field.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the date picker at the given date. The activity must implement
     * DatePickerDialog.OnDateSetListener, which receives the picked date.
     */
    public void ShowDatePicker(View view, Calendar calendar) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((DatePickerDialog.OnDateSetListener) this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
