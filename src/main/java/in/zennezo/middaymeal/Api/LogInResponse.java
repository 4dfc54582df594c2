/*
 * Carries a login reply read by Gson: a status number, a message, and the user_data array as a
 * list of User objects. A missing user_data key leaves the list null, so callers check it before
 * taking an element.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogInResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("user_data")
    @Expose
    private List<User> userData;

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

    /**
     *
     * @return
     * The userData
     */
    public List<User> getUserData() {
        return userData;
    }
}
