/*
 * Stores the logged-in User in the app's default SharedPreferences as a Gson JSON string under one
 * key, and reads it back. setUser serializes it and commits synchronously; getUser deserializes
 * it, so it returns null until setUser has been called.
 */
package in.zennezo.middaymeal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.zennezo.middaymeal.Api.User;

public class Session {

    private SharedPreferences prefs;

    private final String UserKey = "User";

    public Session(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setUser(User user) {
        prefs.edit().putString(UserKey, SerilizeObject(user)).commit();
    }

    public User getUser() {
        return DeserilizeObject(prefs.getString(UserKey, null), User.class);
    }

    /**
     * A serialization error is printed and yields null, which setUser then passes to putString.
     */
    private String SerilizeObject(Object object) {
        Gson gson;
        String jsonObject = null;
        try {
            gson = new Gson();
            jsonObject = gson.toJson(object);
        }
        catch (Exception exe) {
            System.out.println(exe);
        }
        return jsonObject;
    }

    /**
     * A parse failure is printed and returns null, the same result as having no stored user.
     */
    private <U> U DeserilizeObject(String jsonObject, Class<U> classOfT){
        Gson gson;

        U u = null;
        try {
            gson = new GsonBuilder().create();
            u = gson.fromJson(jsonObject, classOfT);
        }
        catch (Exception exe) {
            System.out.println(exe);
        }
        return u;
    }
}
