/*
 * Carries the code and message of an enquiry submission reply as Gson reads them; the number sits
 * under code, not under status as in the login and upload replies.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitEnquiryResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     *
     * @return
     * The code
     */
    public int getCode() {
        return code;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }
}
