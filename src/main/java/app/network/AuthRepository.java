package app.network;

import android.util.Log;

import androidx.lifecycle.o;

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

import i.b_2;
import i.d_2;
import i.l;
import i.m;

/**
 * Each method builds one request and registers a d_2 on it, and results reach callers only through
 * the data argument, never as a return value.
 */
public final class AuthRepository {

    private ApiService apiService;

    public AuthRepository() {
        m retrofit = RetrofitClient.instance.getRetrofit();
        // Throws NullPointerException at construction if getRetrofit ever returned null.
        Objects.requireNonNull(retrofit);
        apiService = retrofit.d(ApiService.class);
    }

    public final void register(SignUpModel signUpModel, o<RegistrationResponse> data) {

        // The argument order must follow the RegisetrCredentials constructor, because swapping two
        // getters of the same type still compiles.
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

        // If apiService were null, no request is made and data never gets a value, so observers
        // must not wait on it.
        b_2<RegistrationResponse> call = apiService != null ? apiService.postRegistration(credentials) : null;
        if (call != null) {
            call.F(new d_2<RegistrationResponse>() {
                @Override
                public void a(b_2<RegistrationResponse> call, Throwable t) {
                    Log.d("ERROR", "register error:: " + t.toString());
                    // A failure hands data a null, which an observer cannot tell apart from a null
                    // response.a() in b.
                    data.h(null);
                }

                @Override
                public void b(b_2<RegistrationResponse> call, l<RegistrationResponse> response) {
                    Log.d("RESPONSE", "register response:: " + response.a());
                    data.h(response.a());
                }
            });
        }
    }

    public final void login(String username, String password, String device_id, o<LoginResponse> data) {

        // device_id goes into LoginCredentials along with the username and password.
        LoginCredentials loginCredentials = new LoginCredentials(username, password, device_id);
        // Only the username is logged here, never the password.
        Log.d("@@", " Repository loginCredentials:: " + username);
        b_2<LoginResponse> call = apiService != null ? apiService.loginCheck(loginCredentials) : null;
        if (call != null) {
            call.F(new d_2<LoginResponse>() {
                @Override
                public void a(b_2<LoginResponse> call, Throwable t) {
                    Log.d("ERROR", " Repository Login Error:: " + t.toString());
                    data.h(null);
                }

                @Override
                public void b(b_2<LoginResponse> call, l<LoginResponse> response) {
                    Log.d("RESPONSE", " Repository Login Response:: " + response.a());
                    data.h(response.a());
                }
            });
        }
    }

    /**
     * The caller builds the whole request, and this method passes it on as given.
     */
    public final void changePassword(ChangePasswordRequest changePasswordRequest, o<CommonResponse> data) {

        b_2<CommonResponse> call = apiService != null ? apiService.changePassword(changePasswordRequest) : null;
        if (call != null) {
            call.F(new d_2<CommonResponse>() {
                @Override
                public void a(b_2<CommonResponse> call, Throwable t) {
                    Log.d("ERROR", "register error:: " + t);
                    data.h(null);
                }

                @Override
                public void b(b_2<CommonResponse> call, l<CommonResponse> response) {
                    Log.d("RESPONSE", "register response:: " + response.a());
                    data.h(response.a());
                }
            });
        }
    }

    /**
     * Same pattern as changePassword, with a null for data on failure and response.a() otherwise.
     */
    public final void forgetPassword(ForgetPasswordRequest forgetPasswordRequest, o<CommonResponse> data) {

        b_2<CommonResponse> call = apiService != null ? apiService.forgetPassword(forgetPasswordRequest) : null;
        if (call != null) {
            call.F(new d_2<CommonResponse>() {
                @Override
                public void a(b_2<CommonResponse> call, Throwable t) {
                    Log.d("ERROR", "forgetPassword error:: " + t);
                    data.h(null);
                }

                @Override
                public void b(b_2<CommonResponse> call, l<CommonResponse> response) {
                    Log.d("RESPONSE", "forgetPassword response:: " + response.a());
                    data.h(response.a());
                }
            });
        }
    }

    /**
     * No request object and no logging, and data gets null on failure or response.a() from b.
     */
    public final void getAlphaletSongs(o<GetAlphaletSongsModel> data) {
        b_2<GetAlphaletSongsModel> call = apiService != null ? apiService.getAlphaletSongs() : null;
        if (call != null) {
            call.F(new d_2<GetAlphaletSongsModel>() {
                @Override
                public void a(b_2<GetAlphaletSongsModel> call, Throwable t) {
                    data.h(null);
                }

                @Override
                public void b(b_2<GetAlphaletSongsModel> call, l<GetAlphaletSongsModel> response) {
                    data.h(response.a());
                }
            });
        }
    }


    /**
     * The request object is passed on as given, and results follow the same null-on-failure rule
     * as login.
     */
    public final void loginFromOtherDevice(LoginFromOtherDeviceRequest loginFromOtherDeviceRequest, o<LoginFromOtherDeviceResponse> data) {

        b_2<LoginFromOtherDeviceResponse> call = apiService != null ? apiService.loginFromOtherDevice(loginFromOtherDeviceRequest) : null;
        if (call != null) {
            call.F(new d_2<LoginFromOtherDeviceResponse>() {
                @Override
                public void a(b_2<LoginFromOtherDeviceResponse> call, Throwable t) {
                    Log.d("ERROR", "LoginFromOtherDevice error:: " + t);
                    data.h(null);
                }

                @Override
                public void b(b_2<LoginFromOtherDeviceResponse> call, l<LoginFromOtherDeviceResponse> response) {
                    Log.d("RESPONSE", "LoginFromOtherDevice response:: " + response.a());
                    data.h(response.a());
                }
            });
        }
    }

    /**
     * Failure is not logged here, so only the b path writes to the log.
     */
    public final void getLesson(LessonRequest lessonRequest, o<LessonPojo> data) {

        b_2<LessonPojo> call = apiService != null ? apiService.getLesson(lessonRequest) : null;
        if (call != null) {
            call.F(new d_2<LessonPojo>() {
                @Override
                public void a(b_2<LessonPojo> call, Throwable t) {
                    data.h(null);
                }

                @Override
                public void b(b_2<LessonPojo> call, l<LessonPojo> response) {
                    Log.d("RESPONSE", " Repository getLesson Response:: " + response.a());
                    data.h(response.a());
                }
            });
        }
    }

}
