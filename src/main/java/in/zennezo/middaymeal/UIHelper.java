/*
 * Collects spinner setup, input validation and dialog helpers used by the activities. The spinner
 * helpers set an ArrayAdapter, mark errors on the selected row's TextView and select items by
 * value. The validation helpers flag the field and return false when input fails a check. The
 * dialog helpers that take a BaseCallBack report which button was pressed through its status. Some
 * methods are instance methods and need a UIHelper object; others are static.
 */
package in.zennezo.middaymeal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.zennezo.middaymeal.Api.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class UIHelper {

    /**
     * Copies the array into a list so the generic overload can build the adapter; an empty array
     * gives an empty spinner.
     */
    public void InitializeComboBox(Context context, Spinner spinner, String[] itemList) {
        List<String> list = new ArrayList<>();
        for (String item : itemList) {
            list.add(item);
        }
        InitializeComboBox(context, spinner, list);
    }

    /**
     * Uses the platform's plain spinner layouts, so each item is shown through its toString.
     */
    public <T> void InitializeComboBox(Context context, Spinner spinner, List<T> itemList) {
        ArrayAdapter<T> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, itemList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // A view that is focusable in touch mode takes focus on its first tap instead of clicking,
        // so the touch listener below forces the click while the view is not yet focused.
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        spinner.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return spinnerOnTouch(v, event);
            }
        });
    }

    /**
     * The extra performClick happens only on finger-up while unfocused, and returning false leaves
     * the event to the spinner's normal handling.
     */
    public boolean spinnerOnTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!v.hasFocus()) {
                v.performClick();
            }
        }
        return false;
    }

    /**
     * Treats the placeholder entry as no choice: when the selected item's text equals
     * defualtValue, the row is flagged and false is returned; any other choice clears focus and
     * returns true.
     */
    public boolean SetErrorMessageOnComboBox(Spinner spinner, String defualtValue, String errorMessage){
        if (spinner.getSelectedItem().toString().equals(defualtValue)) {
            setError(spinner, errorMessage);
            return false;
        } else {
            spinner.clearFocus();
            return true;
        }
    }

    /**
     * Whitespace-only input counts as empty; a passing value clears any earlier error and focus.
     */
    public boolean SetErrorMessageOnTextbox(EditText text, String errorMessage){
        if (text.getText().toString().trim().isEmpty()) {
            text.setError(errorMessage);
            text.requestFocus();
            return false;
        } else {
            text.setError(null);
            text.clearFocus();
            return true;
        }
    }

    /**
     * Relies on the selected row view being a TextView, as it is with simple_spinner_item, and the
     * error icon appears on that row.
     */
    public static final void setError(Spinner spinner, String message) {
        TextView view = (TextView)spinner.getSelectedView();
        view.setError(message);
        spinner.requestFocus();
    }

    public static final void clearError(Spinner spinner,Activity activity) {
        TextView view = (TextView)spinner.getSelectedView();
        //remove error
        view.setError(null);
        // Besides clearing the error, this resets the shown text to the first item's text without
        // changing the selection itself.
        view.setText(spinner.getItemAtPosition(0).toString());
        spinner.clearFocus();
    }

    /**
     * Empty or blank text fails first; otherwise parseInt decides, so "12" and " 7 " (after
     * trimming) pass, while "1.5" or a value beyond int range throws and fails.
     */
    public boolean SetErrorMessageOnTextboxIfNotIntger(EditText text, String errorMessage){
        try {
            String value = text.getText().toString().trim();

            if(value.isEmpty()){
                text.setError(errorMessage);
                text.requestFocus();
                return false;
            }

            Integer.parseInt(value);
            text.setError(null);
            text.clearFocus();
            return true;
        } catch (Exception e){
            text.setError(errorMessage);
            text.requestFocus();
            return false;
        }

    }

    /**
     * Both ends are inclusive: (1, 3) yields "1", "2", "3", and a start above the end yields an
     * empty list.
     */
    public List<String> GetNumricList(int startNumber, int endNumbber) {
        List<String> numbers = new ArrayList<>();
        for (int i = startNumber; i <= endNumbber; i++) {
            numbers.add("" + i);
        }
        return numbers;
    }

    /**
     * Ok reports true with the typed text, which may be empty; Cancel reports false with null.
     */
    public void GetDataFromDialog(Context context, String title, String message, BaseCallBack baseCallBack){
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        final EditText input = new EditText(context);
        alert.setTitle(title).setMessage(message).setView(input);
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String value = input.getText().toString();
                baseCallBack.onComplete(true, value);
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                baseCallBack.onComplete(false, null);
            }
        });
        alert.create().show();
    }

    /**
     * Null and empty input are rejected before the platform email pattern is applied.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static final void GetValidEmailFromDialog(Context context, String title, String message, BaseCallBack baseCallBack){
        final Context cxt = context;
        EditText emailEditText = new EditText(context);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Ok", null)
                .setView(emailEditText)
                .create();
        final EditText input = emailEditText;
        // The buttons are created with null listeners, and their click handlers are replaced once
        // the dialog is shown, since getButton returns them only after show. The replacement keeps
        // the dialog open when the address is invalid.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            String value = input.getText().toString();
                            if(UIHelper.isValidEmail(value)){
                                dialog.dismiss();
                                baseCallBack.onComplete(true, value);
                            } else {
                                Toast.makeText(context, "Invalid email", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Toast.makeText(cxt, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
                            Log.e("", e.toString());
                        }
                    }
                });

                // Cancel is rewired as well, so it reports false with null through the same
                // callback.
                Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                button2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        baseCallBack.onComplete(false, null);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Yes finishes only the given activity; No just closes the dialog.
     */
    public static final void DoYouToExitFromApplication(Activity context){
        try {
            final Activity thisActivity = context;
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context).
                    setTitle("Exit!!")
                    .setMessage("Do you want to exit from application")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            thisActivity.finish();
                        }
                    })
                    .setNegativeButton("No", null);
            alertDialog.create().show();
        } catch (Exception e){
            Toast.makeText(context, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
            Log.e("", e.toString());
        }
    }


    /**
     * Yes and No pass the same Boolean as both status and object, so callers may read either one.
     */
    public static final void DoYouWantTo(final Activity context, String title, String message, final BaseCallBack callBack){
        try {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context).
                    setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callBack.onComplete(true, true);
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            callBack.onComplete(false, false);
                        }
                    });
            alertDialog.create().show();
        } catch (Exception e){
            Toast.makeText(context, Constants.strUnHandledError, Toast.LENGTH_SHORT).show();
            Log.e("", e.toString());
        }
    }

    /**
     * Relies on the adapter holding CharSequence items; getPosition finds the first item equal to
     * value.
     */
    public static final void setSpinnerByValue(Spinner spinner, String value){
        // compare the value to the items inside of your spinner ( or array )
        ArrayAdapter<CharSequence> adapter = (ArrayAdapter<CharSequence>) spinner.getAdapter();
        int spinnerPosition = adapter.getPosition(value);
        //set the default according to value
        spinner.setSelection(spinnerPosition);
    }
}
