/*
 * Shows the chapters of one lesson, chosen by the "pos" extra, and for lesson "1" also offers a
 * song video. onCreate builds the views, loader and view model first, then loadLesson shows the
 * loader and sends a LessonRequest made from pos, the stored user id and the device id.
 * observeLesson waits for the lesson LiveData, dismisses the loader and, 500 ms later, either
 * fills the RecyclerView through populateChapters or shows the no-lesson state with a dialog. The
 * pos field set in loadLesson drives both the layout choices and how populateChapters inserts day
 * header rows, while videoUrl is shared between the song observer and the song button.
 */
package com.bravozo.view.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.R;
import com.bravozo.model.Chapterlist;
import com.bravozo.model.GetAlphaletSongsModel;
import com.bravozo.model.LessinChapterModel;
import com.bravozo.model.LessonPojo;
import com.bravozo.model.LessonRequest;
import com.bravozo.viewmodel.LessonViewModel;

import app.databinding2.ActivityLessonBindingBase;
import app.device.DeviceUtils;
import app.device.SessionManager;
import app.ui.adapter.LessonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LessonActivity extends AppCompatActivity {

    private LessonViewModel viewModel;
    /**
     * Built when the activity is constructed; it supplies the loading dialog in setupViews and the
     * device id sent with the lesson request.
     */
    private final DeviceUtils helper = new DeviceUtils(this);
    private ActivityLessonBindingBase binding;
    /**
     * pos is assigned only in loadLesson, so populateChapters relies on loadLesson having run.
     * videoUrl starts empty, so the song button shows a toast until the songs observer stores a
     * media name.
     */
    private String pos, videoUrl = "";
    private SessionManager session;
    private ProgressDialog progressDialog;
    /**
     * Holds the user details read from SessionManager; the user id for the lesson request is
     * looked up in it.
     */
    private HashMap<String, String> sessionMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupViews must come before loadLesson, because loadLesson uses the binding, the loader
        // and the view model that setupViews creates. Without them the null checks there would
        // skip the request.
        super.onCreate(savedInstanceState);
        setupViews();
        loadLesson();
        setupRecyclerView();
        observeLesson();
    }

    /**
     * initialize views
     */
    private void setupViews() {
        // Inflates the layout and makes it the content view. Setting the lifecycle owner lets
        // LiveData-bound expressions in the layout refresh with this screen.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson);
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }

        ActionBar actionBar = getSupportActionBar();
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The same dialog is shown by loadLesson and dismissed by the lesson observer.
        progressDialog = helper.createLoadingDialog();

        ((CardView) findViewCached(R.id.btnSong)).setOnClickListener(view -> {
            // Playback starts only once a non-empty URL has been stored by observeSongs; until
            // then the click only shows a toast.
            if (getVideoUrl().length() > 0) {
                LessonActivity.this.playVideo(LessonActivity.this.getVideoUrl());
            } else {
                Toast.makeText(LessonActivity.this.getApplicationContext(),
                        "Video Link is not available", Toast.LENGTH_LONG).show();
            }
        });
        // The provider scopes the view model to this activity, so it survives configuration
        // changes; it must exist before loadLesson calls fetchLesson.
        viewModel = ViewModelProviders.of(this).get(LessonViewModel.class);
        Typeface typeface = new DeviceUtils(this).getAppFont();
        ((TextView) findViewCached(R.id.txvIntro)).setTypeface(typeface);
        ((TextView) findViewCached(R.id.txvMessage)).setTypeface(typeface);
        ((TextView) findViewCached(R.id.txvNoLesson)).setTypeface(typeface);
        ((TextView) findViewCached(R.id.txvSongUrl)).setTypeface(typeface);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled here; every other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * observe song data and keep its video url
     */
    private void observeSongs() {
        // Registered only from loadLesson for pos "1", after fetchSongs has been requested.
        if (viewModel != null) {
            LiveData<GetAlphaletSongsModel> getSongsData = viewModel.getSongsData();
            if (getSongsData != null) {
                getSongsData.observe(this, new Observer<GetAlphaletSongsModel>() {
                    @Override
                    public void onChanged(GetAlphaletSongsModel getAlphaletSongsModel) {
                        if (getAlphaletSongsModel != null) {

                            // A null or empty chapter name leaves the label's current text
                            // unchanged.
                            if (getAlphaletSongsModel.getChapterName() != null &&
                                    getAlphaletSongsModel.getChapterName().length() > 0) {
                                ((TextView) findViewCached(R.id.txvSongUrl)).setText(getAlphaletSongsModel.getChapterName());

                            }
                            // A null or empty media name keeps whatever URL was stored before, so
                            // the song button keeps its last working link.
                            if (getAlphaletSongsModel.getMedianame() != null &&
                                    getAlphaletSongsModel.getMedianame().length() > 0) {

                                setVideoUrl("");
                                setVideoUrl(getAlphaletSongsModel.getMedianame());
                            }
                        }

                    }
                });
            }
        }
    }

    /**
     * observe lesson data
     */
    private void observeLesson() {
        if (viewModel != null) {
            LiveData<LessonPojo> lessonData = viewModel.getLessonData();
            if (lessonData != null) {
                lessonData.observe(this, new Observer<LessonPojo>() {
                    @Override
                    public void onChanged(LessonPojo lesson) {
                        //get loader is showing or not and dismiss it
                        if (getProgressDialog() != null) {
                            if (getProgressDialog().isShowing()) {
                                System.out.println("@@ dialog dismiss");
                                getProgressDialog().dismiss();
                            }
                        }
                        // Rows and dialogs appear 500 ms after the loader closes, unless the
                        // screen is closing by then. The Handler posts to the looper of the
                        // thread it is built on, which is the thread LiveData delivers on.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                //show lesson chapters
                                if (lesson != null) {
                                    // A null or empty chapter list swaps the lesson list for the
                                    // no-lesson text and opens the one-user dialog. A null lesson
                                    // instead opens an error dialog that closes the screen.
                                    if (lesson.getChapterlist() != null &&
                                            !lesson.getChapterlist().isEmpty()) {
                                        // Every row gets the same paid value and flag from the
                                        // lesson, apart from some trailing header rows for pos
                                        // "3".
                                        populateChapters(lesson.getChapterlist(),
                                                lesson.getPaid(), lesson.getFlag());
                                        //set lessonlayout as visible
                                        if (getBinding() != null && getBinding().lessonLayout != null) {
                                            getBinding().lessonLayout.setVisibility(View.VISIBLE);
                                        }
                                        //hide no-lesson text
                                        if (getBinding() != null && getBinding().noLessonView != null) {
                                            getBinding().noLessonView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        //hide lessonlayout
                                        if (getBinding() != null && getBinding().lessonLayout != null) {
                                            getBinding().lessonLayout.setVisibility(View.GONE);
                                        }
                                        //set no-lesson text as visible
                                        if (getBinding() != null && getBinding().noLessonView != null) {
                                            getBinding().noLessonView.setVisibility(View.VISIBLE);
                                        }
                                        // Opens a dialog that cannot be cancelled; its OK button
                                        // logs the user out and closes the screen.
                                        showOneUserDialog();
                                    }


                                } else {
                                    // Cannot be cancelled, so the user can only leave through OK,
                                    // which finishes the activity.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LessonActivity.this);
                                    builder.setTitle("Oops...")
                                            .setMessage(getString(R.string.error_message))
                                            .setCancelable(false).setPositiveButton("OK",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface,
                                                                    int i) {
                                                    finish();
                                                }
                                            });

                                    AlertDialog alert11 = builder.create();
                                    alert11.show();
                                }
                            }
                        }, 500);

                    }
                });
            }
        }
    }


    /**
     * play video
     * link to player
     */
    private void playVideo(String url) {
        Log.i("@@ ", " song playVideo url::" + url);
        Intent intent = new Intent(LessonActivity.this, VideoActivity.class);
        // The URL is handed to the player screen under the "url" key.
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * populate lesson chapters
     */
    private void populateChapters(List<Chapterlist> list, boolean isPaid, int flag) {
        // Builds the adapter rows from the chapters. For pos "1" and "2" each chapter gives
        // exactly one row. For other pos values a header row, made of empty text fields plus a day
        // label, goes before every chapter whose index is a nonzero multiple of 3. Extra trailing
        // headers go after the last chapter only when its index is not a multiple of 3. Example
        // for pos "4" with 8 chapters: 0, 1, 2, then a day4 header and chapter 3, then 4, 5, then
        // a day8 header and chapter 6, then chapter 7 followed by a trailing day8 header.
        ArrayList<LessinChapterModel> lessinChapterModels = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (pos.equals("1") || pos.equals("2")) {
                lessinChapterModels.add(new LessinChapterModel(list.get(i).getChapterName(),
                        list.get(i).getWeek(), list.get(i).getMedianame(), "", isPaid,
                        flag));

            } else if (i % 3 == 0 && i != 0) {
                // Indexes with no matching case, such as 15, or 9 for pos "4", still get a header
                // row, but with an empty label.
                String receiverWeek = "";
                if (pos.equals("3")) {
                    if (i == 3) {
                        receiverWeek = getString(R.string.day7);
                    } else if (i == 6) {
                        receiverWeek = getString(R.string.day14);
                    } else if (i == 9) {
                        receiverWeek = getString(R.string.day21);
                    } else if (i == 12) {
                        receiverWeek = getString(R.string.day26);
                    }
                } else if (pos.equals("4")) {
                    if (i == 3) {
                        receiverWeek = getString(R.string.day4);
                    } else if (i == 6) {
                        receiverWeek = getString(R.string.day8);
                    }
                } else {
                    if (i == 3) {
                        receiverWeek = getString(R.string.day4);
                    } else if (i == 6) {
                        receiverWeek = getString(R.string.day8);
                    } else if (i == 9) {
                        receiverWeek = getString(R.string.day12);
                    } else if (i == 12) {
                        receiverWeek = getString(R.string.day15);
                    }
                }

                lessinChapterModels.add(new LessinChapterModel("",
                        "", "", receiverWeek, isPaid, flag));

                lessinChapterModels.add(new LessinChapterModel(list.get(i).getChapterName(),
                        list.get(i).getWeek(), list.get(i).getMedianame(), "", isPaid,
                        flag));

            } else {
                lessinChapterModels.add(new LessinChapterModel(list.get(i).getChapterName(),
                        list.get(i).getWeek(), list.get(i).getMedianame(), "", isPaid,
                        flag));

                // Reached only for the last chapter and only in this branch. With 4 chapters under
                // pos "3", the last index 3 takes the header branch above instead, so no trailing
                // rows are added.
                if (list.size() == i + 1) {
                    String receiverWeek = "";
                    // For pos "3" three trailing headers are added: day26, day27_6 and day28_6.
                    // The first two take their paid value from the last chapter, and the third
                    // uses the lesson's value.
                    if (pos.equals("3")) {
                        receiverWeek = getString(R.string.day26);

                        lessinChapterModels.add(new LessinChapterModel("",
                                "", "", receiverWeek, list.get(i).
                                getPaid(), flag));
                        receiverWeek = getString(R.string.day27_6);

                        lessinChapterModels.add(new LessinChapterModel("",
                                "", "", receiverWeek, list.get(i).
                                getPaid(), flag));

                        receiverWeek = getString(R.string.day28_6);

                    } else if (pos.equals("4")) {
                        receiverWeek = getString(R.string.day8);

                    } else if (pos.equals("5")) {
                        receiverWeek = getString(R.string.day15);
                    }

                    // For a pos value outside "3", "4" and "5" this trailing header has an empty
                    // label.
                    lessinChapterModels.add(new LessinChapterModel("",
                            "", "", receiverWeek, isPaid, flag));
                }


            }
        }
        ((RecyclerView) findViewCached(R.id.recyclerView)).setAdapter(
                new LessonAdapter(this, lessinChapterModels));
    }




    /**
     * request lesson data
     */
    private void loadLesson() {
        // The loader is shown only if it is not already open; the lesson observer is what closes
        // it.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // pos selects the lesson on the server and controls the intro section, the song button and
        // how rows are grouped.
        pos = bundle.getString("pos");
        // The intro section is hidden for lessons "2" and "4" and shown for every other pos.
        if ("2".equals(pos) || "4".equals(pos)) {
            if (binding != null && binding.introLayout != null) {
                binding.introLayout.setVisibility(View.GONE);
            }
        } else {
            if (binding != null && binding.introLayout != null) {
                binding.introLayout.setVisibility(View.VISIBLE);
            }
        }
        session = new SessionManager(this);
        sessionMap = session != null ? session.getUserDetails() : null;
        // userID stays null if there are no user details or if the user-id key is absent; the
        // request is still sent in that case.
        String userID = sessionMap != null ? sessionMap.get(session != null ? session.getUserIdKey() : null) : null;
        LessonRequest lessonRequest = new LessonRequest(pos, userID,
                helper.getAndroidId());
        Log.i("@@ ", " lessonRequest:: " + lessonRequest.toString());
        if (viewModel != null) {
            viewModel.fetchLesson(lessonRequest);
        }
        // The song button and the songs request exist only for lesson "1"; every other lesson
        // hides the button.
        if ("1".equals(pos)) {
            ((CardView) findViewCached(R.id.btnSong)).setVisibility(View.VISIBLE);
            if (viewModel != null) {
                viewModel.fetchSongs();
            }
            observeSongs();
        } else {
            ((CardView) findViewCached(R.id.btnSong)).setVisibility(View.GONE);
        }

    }

    /**
     * setup recyclerview
     */
    private void setupRecyclerView() {
        // Sets a vertical list with default animations. The adapter itself is attached later by
        // populateChapters, after the lesson arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * view cache
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Looks up each view id once with findViewById and reuses the result on later calls. A null
     * result is stored too, but reading it back gives null again, so the lookup is repeated. This
     * only holds while the content view is not replaced after setupViews.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public ActivityLessonBindingBase getBinding() {
        return binding;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String str) {
        videoUrl = str;
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public SessionManager getSession() {
        return session;
    }

    /**
     * OK clears the session through logout before finishing, so the next launch starts signed out.
     */
    public void showOneUserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Oops...")
                .setMessage("Only One user can use this app")
                .setCancelable(false).setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        session.logout();
                        finish();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

}
