/*
 * Drives the sign-up, login, lost-password and change-password screens under Robolectric against
 * the backend that AppTestSupport starts, checking which screen opens next, which alert message
 * shows and what the session keeps. The backend lives in a static field shared by every test in
 * the run, so each test uses its own usernames, and a name signed up twice is refused. The device
 * id is what the login flow compares: switching it mid-test makes an account look in use on
 * another device. Form filling, clicking by visible text and waiting on the main looper for
 * backend answers all go through AppTestSupport.
 */
package com.bravozo;

import static com.bravozo.AppTestSupport.alertMessage;
import static com.bravozo.AppTestSupport.await;
import static com.bravozo.AppTestSupport.click;
import static com.bravozo.AppTestSupport.logIn;
import static com.bravozo.AppTestSupport.nextStarted;
import static com.bravozo.AppTestSupport.setDeviceId;
import static com.bravozo.AppTestSupport.pressAlertButton;
import static com.bravozo.AppTestSupport.signUp;
import static com.bravozo.AppTestSupport.signedIn;
import static com.bravozo.AppTestSupport.start;
import static com.bravozo.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.bravozo.view.activity.ChangePasswordActivity;
import com.bravozo.view.activity.ForgetPasswordActivity;
import com.bravozo.view.activity.LoginActivity;
import com.bravozo.view.activity.MainActivity;
import com.bravozo.view.activity.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.device.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Puts every test back on the first device id, since one test below switches to device-b
     * partway through.
     */
    @Before
    public void onFirstDevice() {
        setDeviceId("device-a");
    }

    /**
     * Waits for the screen to finish, then reads the last activity it started; nextStarted drains
     * the queue, so a second call returns null.
     */
    private static void assertOpened(Class<?> expected, Activity from) {
        await(from::isFinishing);
        assertEquals(expected.getName(), nextStarted(from).getComponent().getClassName());
    }

    @Test
    public void signUpThenLogInKeepsTheUserAndOpensTheMainScreen() {
        // A successful sign-up finishes the form and opens the login screen.
        assertOpened(LoginActivity.class, signUp("ann", "secret1", "secret1"));
        LoginActivity login = logIn("ann", "secret1");
        assertOpened(MainActivity.class, login);
        // The name key holds the customer name that signUp types, not the username, and the email
        // is the username plus the domain signUp appends.
        SessionManager session = new SessionManager(login);
        assertTrue(session.isLoggedIn());
        Map<String, String> user = session.getUserDetails();
        assertEquals("Pat Parent", user.get(session.getNameKey()));
        assertEquals("ann@example.com", user.get(session.getEmailKey()));
    }

    @Test
    public void signUpRefusesEmptyFieldsBadEmailsOtherRepeatsAndTakenNames() {
        // An empty username is refused with the form left open.
        assertEquals("Please fill in every field.", refusal(signUp("", "secret1", "secret1")));
        assertEquals("The two passwords do not match.", refusal(signUp("bob", "secret1", "secret2")));
        // The address that signUp filled from the username is replaced with one that has no @
        // sign, and the button is pressed again.
        SignUpActivity badEmail = signUp("bob", "secret1", "secret1");
        type(badEmail, R.id.edtEmail, "bob.example.com");
        click(badEmail, "Create account");
        assertEquals("Please enter a valid email address.", refusal(badEmail));

        // Signing up the same username a second time gets the generic error, and the form stays
        // open.
        assertOpened(LoginActivity.class, signUp("carl", "secret1", "secret1"));
        SignUpActivity again = signUp("carl", "secret1", "secret1");
        assertEquals("Something went wrong. Please try again.", alertMessage());
        assertFalse(again.isFinishing());
    }

    /**
     * Checks that the screen is still open, then returns the alert's message; alertMessage
     * dismisses that alert, so the next shownAlert waits for a new one.
     */
    private static String refusal(Activity shownOn) {
        assertFalse(shownOn.isFinishing());
        return alertMessage();
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPassword() {
        // A username of only a space counts as empty.
        assertEquals("Please enter the username.", refusal(logIn(" ", "secret1")));
        assertEquals("Please enter the password.", refusal(logIn("dora", "")));
        // Registers the account with secret1, so the login below is a wrong password on an
        // existing account.
        signedIn("dora");
        LoginActivity wrong = logIn("dora", "secret2");
        assertEquals("Something went wrong. Please try again.", alertMessage());
        assertFalse(wrong.isFinishing());
        // A failed login starts no screen.
        assertNull(nextStarted(wrong));
    }

    @Test
    public void anAccountInUseElsewhereMovesToThisDeviceWhenTheUserSaysYes() {
        // The account is signed in on device-a, then tried from device-b, which brings up the
        // question; alertMessage dismisses it, which counts as no and leaves the login open.
        signedIn("eve");
        setDeviceId("device-b");
        LoginActivity declined = logIn("eve", "secret1");
        assertEquals("This account is in use on another device. Log in on this device instead?", alertMessage());
        assertFalse(declined.isFinishing());

        LoginActivity accepted = logIn("eve", "secret1");
        // The positive button moves the account here, and the login then opens the main screen.
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertOpened(MainActivity.class, accepted);
        assertTrue(new SessionManager(accepted).isLoggedIn());
        // the account is on this device now: no question asked
        assertOpened(MainActivity.class, logIn("eve", "secret1"));
    }

    /**
     * Only an email that belongs to a registered account is accepted: an unknown address gets the
     * generic error, a known one finishes the form and shows the toast.
     */
    @Test
    public void lostPasswordIsSentForAKnownAccountOnly() {
        assertOpened(LoginActivity.class, signUp("fay", "secret1", "secret1"));
        ForgetPasswordActivity unknown = start(ForgetPasswordActivity.class);
        type(unknown, R.id.edtEmail, "nobody@example.com");
        click(unknown, "Send");
        assertEquals("Something went wrong. Please try again.", alertMessage());

        ForgetPasswordActivity known = start(ForgetPasswordActivity.class);
        type(known, R.id.edtEmail, "fay@example.com");
        click(known, "Send");
        await(known::isFinishing);
        assertEquals("Password sent to mail successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A repeat that differs from the new password is refused while the screen stays open; once the
     * repeat matches, the change succeeds.
     */
    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        signedIn("gus");
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        type(change, R.id.edtOldPassword, "secret1");
        type(change, R.id.edtNewPassword, "secret2");
        type(change, R.id.edtRepeatPassword, "secret3");
        click(change, "Save");
        assertEquals("The two passwords do not match.", refusal(change));
        type(change, R.id.edtRepeatPassword, "secret2");
        click(change, "Save");
        await(change::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // The old password now fails and only the new one opens the main screen.
        logIn("gus", "secret1");
        assertEquals("Something went wrong. Please try again.", alertMessage());
        assertOpened(MainActivity.class, logIn("gus", "secret2"));
    }
}
