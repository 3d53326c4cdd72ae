/*
 * Wraps each ApiService endpoint in a method that posts the outcome to a caller-supplied
 * MutableLiveData. Every method follows the same path: get a Call from apiService with the request
 * object, if any, enqueue it, and post the response body or null from the callback. postValue can
 * be called from any thread and hands the value to observers on the main thread later, so a caller
 * must observe data to see the result.
 */
package app.network;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.bravozo.model.ChangePasswordRequest;
import com.bravozo.model.CommonResponse;
import com.bravozo.model.ForgetPasswordRequest;
import com.bravozo.model.GetAlphaletSongsModel;
import com.bravozo.model.LessonPojo;
import com.bravozo.model.LessonRequest;
import com.bravozo.model.LoginCredentials;
import com.bravozo.model.LoginFromOtherDeviceRequest;
import com.bravozo.model.LoginFromOtherDeviceResponse;
import com.bravozo.model.LoginResponse;
import com.bravozo.model.RegisetrCredentials;
import com.bravozo.model.RegistrationResponse;
import com.bravozo.model.SignUpModel;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Each method builds one request and registers a Callback on it, and results reach callers only through
 * the data argument, never as a return value.
 */
public final class AuthRepository {

    /**
     * Set once in the constructor; each method checks it for null and, if so, sends nothing and
     * never posts to data.
     */
    private ApiService apiService;

    public AuthRepository() {
        Retrofit retrofit = RetrofitClient.instance.getRetrofit();
        // Construction fails with a NullPointerException if no Retrofit is returned, rather than
        // leaving apiService unset.
        Objects.requireNonNull(retrofit);
        // Retrofit generates the implementation from the interface's annotations, joining each
        // path to the base URL and converting bodies with Gson.
        apiService = retrofit.create(ApiService.class);
    }

    public final void register(SignUpModel signUpModel, MutableLiveData<RegistrationResponse> data) {

        // The arguments are positional, so their order must match the parameter order of the
        // RegisetrCredentials constructor.
        RegisetrCredentials credentials = new RegisetrCredentials(
                signUpModel.getUsername(),
                signUpModel.getEmail(),
                signUpModel.getPassword(),
                signUpModel.getAddress(),
                signUpModel.getCity(),
                signUpModel.getCountry_Code(),
                signUpModel.getCountry(),
                signUpModel.getChild_Name(),
                signUpModel.getMobile_No(),
                signUpModel.getName(),
                signUpModel.getState());

        Call<RegistrationResponse> call = apiService != null ? apiService.postRegistration(credentials) : null;
        if (call != null) {
            // enqueue sends the request in the background and returns at once, so register returns
            // before data changes.
            call.enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                    Log.d("ERROR", "register error:: " + t.toString());
                    // A failure hands data a null, which an observer cannot tell apart from a null
                    // response.body() in onResponse.
                    data.postValue(null);
                }

                @Override
                public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                    Log.d("RESPONSE", "register response:: " + response.body());
                    // Retrofit gives a null body for a non-2xx status, so an HTTP error also posts
                    // null here.
                    data.postValue(response.body());
                }
            });
        }
    }

    /**
     * device_id travels with the credentials in LoginCredentials, and the server's answer arrives
     * as the LoginResponse posted to data.
     */
    public final void login(String username, String password, String device_id, MutableLiveData<LoginResponse> data) {

        LoginCredentials loginCredentials = new LoginCredentials(username, password, device_id);
        // Only the username is logged, so the password and device id stay out of the log.
        Log.d("@@", " Repository loginCredentials:: " + username);
        Call<LoginResponse> call = apiService != null ? apiService.loginCheck(loginCredentials) : null;
        if (call != null) {
            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    Log.d("ERROR", " Repository Login Error:: " + t.toString());
                    data.postValue(null);
                }

                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    Log.d("RESPONSE", " Repository Login Response:: " + response.body());
                    // If several results are posted before the main thread runs, LiveData delivers
                    // only the latest to observers.
                    data.postValue(response.body());
                }
            });
        }
    }

    public final void changePassword(ChangePasswordRequest changePasswordRequest, MutableLiveData<CommonResponse> data) {

        // The request object is passed through unchanged, with none of the field mapping done in
        // register.
        Call<CommonResponse> call = apiService != null ? apiService.changePassword(changePasswordRequest) : null;
        if (call != null) {
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Log.d("ERROR", "register error:: " + t);
                    data.postValue(null);
                }

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    Log.d("RESPONSE", "register response:: " + response.body());
                    data.postValue(response.body());
                }
            });
        }
    }

    /**
     * Same pattern as changePassword, with a null for data on failure and response.body() otherwise.
     */
    public final void forgetPassword(ForgetPasswordRequest forgetPasswordRequest, MutableLiveData<CommonResponse> data) {

        Call<CommonResponse> call = apiService != null ? apiService.forgetPassword(forgetPasswordRequest) : null;
        if (call != null) {
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    Log.d("ERROR", "forgetPassword error:: " + t);
                    data.postValue(null);
                }

                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    Log.d("RESPONSE", "forgetPassword response:: " + response.body());
                    data.postValue(response.body());
                }
            });
        }
    }

    /**
     * No request object and no logging, and data gets null on failure or response.body() from onResponse.
     */
    public final void getAlphaletSongs(MutableLiveData<GetAlphaletSongsModel> data) {
        // The only call with no request body, since this endpoint is a GET.
        Call<GetAlphaletSongsModel> call = apiService != null ? apiService.getAlphaletSongs() : null;
        if (call != null) {
            call.enqueue(new Callback<GetAlphaletSongsModel>() {
                @Override
                public void onFailure(Call<GetAlphaletSongsModel> call, Throwable t) {
                    data.postValue(null);
                }

                @Override
                public void onResponse(Call<GetAlphaletSongsModel> call, Response<GetAlphaletSongsModel> response) {
                    // The reply body goes to data unchanged, so observers see null for transport
                    // failures and error statuses alike.
                    data.postValue(response.body());
                }
            });
        }
    }


    public final void loginFromOtherDevice(LoginFromOtherDeviceRequest loginFromOtherDeviceRequest, MutableLiveData<LoginFromOtherDeviceResponse> data) {

        // Same path as login, except that the caller builds the request object.
        Call<LoginFromOtherDeviceResponse> call = apiService != null ? apiService.loginFromOtherDevice(loginFromOtherDeviceRequest) : null;
        if (call != null) {
            call.enqueue(new Callback<LoginFromOtherDeviceResponse>() {
                @Override
                public void onFailure(Call<LoginFromOtherDeviceResponse> call, Throwable t) {
                    Log.d("ERROR", "LoginFromOtherDevice error:: " + t);
                    // A null here tells observers only that no response arrived, not why; the
                    // cause appears only in the log.
                    data.postValue(null);
                }

                @Override
                public void onResponse(Call<LoginFromOtherDeviceResponse> call, Response<LoginFromOtherDeviceResponse> response) {
                    Log.d("RESPONSE", "LoginFromOtherDevice response:: " + response.body());
                    data.postValue(response.body());
                }
            });
        }
    }

    /**
     * Failure is not logged here, so only the onResponse path writes to the log.
     */
    public final void getLesson(LessonRequest lessonRequest, MutableLiveData<LessonPojo> data) {

        // Lessons go to the endpoint named get, with the request object as its body.
        Call<LessonPojo> call = apiService != null ? apiService.getLesson(lessonRequest) : null;
        if (call != null) {
            call.enqueue(new Callback<LessonPojo>() {
                @Override
                public void onFailure(Call<LessonPojo> call, Throwable t) {
                    data.postValue(null);
                }

                @Override
                public void onResponse(Call<LessonPojo> call, Response<LessonPojo> response) {
                    Log.d("RESPONSE", " Repository getLesson Response:: " + response.body());
                    data.postValue(response.body());
                }
            });
        }
    }

}
