/*
 * Wraps the notification array of a JSON reply as a list of Notification; the list is null when
 * the key is missing.
 */
package in.zennezo.middaymeal.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("notification")
    @Expose
    private List<Notification> notification;

    /**
     *
     * @return
     * The notification
     */
    public List<Notification> getNotification() {
        return notification;
    }
}
