/*
 * Shows the entry screen with three buttons that open the main, sign-up or login screen and then
 * close this one. A looping sound from a raw resource plays while the screen is in the foreground:
 * it is created on the first resume, paused in onPause, started again in onResume, and stopped and
 * released in onDestroy.
 */
package com.bravozo.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bravozo.R;

import java.util.HashMap;

public final class LandingActivity extends AppCompatActivity {

    /**
     * Stays null until the first onResume; MediaPlayer.create can also return null, in which case
     * no sound plays and each lifecycle hook skips the player.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created lazily on the first lookup and keyed by view id.
     */
    private HashMap<Integer, View> viewCache;

    private final void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Immersive full screen: hide status and navigation bars
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Returns the view for an id, calling findViewById once per id and serving later calls from
     * the map. A null result is stored too, but because get then returns null again, the next call
     * repeats the lookup.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        hideSystemUi();
        super.onCreate(bundle);
        setContentView(R.layout.activity_landing);
        ((Button) findCachedView(R.id.btnMenu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(LandingActivity.this, MainActivity.class);
                startActivity(intent);
                // Calling finish after starting the next screen removes this one from the back
                // stack, so pressing back there does not return here.
                finish();
            }
        });
        ((Button) findCachedView(R.id.btnRegisterLanding)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(LandingActivity.this, SignUpActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ((Button) findCachedView(R.id.btnLoginLanding)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(LandingActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // The player is stopped before release so that its native resources are freed after
            // playback has ended.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Pausing keeps the playback position, so the start call in onResume continues from
            // the same point.
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A player is created only when none exists, so resuming after a pause reuses the same
        // looping player instead of making a new one.
        if (this.mediaPlayer == null) {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.teacher);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
