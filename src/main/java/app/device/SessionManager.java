/*
 * Keeps a logged-in user's name, email and id in a private preferences file, reads them back as a
 * map, and on logout wipes the file and opens the login screen. The constructor opens the
 * preferences and one editor that the write methods share. With a null context both stay null, so
 * writes and logout do nothing and reads give an empty map or null.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bravozo.view.activity.LoginActivity;

import java.util.HashMap;
import java.util.Objects;

public final class SessionManager {

    private int mode = Context.MODE_PRIVATE;
    private final String prefsName = "Phonics";
    private final String isLoggedInKey = "IsLoggedIn";
    private final String nameKey = "name";
    private final String emailKey = "email";
    private final String userIdKey = "userId";

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private Context context;

    public SessionManager(Context context) {
        this.context = context;
        prefs = context != null ? context.getSharedPreferences(prefsName, mode) : null;
        editor = prefs != null ? prefs.edit() : null;
    }

    public final void saveUser(String name, String email, String userId) {
        if (editor != null) {
            editor.putBoolean(isLoggedInKey, true);
            editor.putString(nameKey, name);
            editor.putString(emailKey, email);
            editor.putString(userIdKey, userId);
            // commit writes synchronously, so the values are stored before saveUser returns.
            editor.commit();
        }
    }

    public final String getEmailKey() {
        return emailKey;
    }

    public final String getNameKey() {
        return nameKey;
    }

    public final String getUserIdKey() {
        return userIdKey;
    }

    public final HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        try {
            // A missing value stops filling the map at that entry
            user.put(nameKey, Objects.requireNonNull(prefs != null ? prefs.getString(nameKey, null) : null));
            // Entries go in the order name, email, userId, so a missing email leaves a map holding
            // only the name.
            user.put(emailKey, Objects.requireNonNull(prefs != null ? prefs.getString(emailKey, null) : null));
            user.put(userIdKey, Objects.requireNonNull(prefs != null ? prefs.getString(userIdKey, null) : null));

        } catch (Exception e) {
        }
        return user;
    }

    public final Boolean isLoggedIn() {
        // Null when no context was given, and false when the flag was never saved.
        return prefs != null ? prefs.getBoolean(isLoggedInKey, false) : null;
    }

    public final void logout() {
        if (editor != null) {
            // clear removes every key in this preferences file, not just the four written by
            // saveUser.
            editor.clear();
            editor.commit();
        }
        if (context != null) {
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK finishes the
            // activities already in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
