/*
 * Holds one entry's subject and file texts as Gson reads them from a JSON object; neither has a
 * setter, and a missing key leaves null.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("file")
    @Expose
    private String file;

    /**
     *
     * @return
     * The subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     *
     * @return
     * The file
     */
    public String getFile() {
        return file;
    }
}
