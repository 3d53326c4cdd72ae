package app.databinding;

import com.bravozo.R;

/**
 * Ids of the views that LandingActivity and LessonActivity find by hand. Each constant equals the
 * R.id value of the same name.
 */
public final class ViewIds {
    public static final int btnLoginLanding = R.id.btnLoginLanding;
    public static final int btnMenu = R.id.btnMenu;
    public static final int btnRegisterLanding = R.id.btnRegisterLanding;
    public static final int btnSong = R.id.btnSong;
    public static final int recyclerView = R.id.recyclerView;
    public static final int txvIntro = R.id.txvIntro;
    public static final int txvMessage = R.id.txvMessage;
    public static final int txvNoLesson = R.id.txvNoLesson;
    public static final int txvSongUrl = R.id.txvSongUrl;
}
