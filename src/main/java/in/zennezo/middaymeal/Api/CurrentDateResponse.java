/*
 * Holds the date_time text of a JSON reply as Gson reads it, unparsed, or null when the key is
 * missing.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrentDateResponse {

    @SerializedName("date_time")
    @Expose
    private String dateTime;

    /**
     *
     * @return
     * The dateTime
     */
    public String getDateTime() {
        return dateTime;
    }
}
