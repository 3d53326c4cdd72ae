/*
 * Checks what the app shows at start-up. The launcher screen named by the manifest shows only its
 * title, then hands over to the landing screen, or to the main screen once a user is saved in the
 * session. A second test checks that the landing screen's music is started and looping, and that
 * each of its three buttons opens its own screen and finishes the landing. Activities are built
 * through Robolectric, and waits go through AppTestSupport.
 */
package com.bravozo;

import static com.bravozo.AppTestSupport.await;
import static com.bravozo.AppTestSupport.click;
import static com.bravozo.AppTestSupport.nextStarted;
import static com.bravozo.AppTestSupport.shownText;
import static com.bravozo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.bravozo.view.activity.LandingActivity;
import com.bravozo.view.activity.LoginActivity;
import com.bravozo.view.activity.MainActivity;
import com.bravozo.view.activity.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.device.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Starts the launcher activity as Android does: the manifest's MAIN/LAUNCHER intent. */
    private static Activity launch() throws ClassNotFoundException {
        // The launcher class is taken from the launch intent, so the test follows whatever
        // activity the manifest declares.
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Prints the backend address and the launcher's visible texts to standard output for
        // reading alongside the test results.
        System.out.println("Backend stand-in at " + AppTestSupport.BACKEND.baseUrl() + "; "
                + launcher.getSimpleName() + " shows " + shownText(activity));
        return activity;
    }

    @Test
    public void launcherShowsTheTitleThenTheLandingOrMainScreen() throws Exception {
        Activity splash = launch();
        // shownText brackets each visible non-empty text, so this asserts the title is the only
        // text shown.
        assertEquals("[Phonics]", shownText(splash));
        // With no saved user, the splash finishes by itself and opens the landing screen.
        await(splash::isFinishing);
        assertEquals(LandingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // With a user saved in the session, a second launch is expected to open the main screen
        // instead.
        new SessionManager(splash).saveUser("Ann", "ann@example.com", "1");
        Activity again = launch();
        await(again::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void landingPlaysLoopingMusicAndItsButtonsOpenTheirScreens() {
        // Gives every data source a 1000 ms length and no preparation delay, so the shadow player
        // can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Map.of has no fixed iteration order, and each click finishes the landing screen, so
        // every button gets a fresh landing screen.
        Map<String, Class<?>> buttons = Map.of(
                "Start", MainActivity.class, "Sign up", SignUpActivity.class, "Log in", LoginActivity.class);
        for (Map.Entry<String, Class<?>> button : buttons.entrySet()) {
            LandingActivity landing = start(LandingActivity.class);
            // Reads the private field mediaPlayer by reflection, so renaming that field breaks
            // this test.
            MediaPlayer music = ReflectionHelpers.getField(landing, "mediaPlayer");
            assertTrue(music.isLooping());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());

            click(landing, button.getKey());
            assertEquals(button.getValue().getName(), nextStarted(landing).getComponent().getClassName());
            // Every button also finishes the landing screen.
            assertTrue(landing.isFinishing());
        }
    }
}
