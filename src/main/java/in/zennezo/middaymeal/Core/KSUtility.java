package in.zennezo.middaymeal.Core;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import in.zennezo.middaymeal.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class KSUtility {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String getEmptyIfNull(String value) {
        if (value == null)
            return "";
        return value;
    }

    public static boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Reads text in Constants.dateFormat. Empty or unparseable text gives today.
     */
    public static Calendar GetCalenderFromString(String strDate) {
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Constants.dateFormat);
            calendar.setTime(simpleDateFormat.parse(strDate));
        } catch (ParseException e) {
            // calendar still holds today
        }
        return calendar;
    }

    /**
     * The month is zero-based, as the date picker gives it.
     */
    public static Calendar GetCalenderFromYearMonthDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * The file path behind a content: Uri (MediaStore DATA column) or a file: Uri. Null when it
     * can't be found.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String path = null;
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            return path;
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }
}
