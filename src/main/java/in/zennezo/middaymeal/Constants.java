/*
 * Holds the shared message texts, intent extra keys, spinner option arrays and number limits used
 * across the app, plus a helper that reads a spinner's answer. Each option array puts the
 * placeholder at index 0, and getValueSpiner turns that placeholder back into an empty string.
 */
package in.zennezo.middaymeal;

import android.widget.Spinner;

public class Constants {

    /**
     * Not final, unlike the keys below, so these two messages can be reassigned at runtime.
     */
    public static String strUnHandledError = "Unexpected issue found";
    public static String strDataConnectionOrServerProblem = "Data connection or server problem";
    /**
     * Intent extra key under which DashboardAdaptar passes an enquiry's id to Enquiry0Activity.
     */
    public static final String strEnquiryId = "EnquiryId";
    public static final String strImageSelectButtonId = "Enquiry3ImageSelectButtonId";
    public static final String strImageSelectCompleted = "Enquiry3ImageSelectCompleted";
    public static final String strEnquiry3ImagePath = "Enquiry3ImagePath";
    public static final String strSelectOne = "Select One";
    public static final String strYes = "Yes";
    public static final String strNo = "No";
    public static final String strGood = "Good";
    public static final String strAverage = "Average";
    public static final String strBad = "Bad";
    public static final String strExpired = "Expired";
    public static final String strNotExpired = "Not Expired";
    public static final String strErrMsgCmbNoItemSelected = "Please select";
    public static final String strFieldIsRequired = "This Field Required";
    public static final String strInvalidNumric = "Invalid number";

    public static final int numShgMinNumber = 1;
    public static final int numShgMaxNumber = 50;

    public static final String mdmDatabaseName = "mdmDb3";

    /**
     * Pattern with a four-digit year, two-digit month and two-digit day, separated by hyphens.
     */
    public static final String dateFormat = "yyyy-MM-dd";
    /**
     * Example: with the first entry selected, getValueSpiner returns ""; with the second entry
     * selected, it returns "Yes".
     */
    public static final String[] yesNoValues = {strSelectOne, strYes, strNo};
    public static final String[]  shedConditions = {strSelectOne, strGood, strAverage, strBad};
    public static final String[]  fireSaftyConditions = {strSelectOne, strExpired, strNotExpired};
    public static String strButtonNotApplicable = "N/A";
    public static String strButtonSelect = "SELECT";

    // Returns an empty string while the placeholder item is selected.
    public static String getValueSpiner(Spinner spn) {

        String rtn = spn.getSelectedItem().toString();

        if (rtn == strSelectOne)
            return "";
        return rtn;
    }
}
