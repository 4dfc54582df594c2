/*
 * Carries a status number and a message text read by Gson from a JSON reply; a missing status key
 * leaves it 0 and a missing message leaves it null.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     *
     * @return
     * The status
     */
    public int getStatus() {
        return status;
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
