package com.bravozo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.device.SessionManager;
import backend.BackendStandIn;

import com.bravozo.view.activity.LoginActivity;
import com.bravozo.view.activity.SignUpActivity;

/**
 * Starts the stand-in backend once on loopback and points the app's Retrofit at it, then helps the
 * tests drive screens as a user would.
 */
public final class AppTestSupport {

    public static BackendStandIn BACKEND = BackendStandIn.start(0);

    static {
        System.setProperty("app.baseUrl", BACKEND.baseUrl());
    }

    private AppTestSupport() {
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until the condition holds, while answers
     * arrive from the backend.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idleFor(10);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void setDeviceId(String deviceId) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, deviceId);
    }

    public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    /** The intent of the activity started last (by any screen) since the previous call, or null. */
    public static Intent nextStarted(Activity activity) {
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the first view showing the given text that, or whose parent, takes clicks. */
    public static void click(Activity activity, String text) {
        View view = findClickable(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("nothing clickable shows " + text);
        }
        view.performClick();
    }

    private static View findClickable(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findClickable(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views and buttons, in layout order. */
    public static String shownText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).length() > 0) {
            text.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    /** Fills the sign-up form for the username and presses its button. */
    public static SignUpActivity signUp(String username, String password, String repeatPassword) {
        SignUpActivity activity = start(SignUpActivity.class);
        type(activity, R.id.edtUserName, username);
        type(activity, R.id.edtEmail, username + "@example.com");
        type(activity, R.id.edtPassword, password);
        type(activity, R.id.edtRepeatPassword, repeatPassword);
        type(activity, R.id.edtCountryCode, "+44");
        type(activity, R.id.edtMobileNo, "7700900123");
        type(activity, R.id.edtCustomerName, "Pat Parent");
        type(activity, R.id.edtChildName, "Sam");
        type(activity, R.id.edtAddress, "1 High Street");
        type(activity, R.id.edtCity, "York");
        type(activity, R.id.edtState, "Yorkshire");
        type(activity, R.id.edtCountry, "United Kingdom");
        click(activity, "Create account");
        return activity;
    }

    /** Fills the login form and presses its button. */
    public static LoginActivity logIn(String username, String password) {
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.edtUsername, username);
        type(activity, R.id.edtPassword, password);
        click(activity, "Log in");
        return activity;
    }

    /** Signs up and logs in through the screens on the current device id; returns the user id. */
    public static String signedIn(String username) {
        SignUpActivity signUp = signUp(username, "secret1", "secret1");
        await(signUp::isFinishing);
        LoginActivity login = logIn(username, "secret1");
        await(login::isFinishing);
        nextStarted(login);
        return new SessionManager(login).getUserDetails().get("userId");
    }

    /** The alert dialog that shows now, once one does (not a loading dialog). */
    public static AlertDialog shownAlert() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the alert that shows now. */
    public static void pressAlertButton(int which) {
        shownAlert().getButton(which).performClick();
        idleFor(10);
    }

    /** The message of the alert that shows now, which is then closed. */
    public static String alertMessage() {
        AlertDialog alert = shownAlert();
        alert.dismiss();
        return String.valueOf(shadowOf(alert).getMessage());
    }
}
