/*
 * Two LiveData results, lessons and songs, each filled by handing it to an AuthRepository call;
 * screens observe the getters.
 */
package com.bravozo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravozo.model.GetAlphaletSongsModel;
import com.bravozo.model.LessonPojo;
import com.bravozo.model.LessonRequest;

import app.network.AuthRepository;

/**
 * Lessons and songs of LessonActivity, fetched through AuthRepository.
 */
public final class LessonViewModel extends ViewModel {

    /**
     * Its own AuthRepository, separate from the one in AuthViewModel.
     */
    private final AuthRepository repository = new AuthRepository();
    private final MutableLiveData<LessonPojo> lessonData = new MutableLiveData<>();
    private final MutableLiveData<GetAlphaletSongsModel> songsData = new MutableLiveData<>();

    public LiveData<LessonPojo> getLessonData() {
        return lessonData;
    }

    public LiveData<GetAlphaletSongsModel> getSongsData() {
        return songsData;
    }

    /**
     * The answer, with its Paid and Flag fields, arrives in lessonData.
     */
    public void fetchLesson(LessonRequest lessonRequest) {
        repository.getLesson(lessonRequest, lessonData);
    }

    /**
     * Takes no request; the answer arrives in songsData.
     */
    public void fetchSongs() {
        repository.getAlphaletSongs(songsData);
    }
}
