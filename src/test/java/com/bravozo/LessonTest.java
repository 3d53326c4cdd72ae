/*
 * Exercises the lesson flow. A category tile on the main screen opens a lesson list that the
 * backend fills, and a lesson plays in the video screen. An unpaid account gets a paywall alert
 * and a login fragment, while an account used from another device, or a category with no lessons,
 * gets a dialog whose OK logs out. Further tests cover the error shown when the backend is down,
 * and the drawer entries of the main screen. Rows arrive asynchronously, so each test waits on the
 * main looper for them before clicking by visible text, and a test that stops the shared backend
 * must put a running one back.
 */
package com.bravozo;

import static com.bravozo.AppTestSupport.alertMessage;
import static com.bravozo.AppTestSupport.await;
import static com.bravozo.AppTestSupport.click;
import static com.bravozo.AppTestSupport.idleFor;
import static com.bravozo.AppTestSupport.nextStarted;
import static com.bravozo.AppTestSupport.pressAlertButton;
import static com.bravozo.AppTestSupport.setDeviceId;
import static com.bravozo.AppTestSupport.shownAlert;
import static com.bravozo.AppTestSupport.shownText;
import static com.bravozo.AppTestSupport.signedIn;
import static com.bravozo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.view.activity.ChangePasswordActivity;
import com.bravozo.view.activity.LessonActivity;
import com.bravozo.view.activity.LoginActivity;
import com.bravozo.view.activity.MainActivity;
import com.bravozo.view.activity.PaymentActivity;
import com.bravozo.view.activity.SignUpActivity;
import com.bravozo.view.activity.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.atomic.AtomicInteger;

import app.device.SessionManager;
import app.ui.fragment.LoginFragment;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    /**
     * Prefix that every expected video address starts with.
     */
    private static final String MEDIA = "https://media.app-backend.example/";

    @Before
    public void onFirstDevice() {
        setDeviceId("device-a");
    }

    /** Taps a category tile of the main screen and opens the lesson list it asks for. */
    private static LessonActivity openCategory(int category) {
        // The tile label is Level plus the number; the intent must carry that number as the string
        // extra pos, and the list is started from this same intent.
        MainActivity main = start(MainActivity.class);
        click(main, "Level " + category);
        Intent intent = nextStarted(main);
        assertEquals(LessonActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(category), intent.getStringExtra("pos"));
        return start(LessonActivity.class, intent);
    }

    private static RecyclerView shownRows(LessonActivity lessons) {
        RecyclerView rows = lessons.findViewById(R.id.recyclerView);
        // Waits until the backend's answer has set an adapter and at least one row is laid out,
        // since only laid-out rows can be clicked or read.
        await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        return rows;
    }

    /**
     * A lesson plays by starting the video screen with its address in the url extra.
     */
    private static String playedUrl(Activity from) {
        Intent intent = nextStarted(from);
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    /**
     * A logout finishes the screen, opens login and leaves the session logged out.
     */
    private static void assertLoggedOutTo(Activity from) {
        assertTrue(from.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(from).getComponent().getClassName());
        assertFalse(new SessionManager(from).isLoggedIn());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aCategoryListsItsLessonsWithTheDayLabelsOfItsKind() {
        signedIn("hal");
        LessonActivity lessons = openCategory(3);
        RecyclerView rows = shownRows(lessons);
        // 14 chapters, a label before chapters 4, 7, 10 and 13, three closing labels
        assertEquals(21, rows.getAdapter().getItemCount());
        // The assertion message is the whole shown text, so a failure prints what was visible.
        assertTrue(shownText(lessons), shownText(lessons).contains(
                "[Long vowels 2][Long vowels 3][Week 1][Day 7][Long vowels 4][Week 2]"));
        // The song button is hidden here and shown only for category 1.
        assertEquals(View.GONE, lessons.findViewById(R.id.btnSong).getVisibility());

        // Pairs of category and expected row count, for example category 4 with 11 rows.
        int[][] rowsOfCategory = {{2, 5}, {4, 11}, {5, 19}};
        for (int[] expected : rowsOfCategory) {
            assertEquals(expected[1], shownRows(openCategory(expected[0])).getAdapter().getItemCount());
        }
    }

    @Test
    public void theFirstLessonPlaysAndOthersAreLockedUntilTheAccountIsPaid() {
        signedIn("ivy");
        LessonActivity lessons = openCategory(2);
        shownRows(lessons);
        // The first lesson is free: its address goes to the video screen, which plays it, and the
        // home menu item closes the player.
        click(lessons, "Short vowels 1");
        String url = playedUrl(lessons);
        assertEquals(MEDIA + "tutorial2/short-vowels-1.mp4", url);
        VideoActivity player = start(VideoActivity.class, new Intent(lessons, VideoActivity.class).putExtra("url", url));
        // The VideoView is found as the first child of the content root, not by id.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        shadowOf(player).clickMenuItem(android.R.id.home);
        assertTrue(player.isFinishing());

        // Without a paid account, the second lesson adds a LoginFragment under tag my_fragment and
        // shows the paywall alert without starting a video; executePendingTransactions makes the
        // fragment findable at once.
        click(lessons, "Short vowels 2");
        lessons.getFragmentManager().executePendingTransactions();
        assertTrue(lessons.getFragmentManager().findFragmentByTag("my_fragment") instanceof LoginFragment);
        assertEquals("This lesson needs a paid account.", alertMessage());
        assertNull(nextStarted(lessons));

        // After the backend marks the account paid, a fresh list lets the second lesson play.
        AppTestSupport.BACKEND.markPaid("ivy");
        LessonActivity paid = openCategory(2);
        shownRows(paid);
        click(paid, "Short vowels 2");
        assertEquals(MEDIA + "tutorial2/short-vowels-2.mp4", playedUrl(paid));
    }

    @Test
    public void anotherDevicesFlagOrNoLessonsShowTheOneUserDialogWhoseOkLogsOut() {
        // Signed in on device-a and used from device-b, the first lesson brings up the one-user
        // alert, and OK logs out.
        signedIn("jay");
        setDeviceId("device-b");
        LessonActivity elsewhere = openCategory(2);
        shownRows(elsewhere);
        click(elsewhere, "Short vowels 1");
        assertEquals("Only One user can use this app", String.valueOf(shadowOf(shownAlert()).getMessage()));
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOutTo(elsewhere);

        // logged out, the backend has no lessons for this user
        LessonActivity none = openCategory(4);
        // The no-lesson text shows, the lesson layout is hidden, and the same dialog logs out on
        // OK.
        await(() -> none.findViewById(R.id.txvNoLesson).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.lay_Lesson).getVisibility());
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOutTo(none);

        // left before the answer's 500 ms delay ends: no dialog on the closed screen
        LessonActivity left = openCategory(4);
        // The closed loading dialog means the answer has arrived; the screen then finishes and the
        // looper runs 600 ms, past the delay, so a dialog could not still be pending.
        await(() -> !left.getProgressDialog().isShowing());
        left.finish();
        idleFor(600);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theFirstCategoryShowsItsSongWhoseButtonPlaysIt() {
        // Only category 1 shows the song button; the song entry appears once loaded and plays like
        // a lesson.
        signedIn("kim");
        LessonActivity lessons = openCategory(1);
        shownRows(lessons);
        assertEquals(View.VISIBLE, lessons.findViewById(R.id.btnSong).getVisibility());
        await(() -> shownText(lessons).contains("[Alphabet song]"));
        click(lessons, "Alphabet song");
        assertEquals(MEDIA + "tutorial1/alphabet-song.mp4", playedUrl(lessons));
    }

    @Test
    public void noAnswerShowsAnErrorThatClosesTheLessons() {
        signedIn("max");
        // Restarting on the same port keeps the base address the app was given valid, and the
        // finally block restores the shared backend even when an assertion fails, because later
        // tests use it.
        int port = AppTestSupport.BACKEND.port();
        AppTestSupport.BACKEND.stop();
        try {
            LessonActivity lessons = openCategory(2);
            // With nothing listening, the list shows the generic error, and OK closes it.
            assertEquals("Something went wrong. Please try again.", String.valueOf(shadowOf(shownAlert()).getMessage()));
            pressAlertButton(DialogInterface.BUTTON_POSITIVE);
            assertTrue(lessons.isFinishing());
        } finally {
            AppTestSupport.BACKEND = BackendStandIn.start(port);
        }
    }

    @Test
    public void theToolbarOpensTheDrawerWhoseEntriesDoWhatTheySay() {
        signedIn("lee");
        MainActivity main = start(MainActivity.class);
        // Robolectric draws no frames, so the drawer's slide never ends: the toolbar's button must
        // start it
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.nav_view).getParent();
        // Holds the drawer's latest state; STATE_SETTLING shows the toolbar's button started
        // opening it.
        AtomicInteger drawerState = new AtomicInteger(DrawerLayout.STATE_IDLE);
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState.set(newState);
            }
        });
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation button is the toolbar's ImageButton child, and every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState.get());

        // Drawer entries are clicked by their text even though the drawer never finishes opening.
        click(main, "Change Password");
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, "Payment");
        Intent payment = nextStarted(main);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The payment screen shows its action bar, and its Sign up button opens sign-up.
        PaymentActivity pay = start(PaymentActivity.class, payment);
        assertTrue(pay.getSupportActionBar().isShowing());
        click(pay, "Sign up");
        assertEquals(SignUpActivity.class.getName(), nextStarted(pay).getComponent().getClassName());

        // Logout first asks for confirmation; the positive button logs out to the login screen.
        click(main, "Logout");
        assertEquals("Want to Logout", String.valueOf(shadowOf(shownAlert()).getMessage()));
        pressAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOutTo(main);
    }
}
